/*
 * Mutable holder for an Integer mtlbTypeId and a String mtlbTypeName, set through the two-argument
 * constructor, in field order, or through the setters. The no-argument constructor leaves both
 * null.
 */
package com.zentedor.id.core.orm.pojo;

public class MtlbTypeMetadata {
	Integer mtlbTypeId;
	String mtlbTypeName;

	public MtlbTypeMetadata() {
		super();
	}

	public MtlbTypeMetadata(Integer mtlbTypeId, String mtlbTypeName) {
		super();
		this.mtlbTypeId = mtlbTypeId;
		this.mtlbTypeName = mtlbTypeName;
	}

	public Integer getMtlbTypeId() {
		return mtlbTypeId;
	}

	public void setMtlbTypeId(Integer mtlbTypeId) {
		this.mtlbTypeId = mtlbTypeId;
	}

	public String getMtlbTypeName() {
		return mtlbTypeName;
	}

	public void setMtlbTypeName(String mtlbTypeName) {
		this.mtlbTypeName = mtlbTypeName;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		// Output starts with the runtime class name, so a subclass prints its own name. A null
		// field prints as the text null.
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("mtlbTypeId= ").append(mtlbTypeId).append("\n");
		sb.append("\t").append("mtlbTypeName= ").append(mtlbTypeName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
