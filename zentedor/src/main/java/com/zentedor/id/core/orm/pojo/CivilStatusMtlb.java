/*
 * Holds one person's civil-status record as plain mutable state: names, gender and birth data with
 * flags for partly known dates, ids pointing at parents, country, occupation and marital status,
 * contact and address strings, integer codes for status and application type, and twelve byte
 * arrays for ten fingers, a signature and a face. A record is built either empty through the
 * no-argument constructor and then filled with setters, or in one call through the all-fields
 * constructor. Getters and setters pass every reference through unchanged, so arrays and strings
 * are shared with callers. toString writes every field on its own line.
 */
package com.zentedor.id.core.orm.pojo;

import java.time.LocalDate;

/**
 * No equals or hashCode is declared, so two instances with identical field values compare equal
 * only when they are the same object.
 */
public class CivilStatusMtlb {
	
	/**
	 * Numeric identity of the record as a wrapper Long; it stays null until a constructor argument
	 * or the setter supplies it.
	 */
	Long civilStatusMtlbId;
	String firstname;
	String middlename;
	String lastname;
	/**
	 * Gender is a nullable Integer code, and nothing here restricts its range.
	 */
	Integer gender;
	/**
	 * The birth date is always a full LocalDate, while birthDayKnown, birthMonthKnown and
	 * birthYearEstimated record how much of it is real. For example, a person known only by birth
	 * year could carry a complete date with both Known flags false. Nothing in this class ties the
	 * flags to the date.
	 */
	LocalDate birthdate;
	/**
	 * The flags are Boolean wrappers, so each has three states: true, false, and null when never
	 * set.
	 */
	Boolean birthDayKnown;
	Boolean birthMonthKnown;
	Long birthcountry;
	/**
	 * fatherId and modherId hold ids of other records as Long values; nothing here checks that
	 * they exist or that they differ from this record's id.
	 */
	Long fatherId;
	Long modherId;
	String streetAddress;
	String phoneNumber;
	String email;
	String nationalId;
	Long occupationId;
	String notes;
	Boolean draft;
	/**
	 * applicationType and status are plain Integer codes with no range checks in this class.
	 */
	Integer applicationType;
	Boolean birthYearEstimated;
	Long maritalStatusId;
	Integer status;
	/**
	 * Each biometric field holds a caller-supplied byte array by reference; any format or size is
	 * accepted, including null or empty.
	 */
	byte[] leftThumb;
	byte[] leftIndexFinger;
	byte[] leftMiddleFinger;
	byte[] leftRingFinger;
	byte[] leftPinky;
	byte[] rightThumb;
	byte[] rightIndexFinger;
	byte[] rightMiddleFinger;
	byte[] rightRingFinger;
	byte[] rightPinky;
	byte[] signature;
	byte[] face;
	String cityAddress;
	String zipCode;
	Long residenceCountryId;
	/**
	 * Primary citizenship is a single Long id, while further citizenships sit together in the
	 * String field below. Code that needs all citizenships has to combine both fields.
	 */
	Long primaryCitizenship;
	String otherCitizenshipCsv;
	
	/**
	 * Leaves every field null, which suits the path that fills a record setter by setter. The
	 * explicit super() changes nothing, since Object's constructor would run anyway.
	 */
	public CivilStatusMtlb() {
		super();
	}

