/*
 * A mutable holder for a Long occupationId and a String occupationName, with one getter and one
 * setter per field and a toString that prints both under the class name.
 */
package com.zentedor.id.core.orm.pojo;

public class OccupationMetadata {
	Long occupationId;
	String occupationName;

	public OccupationMetadata() {
		super();
	}

	public Long getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(Long occupationId) {
		this.occupationId = occupationId;
	}

	public String getOccupationName() {
		return occupationName;
	}

	public void setOccupationName(String occupationName) {
		this.occupationName = occupationName;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		// Each line is a tab, the field name, "= ", the value and a newline. A null value appears
		// as null.
		sb.append("\t").append("occupationId= ").append(occupationId).append("\n");
		sb.append("\t").append("occupationName= ").append(occupationName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
