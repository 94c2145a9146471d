/*
 * Holds a numeric hsno key, a country id and a country name, with getters, setters and a toString
 * that prints each field on its own tab-indented line as "name= value".
 */
package com.zentedor.id.core.orm.pojo;

public class CountryMetadataHistory {

	 	Long hsno;
	    Long countryId;
	    String countryName;
	    
	    public CountryMetadataHistory(){}
	    
		/**
		 * The name is taken before the id, which is not field order. Because the two other
		 * parameters are Long, swapping hsno and countryId still compiles. super() only runs
		 * Object's constructor.
		 */
		public CountryMetadataHistory(Long hsno, String countryName, Long countryId) {
			super();
			this.hsno = hsno;
			this.countryId = countryId;
			this.countryName = countryName;
		}

		public Long getHsno() {
			return hsno;
		}

		public void setHsno(Long hsno) {
			this.hsno = hsno;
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
		public String toString() {
			// The buffer is local, so StringBuffer's locking has no effect on the output; a null
			// name prints as null.
			StringBuffer sb = new StringBuffer();
			sb.append(getClass().getName()).append(" {\n");
			sb.append("\t").append("hsno=").append(" ").append(hsno).append("\n");
			sb.append("\t").append("countryId=").append(" ").append(countryId).append("\n");
			sb.append("\t").append("countryName=").append(" ").append(countryName).append("\n");
			sb.append("}");
			return sb.toString();
		}

}