	/**
	 * Parameters come in an order that matches neither the field order nor the toString order.
	 * Many share a type: twelve byte[] parameters, eight Long and several String. A swapped
	 * argument therefore still compiles and silently lands in the wrong field; for example,
	 * exchanging leftThumb and rightThumb at a call site raises no error.
	 */
	public CivilStatusMtlb(Long civilStatusMtlbId, String nationalId, Boolean draft, byte[] leftIndexFinger,
			LocalDate birthdate, Long primaryCitizenship, String cityAddress, Boolean birthMonthKnown, Integer gender,
			String email, Long residenceCountryId, Long birthcountry, byte[] face, Long maritalStatusId,
			String lastname, String phoneNumber, byte[] rightIndexFinger, Long modherId, String firstname, String notes,
			byte[] rightMiddleFinger, Integer applicationType, Boolean birthYearEstimated, byte[] rightPinky,
			byte[] rightRingFinger, byte[] leftRingFinger, Long fatherId, byte[] leftMiddleFinger, String streetAddress,
			byte[] leftPinky, byte[] rightThumb, Long occupationId, String otherCitizenshipCsv, Integer status,
			byte[] signature, String middlename, Boolean birthDayKnown, byte[] leftThumb, String zipCode) {
		super();
		// Assignments follow field order, not parameter order, and copy references only, so the
		// arrays passed in become this object's arrays.
		this.civilStatusMtlbId = civilStatusMtlbId;
		this.firstname = firstname;
		this.middlename = middlename;
		this.lastname = lastname;
		this.gender = gender;
		this.birthdate = birthdate;
		this.birthDayKnown = birthDayKnown;
		this.birthMonthKnown = birthMonthKnown;
		this.birthcountry = birthcountry;
		this.fatherId = fatherId;
		this.modherId = modherId;
		this.streetAddress = streetAddress;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.nationalId = nationalId;
		this.occupationId = occupationId;
		this.notes = notes;
		this.draft = draft;
		this.applicationType = applicationType;
		this.birthYearEstimated = birthYearEstimated;
		this.maritalStatusId = maritalStatusId;
		this.status = status;
		this.leftThumb = leftThumb;
		this.leftIndexFinger = leftIndexFinger;
		this.leftMiddleFinger = leftMiddleFinger;
		this.leftRingFinger = leftRingFinger;
		this.leftPinky = leftPinky;
		this.rightThumb = rightThumb;
		this.rightIndexFinger = rightIndexFinger;
		this.rightMiddleFinger = rightMiddleFinger;
		this.rightRingFinger = rightRingFinger;
		this.rightPinky = rightPinky;
		this.signature = signature;
		this.face = face;
		this.cityAddress = cityAddress;
		this.zipCode = zipCode;
		this.residenceCountryId = residenceCountryId;
		this.primaryCitizenship = primaryCitizenship;
		this.otherCitizenshipCsv = otherCitizenshipCsv;
	}

	public Long getCivilStatusMtlbId() {
		return civilStatusMtlbId;
	}

