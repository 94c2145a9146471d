/*
 * Mutable pairing of a Long countryId with a String countryName, both null after construction and
 * set through unchecked setters.
 */
package com.zentedor.id.core.orm.pojo;

public class CountryMetadata {
	Long countryId;
	String countryName;

	public CountryMetadata() {
		super();
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	@Override
	public String toString () {
		// Example: countryId 5 with no name gives the class name line, "\tcountryId= 5",
		// "\tcountryName= null" and "}".
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("countryId= ").append(countryId).append("\n");
		sb.append("\t").append("countryName= ").append(countryName).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
