/*
 * This holds the same two fields as MaritalStatusMetadata plus a leading Long hsno. Each field has
 * one getter and one setter, and toString prints all three in declaration order.
 */
package com.zentedor.id.core.orm.pojo;

public class MaritalStatusMetadataHistory {
	/**
	 * The hsno field is independent of maritalStatusId, so the class allows many objects to share
	 * the same maritalStatusId as long as their hsno values differ.
	 */
	Long hsno;
	Long maritalStatusId;
	String civilInformationName;

	public MaritalStatusMetadataHistory() {
		super();
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
	}

	public Long getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setMaritalStatusId(Long maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}

	public String getCivilInformationName() {
		return civilInformationName;
	}

	public void setCivilInformationName(String civilInformationName) {
		this.civilInformationName = civilInformationName;
	}

	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		// The hsno line is printed first, ahead of maritalStatusId. A null hsno prints as null.
		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("maritalStatusId= ").append(maritalStatusId).append("\n");
		sb.append("\t").append("civilInformationName= ").append(civilInformationName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
