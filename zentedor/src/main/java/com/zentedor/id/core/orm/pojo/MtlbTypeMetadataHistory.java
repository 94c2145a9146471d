/*
 * Mutable holder for a Long hsno plus the same Integer mtlbTypeId and String mtlbTypeName as the
 * type metadata record. It has getters, setters, and a toString that lists all three values under
 * the class name.
 */
package com.zentedor.id.core.orm.pojo;

public class MtlbTypeMetadataHistory {
	Long hsno;
	Integer mtlbTypeId;
	String mtlbTypeName;

	public MtlbTypeMetadataHistory() {
		super();
	}

	/**
	 * Parameters come as hsno, then name, then id, which reverses the field order for the last
	 * two. Their types differ, so a call with those two swapped does not compile.
	 */
	public MtlbTypeMetadataHistory(Long hsno, String mtlbTypeName, Integer mtlbTypeId) {
		super();
		this.hsno = hsno;
		this.mtlbTypeId = mtlbTypeId;
		this.mtlbTypeName = mtlbTypeName;
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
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

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("mtlbTypeId= ").append(mtlbTypeId).append("\n");
		sb.append("\t").append("mtlbTypeName= ").append(mtlbTypeName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
