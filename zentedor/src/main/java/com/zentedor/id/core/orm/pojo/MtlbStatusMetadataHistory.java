/*
 * Mutable data holder for three nullable values: a Long hsno, an Integer mtlbStatusId and a String
 * mtlbStatusName. They are set through the all-argument constructor or the setters, and toString
 * renders them as a tab-indented block under the class name.
 */
package com.zentedor.id.core.orm.pojo;

public class MtlbStatusMetadataHistory {
	Long hsno;
	Integer mtlbStatusId;
	String mtlbStatusName;

	public MtlbStatusMetadataHistory() {
		super();
	}

	/**
	 * Parameters come as hsno, name, id, which is not the field order. The last two have different
	 * types, so passing them in field order does not compile.
	 */
	public MtlbStatusMetadataHistory(Long hsno, String mtlbStatusName, Integer mtlbStatusId) {
		super();
		this.hsno = hsno;
		this.mtlbStatusId = mtlbStatusId;
		this.mtlbStatusName = mtlbStatusName;
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
	}

	public Integer getMtlbStatusId() {
		return mtlbStatusId;
	}

	public void setMtlbStatusId(Integer mtlbStatusId) {
		this.mtlbStatusId = mtlbStatusId;
	}

	public String getMtlbStatusName() {
		return mtlbStatusName;
	}

	public void setMtlbStatusName(String mtlbStatusName) {
		this.mtlbStatusName = mtlbStatusName;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("mtlbStatusId= ").append(mtlbStatusId).append("\n");
		sb.append("\t").append("mtlbStatusName= ").append(mtlbStatusName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