	public void setCivilStatusMtlbId(Long civilStatusMtlbId) {
		this.civilStatusMtlbId = civilStatusMtlbId;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getMiddlename() {
		return middlename;
	}

	public void setMiddlename(String middlename) {
		this.middlename = middlename;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public LocalDate getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(LocalDate birthdate) {
		this.birthdate = birthdate;
	}

	/**
	 * Returns the wrapper itself, so a caller that unboxes it to boolean gets a
	 * NullPointerException while the flag is unset.
	 */
	public Boolean isBirthDayKnown() {
		return birthDayKnown;
	}

	public void setBirthDayKnown(Boolean birthDayKnown) {
		this.birthDayKnown = birthDayKnown;
	}

	public Boolean isBirthMonthKnown() {
		return birthMonthKnown;
	}

	public void setBirthMonthKnown(Boolean birthMonthKnown) {
		this.birthMonthKnown = birthMonthKnown;
	}

	public Long getBirthcountry() {
		return birthcountry;
	}

	public void setBirthcountry(Long birthcountry) {
		this.birthcountry = birthcountry;
	}

	public Long getFatherId() {
		return fatherId;
	}

	public void setFatherId(Long fatherId) {
		this.fatherId = fatherId;
	}

	public Long getModherId() {
		return modherId;
	}

	public void setModherId(Long modherId) {
		this.modherId = modherId;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNationalId() {
		return nationalId;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public Long getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(Long occupationId) {
		this.occupationId = occupationId;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * The same null rule as for isBirthDayKnown applies here and to isBirthYearEstimated.
	 */
	public Boolean isDraft() {
		return draft;
	}

	public void setDraft(Boolean draft) {
		this.draft = draft;
	}

	public Integer getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(Integer applicationType) {
		this.applicationType = applicationType;
	}

	public Boolean isBirthYearEstimated() {
		return birthYearEstimated;
	}

	public void setBirthYearEstimated(Boolean birthYearEstimated) {
		this.birthYearEstimated = birthYearEstimated;
	}

	public Long getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setMaritalStatusId(Long maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Returns the stored array, not a copy, so writing into the result changes this record's data.
	 */
	public byte[] getLeftThumb() {
		return leftThumb;
	}

	/**
	 * Keeps the caller's array, so later changes the caller makes to it show up here.
	 */
	public void setLeftThumb(byte[] leftThumb) {
		this.leftThumb = leftThumb;
	}

	public byte[] getLeftIndexFinger() {
		return leftIndexFinger;
	}

	public void setLeftIndexFinger(byte[] leftIndexFinger) {
		this.leftIndexFinger = leftIndexFinger;
	}

	public byte[] getLeftMiddleFinger() {
		return leftMiddleFinger;
	}

	public void setLeftMiddleFinger(byte[] leftMiddleFinger) {
		this.leftMiddleFinger = leftMiddleFinger;
	}

	public byte[] getLeftRingFinger() {
		return leftRingFinger;
	}

	public void setLeftRingFinger(byte[] leftRingFinger) {
		this.leftRingFinger = leftRingFinger;
	}

	public byte[] getLeftPinky() {
		return leftPinky;
	}

	public void setLeftPinky(byte[] leftPinky) {
		this.leftPinky = leftPinky;
	}

	public byte[] getRightThumb() {
		return rightThumb;
	}

	public void setRightThumb(byte[] rightThumb) {
		this.rightThumb = rightThumb;
	}

	public byte[] getRightIndexFinger() {
		return rightIndexFinger;
	}

	public void setRightIndexFinger(byte[] rightIndexFinger) {
		this.rightIndexFinger = rightIndexFinger;
	}

	public byte[] getRightMiddleFinger() {
		return rightMiddleFinger;
	}

	public void setRightMiddleFinger(byte[] rightMiddleFinger) {
		this.rightMiddleFinger = rightMiddleFinger;
	}

	public byte[] getRightRingFinger() {
		return rightRingFinger;
	}

	public void setRightRingFinger(byte[] rightRingFinger) {
		this.rightRingFinger = rightRingFinger;
	}

	public byte[] getRightPinky() {
		return rightPinky;
	}

	public void setRightPinky(byte[] rightPinky) {
		this.rightPinky = rightPinky;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public byte[] getFace() {
		return face;
	}

	public void setFace(byte[] face) {
		this.face = face;
	}

	public String getCityAddress() {
		return cityAddress;
	}

	public void setCityAddress(String cityAddress) {
		this.cityAddress = cityAddress;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public Long getResidenceCountryId() {
		return residenceCountryId;
	}

	public void setResidenceCountryId(Long residenceCountryId) {
		this.residenceCountryId = residenceCountryId;
	}

	public Long getPrimaryCitizenship() {
		return primaryCitizenship;
	}

	public void setPrimaryCitizenship(Long primaryCitizenship) {
		this.primaryCitizenship = primaryCitizenship;
	}

	public String getOtherCitizenshipCsv() {
		return otherCitizenshipCsv;
	}

	/**
	 * The value is stored exactly as given; no splitting or validation happens on set.
	 */
	public void setOtherCitizenshipCsv(String otherCitizenshipCsv) {
		this.otherCitizenshipCsv = otherCitizenshipCsv;
	}

	/**
	 * Builds a multi-line dump: the runtime class name and " {", then one tab-indented "name=
	 * value" line per field in declaration order, then a closing brace.
	 */
	@Override
	public String toString() {
		// StringBuffer is the synchronized builder; its output here equals what a StringBuilder
		// would give.
		StringBuffer sb = new StringBuffer();
		// getClass() reports the runtime class, so a subclass prints its own name here.
		sb.append(getClass().getName()).append(" {").append("\n");
		// Null values print as the text null, so a record from the empty constructor gives lines
		// such as "civilStatusMtlbId= null".
		sb.append("\t").append("civilStatusMtlbId= ").append(civilStatusMtlbId).append("\n");
		sb.append("\t").append("firstname= ").append(firstname).append("\n");
		sb.append("\t").append("middlename= ").append(middlename).append("\n");
		sb.append("\t").append("lastname= ").append(lastname).append("\n");
		sb.append("\t").append("gender= ").append(gender).append("\n");
		sb.append("\t").append("birthdate= ").append(birthdate).append("\n");
		sb.append("\t").append("birthDayKnown= ").append(birthDayKnown).append("\n");
		sb.append("\t").append("birthMonthKnown= ").append(birthMonthKnown).append("\n");
		sb.append("\t").append("birthcountry= ").append(birthcountry).append("\n");
		sb.append("\t").append("fatherId= ").append(fatherId).append("\n");
		sb.append("\t").append("modherId= ").append(modherId).append("\n");
		sb.append("\t").append("streetAddress= ").append(streetAddress).append("\n");
		sb.append("\t").append("phoneNumber= ").append(phoneNumber).append("\n");
		sb.append("\t").append("email= ").append(email).append("\n");
		sb.append("\t").append("nationalId= ").append(nationalId).append("\n");
		sb.append("\t").append("occupationId= ").append(occupationId).append("\n");
		sb.append("\t").append("notes= ").append(notes).append("\n");
		sb.append("\t").append("draft= ").append(draft).append("\n");
		sb.append("\t").append("applicationType= ").append(applicationType).append("\n");
		sb.append("\t").append("birthYearEstimated= ").append(birthYearEstimated).append("\n");
		sb.append("\t").append("maritalStatusId= ").append(maritalStatusId).append("\n");
		sb.append("\t").append("status= ").append(status).append("\n");
		// A byte array is appended through Object.toString, giving text like "[B@" followed by a
		// hex identity hash rather than its contents. Two arrays with equal bytes therefore print
		// differently.
		sb.append("\t").append("leftThumb= ").append(leftThumb).append("\n");
		sb.append("\t").append("leftIndexFinger= ").append(leftIndexFinger).append("\n");
		sb.append("\t").append("leftMiddleFinger= ").append(leftMiddleFinger).append("\n");
		sb.append("\t").append("leftRingFinger= ").append(leftRingFinger).append("\n");
		sb.append("\t").append("leftPinky= ").append(leftPinky).append("\n");
		sb.append("\t").append("rightThumb= ").append(rightThumb).append("\n");
		sb.append("\t").append("rightIndexFinger= ").append(rightIndexFinger).append("\n");
		sb.append("\t").append("rightMiddleFinger= ").append(rightMiddleFinger).append("\n");
		sb.append("\t").append("rightRingFinger= ").append(rightRingFinger).append("\n");
		sb.append("\t").append("rightPinky= ").append(rightPinky).append("\n");
		sb.append("\t").append("signature= ").append(signature).append("\n");
		sb.append("\t").append("face= ").append(face).append("\n");
		sb.append("\t").append("cityAddress= ").append(cityAddress).append("\n");
		sb.append("\t").append("zipCode= ").append(zipCode).append("\n");
		sb.append("\t").append("residenceCountryId= ").append(residenceCountryId).append("\n");
		sb.append("\t").append("primaryCitizenship= ").append(primaryCitizenship).append("\n");
		sb.append("\t").append("otherCitizenshipCsv= ").append(otherCitizenshipCsv).append("\n");
		// The closing brace gets no trailing newline, unlike each field line.
		sb.append("}");

		// A new String is built on every call, so the output reflects the fields at that moment.
		return sb.toString();
	}
	

}
