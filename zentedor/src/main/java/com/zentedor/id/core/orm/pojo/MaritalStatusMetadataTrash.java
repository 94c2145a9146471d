/*
 * This has the same maritalStatusId and civilInformationName fields and accessors as
 * MaritalStatusMetadata, but in a separate class. toString prints the fully qualified class name
 * first, so the two classes print differently even when their field values are equal.
 */
package com.zentedor.id.core.orm.pojo;

public class MaritalStatusMetadataTrash {
	Long maritalStatusId;
	String civilInformationName;

	/**
	 * Both fields start null, and nothing here requires either one to be set.
	 */
	public MaritalStatusMetadataTrash() {
		super();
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

		sb.append("\t").append("maritalStatusId= ").append(maritalStatusId).append("\n");
		sb.append("\t").append("civilInformationName= ").append(civilInformationName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
