/*
 * Mutable holder for 40 fields: hsno, civilStatusMtlbId, name parts, birth details, parent ids,
 * contact and address text, coded Integer values, ten per-finger byte arrays plus signature and
 * face, and citizenship references. Getters return and setters store each value as is, boxed types
 * and arrays included, with no cross-field checks. toString writes every field in declaration
 * order, one tab-indented line each.
 */
package com.zentedor.id.core.orm.pojo;

import java.time.LocalDate;

public class CivilStatusMtlbHistory {
	Long hsno;
	Long civilStatusMtlbId;
	String firstname;
	String middlename;
	String lastname;
	/**
	 * gender is a boxed Integer with no range enforced here, so any int or null is accepted.
	 */
	Integer gender;
	/**
	 * A LocalDate always holds a full year, month and day once set. birthDayKnown and
	 * birthMonthKnown sit beside it as separate flags, and nothing in this class adjusts or checks
	 * the date against them.
	 */
	LocalDate birthdate;
	Boolean birthDayKnown;
	Boolean birthMonthKnown;
	Long birthcountry;
	/**
	 * fatherId and modherId are plain Long values; nothing here checks that they refer to
	 * anything, or that they differ from each other or from civilStatusMtlbId.
	 */
	Long fatherId;
	Long modherId;
	/**
	 * streetAddress, cityAddress and zipCode are separate Strings set independently. Keeping
	 * zipCode as a String preserves leading zeros, as in "01234".
	 */
	String streetAddress;
	String phoneNumber;
	/**
	 * email and phoneNumber are stored exactly as given, with no format check here.
	 */
	String email;
	/**
	 * nationalId is a String, so leading zeros and non-digit characters survive as given.
	 */
	String nationalId;
	Long occupationId;
	String notes;
	Boolean draft;
	/**
	 * applicationType and status are coded as Integers whose meanings are not defined in this
	 * class.
	 */
	Integer applicationType;
	/**
	 * birthYearEstimated is a third independent flag alongside birthDayKnown and birthMonthKnown,
	 * and all three may be true, false or null in any mix.
	 */
	Boolean birthYearEstimated;
	Long maritalStatusId;
	Integer status;
	/**
	 * Ten per-finger arrays follow: left hand thumb to pinky, then right hand thumb to pinky. Each
	 * is held by reference, so the getter returns the very array the setter received.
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
	/**
	 * signature and face are byte arrays too. In toString they print after the ten finger arrays,
	 * signature first.
	 */
	byte[] signature;
	byte[] face;
	String cityAddress;
	String zipCode;
	/**
	 * residenceCountryId, birthcountry and primaryCitizenship are all Long values set
	 * independently, and nothing here requires them to match.
	 */
	Long residenceCountryId;
	/**
	 * primaryCitizenship is a single Long while otherCitizenshipCsv is one String. This class
	 * neither splits the text nor checks it against primaryCitizenship, so a value like "12,15"
	 * stays exactly as set.
	 */
	Long primaryCitizenship;
	String otherCitizenshipCsv;

	/**
	 * Every field is a wrapper, String, LocalDate or array type, so a new instance has every field
	 * null until it is set.
	 */
	public CivilStatusMtlbHistory() {
		super();
	}

	public Long getHsno() {
		return hsno;
	}

	public void setHsno(Long hsno) {
		this.hsno = hsno;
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
	 * The is-getters return the Boolean object, so a null flag reaches the caller as null, and
	 * unboxing it into a boolean throws NullPointerException.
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

	public byte[] getLeftThumb() {
		return leftThumb;
	}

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

	public void setOtherCitizenshipCsv(String otherCitizenshipCsv) {
		this.otherCitizenshipCsv = otherCitizenshipCsv;
	}

	@Override
	public String toString () {
		// The output is the fully qualified class name and " {", then 40 lines each made of a tab,
		// the field name, "= " and the value, then "}".
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(" {\n");

		sb.append("\t").append("hsno= ").append(hsno).append("\n");
		sb.append("\t").append("civilStatusMtlbId= ").append(civilStatusMtlbId).append("\n");
		sb.append("\t").append("firstname= ").append(firstname).append("\n");
		sb.append("\t").append("middlename= ").append(middlename).append("\n");
		sb.append("\t").append("lastname= ").append(lastname).append("\n");
		sb.append("\t").append("gender= ").append(gender).append("\n");
		// LocalDate prints in ISO form, so LocalDate.of(1990, 3, 7) appears as "birthdate=
		// 1990-03-07".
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
		// Each byte array is appended through StringBuffer.append(Object), giving the array type
		// and identity hash such as "[B@6d06d69c", or "null". The stored bytes never appear, so
		// the output length does not grow with array size.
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
		// otherCitizenshipCsv is printed raw, commas included, on the last field line before the
		// closing brace.
		sb.append("\t").append("otherCitizenshipCsv= ").append(otherCitizenshipCsv).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
