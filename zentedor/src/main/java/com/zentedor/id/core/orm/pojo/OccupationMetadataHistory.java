/*
 * Mutable holder for a Long hsno, a Long occupationId and a String occupationName. It is filled
 * through the three-argument constructor or the setters and printed by toString as one line per
 * field.
 */
package com.zentedor.id.core.orm.pojo;

public class OccupationMetadataHistory {
	Long hsno;
	Long occupationId;
	String occupationName;

	public OccupationMetadataHistory() {
		super();
	}

	/**
	 * hsno and occupationId are both Long, so a call site that swaps them still compiles and
	 * stores each value in the other field.
	 */
	public OccupationMetadataHistory(Long hsno, Long occupationId, String occupationName) {
		super();
		this.hsno = hsno;
		this.occupationId = occupationId;
		this.occupationName = occupationName;
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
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

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("occupationId= ").append(occupationId).append("\n");
		sb.append("\t").append("occupationName= ").append(occupationName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
