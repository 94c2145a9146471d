/*
 * Mutable holder for an Integer mtlbStatusId and a String mtlbStatusName, matching the status
 * history record without its hsno. Both stay null until the constructor or the setters fill them,
 * and toString prints each one on its own tab-indented line.
 */
package com.zentedor.id.core.orm.pojo;

public class MtlbStatusMetadataTrash {
	Integer mtlbStatusId;
	String mtlbStatusName;

	public MtlbStatusMetadataTrash() {
		super();
	}

	public MtlbStatusMetadataTrash(Integer mtlbStatusId, String mtlbStatusName) {
		super();
		this.mtlbStatusId = mtlbStatusId;
		this.mtlbStatusName = mtlbStatusName;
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
