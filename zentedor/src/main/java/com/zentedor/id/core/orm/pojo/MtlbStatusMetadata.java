/*
 * A mutable holder for an Integer mtlbStatusId and a String mtlbStatusName, with one getter and
 * one setter per field and a toString that lists both.
 */
package com.zentedor.id.core.orm.pojo;

public class MtlbStatusMetadata {
	/**
	 * This id is declared Integer, unlike the Long ids of the marital status and occupation
	 * holders. It matches the type of IdMtlbTrash.status.
	 */
	Integer mtlbStatusId;
	String mtlbStatusName;

	public MtlbStatusMetadata() {
		super();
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

		sb.append("\t").append("mtlbStatusId= ").append(mtlbStatusId).append("\n");
		sb.append("\t").append("mtlbStatusName= ").append(mtlbStatusName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
