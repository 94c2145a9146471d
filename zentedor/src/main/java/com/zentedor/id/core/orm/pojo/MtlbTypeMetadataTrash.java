/*
 * Mutable holder for an Integer mtlbTypeId and a String mtlbTypeName, matching the type metadata
 * record field for field. The fields are package-private, so classes in this package can read and
 * write them without the accessors.
 */
package com.zentedor.id.core.orm.pojo;

public class MtlbTypeMetadataTrash {
	Integer mtlbTypeId;
	String mtlbTypeName;

	public MtlbTypeMetadataTrash() {
		super();
	}

	/**
	 * Arguments follow the field order: id first, then name.
	 */
	public MtlbTypeMetadataTrash(Integer mtlbTypeId, String mtlbTypeName) {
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
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("mtlbTypeId= ").append(mtlbTypeId).append("\n");
		sb.append("\t").append("mtlbTypeName= ").append(mtlbTypeName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
