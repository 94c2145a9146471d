/*
 * Holds one flat record of a person: names, birth details, references to parents and countries,
 * contact data, citizenship values, a status code, and raw byte arrays for ten fingers, a face and
 * a signature. It can be filled all at once through the long constructor, or field by field after
 * the no-argument constructor. Nothing is checked or derived, so every value comes back from its
 * getter exactly as it went in. toString prints every field on its own line for inspection.
 */
package com.zentedor.id.core.orm.pojo;

import java.time.LocalDate;

public class CivilStatusMtlbTrash {

	/**
	 * The fields have no access modifier, so any class in this package can read or change them
	 * directly without the setters. All of them use wrapper or array types, so each one is null
	 * until it is assigned.
	 */
	Long civilStatusMtlbId;
    String firstname;
    String middlename;
    String lastname;
    /**
     * Gender is a bare Integer code. No mapping to named values and no range check is applied
     * here, so null or any number is accepted.
     */
    Integer gender;
    /**
     * The birth date and the two known-flags are stored independently. Nothing here blanks the day
     * or month of birthdate when birthDayKnown or birthMonthKnown is false, so readers must check
     * the flags themselves.
     */
    LocalDate birthdate;
    Boolean birthDayKnown;
    Boolean birthMonthKnown;
    /**
     * birthcountry, fatherId, modherId, occupationId, maritalStatusId, residenceCountryId and
     * primaryCitizenship hold plain numeric identifiers. This class never looks them up or checks
     * that they point anywhere.
     */
    Long birthcountry;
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
     * applicationType and status are plain Integer codes with no validation; null and any number
     * are stored as given.
     */
    Integer applicationType;
    Boolean birthYearEstimated;
    Long maritalStatusId;
    Integer status;
    
    /**
     * Each biometric field holds a raw byte array by reference. The constructor and setters keep
     * the caller's array and the getters hand that same array back, so writing into it later
     * changes this record's contents as well.
     */
    byte[] leftThumb;
    byte[] leftIndexFinger;
    byte[] leftMiddleFinger;
    byte[] leftRingFinger;
    byte[] leftPinky;
    byte[] rightThumb;
    byte[] rightIndexFinger;
    byte[] rightMiddleFinger;
    byte [] rightRingFinger;
    byte[] rightPinky;
        
    byte[] signature;
    byte[] face;
    
    String cityAddress;
    String zipCode;
    Long residenceCountryId;
    Long primaryCitizenship;
    /**
     * This is kept as one String exactly as given. Nothing in this class splits it, trims it or
     * validates it as comma-separated values.
     */
    String otherCitizenshipCsv;
    
    /**
     * Leaves every field null; the record is then filled through the setters.
     */
    public CivilStatusMtlbTrash(){
    }
    
    /**
     * The parameters come in a different order from the fields, and twelve byte[] and eleven
     * String parameters are interleaved, so a misplaced argument of the same type still compiles.
     * For example, the second and third arguments are otherCitizenshipCsv and email, not firstname
     * and middlename. A call written in field order would put the first name into
     * otherCitizenshipCsv.
     */
    public CivilStatusMtlbTrash(Long civilStatusMtlbId, String otherCitizenshipCsv, String email,
            String nationalId, Integer status, String firstname, byte[] leftIndexFinger, byte[] rightIndexFinger,
            Boolean birthDayKnown, byte[] rightRingFinger, String notes, byte[] rightMiddleFinger, byte[] face,
            Integer applicationType, byte[] leftMiddleFinger, byte[] leftThumb, byte[] signature, Long birthcountry,
            LocalDate birthdate, String zipCode, String phoneNumber, String streetAddress, Long occupationId,
            Long primaryCitizenship, String lastname, byte[] rightThumb, String cityAddress, Long fatherId,
            byte[] leftRingFinger, Long residenceCountryId, Boolean birthMonthKnown, String middlename, Long modherId,
            Integer gender, Boolean draft, Boolean birthYearEstimated, byte[] rightPinky, Long maritalStatusId,
            byte[] leftPinky) {
        // These assignments follow field order rather than parameter order, and each field is set
        // exactly once. Arrays are kept as passed, not copied.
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
	 * This returns the Boolean wrapper, which is null when the value was never set. Using it
	 * directly in a condition, or assigning it to a boolean, throws NullPointerException in that
	 * case.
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
	 * The same null rule holds as for the other is-getters: a record built with the no-argument
	 * constructor reports null here, not false.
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

	/**
	 * This is stored apart from birthdate; setting it true does not change the stored date.
	 */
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
	 * Returns the stored array itself rather than a copy, so a caller that modifies it also
	 * modifies this record.
	 */
	public byte[] getLeftThumb() {
		return leftThumb;
	}

	/**
	 * Accepts null, which clears the stored print. No length or format check is made on the bytes.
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
		// The face image is stored by reference like the fingerprints; a later change to the
		// passed array is visible through getFace.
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
	 * Stores the String as given; an empty string and null remain distinct.
	 */
	public void setOtherCitizenshipCsv(String otherCitizenshipCsv) {
		this.otherCitizenshipCsv = otherCitizenshipCsv;
	}

	  @Override
	public String toString() {
		// The buffer is local to this call, so the locking that StringBuffer adds never affects
		// the result.
		StringBuffer sb = new StringBuffer();
		// getClass().getName() gives the runtime class, so an instance of a subclass prints the
		// subclass's fully qualified name.
		sb.append(getClass().getName()).append(" {\n");
		// Each field becomes one tab-indented line. The separate " " append puts a space after the
		// equals sign, so a gender of 2 prints as a tab, then "gender= 2", then a newline. A null
		// field prints as the word null.
		sb.append("\t").append("civilStatusMtlbId=").append(" ").append(civilStatusMtlbId).append("\n");
		sb.append("\t").append("firstname=").append(" ").append(firstname).append("\n");
		sb.append("\t").append("middlename=").append(" ").append(middlename).append("\n");
		sb.append("\t").append("lastname=").append(" ").append(lastname).append("\n");
		sb.append("\t").append("gender=").append(" ").append(gender).append("\n");
		sb.append("\t").append("birthdate=").append(" ").append(birthdate).append("\n");
		sb.append("\t").append("birthDayKnown=").append(" ").append(birthDayKnown).append("\n");
		sb.append("\t").append("birthMonthKnown=").append(" ").append(birthMonthKnown).append("\n");
		sb.append("\t").append("birthcountry=").append(" ").append(birthcountry).append("\n");
		sb.append("\t").append("fatherId=").append(" ").append(fatherId).append("\n");
		sb.append("\t").append("modherId=").append(" ").append(modherId).append("\n");
		sb.append("\t").append("streetAddress=").append(" ").append(streetAddress).append("\n");
		sb.append("\t").append("phoneNumber=").append(" ").append(phoneNumber).append("\n");
		sb.append("\t").append("email=").append(" ").append(email).append("\n");
		sb.append("\t").append("nationalId=").append(" ").append(nationalId).append("\n");
		sb.append("\t").append("occupationId=").append(" ").append(occupationId).append("\n");
		sb.append("\t").append("notes=").append(" ").append(notes).append("\n");
		sb.append("\t").append("draft=").append(" ").append(draft).append("\n");
		sb.append("\t").append("applicationType=").append(" ").append(applicationType).append("\n");
		sb.append("\t").append("birthYearEstimated=").append(" ").append(birthYearEstimated).append("\n");
		sb.append("\t").append("maritalStatusId=").append(" ").append(maritalStatusId).append("\n");
		sb.append("\t").append("status=").append(" ").append(status).append("\n");
		// Byte arrays go through append(Object), so each line shows the array's type and identity
		// hash (such as [B@ followed by hex digits), never the bytes. Two records holding
		// identical fingerprint data therefore print differently.
		sb.append("\t").append("leftThumb=").append(" ").append(leftThumb).append("\n");
		sb.append("\t").append("leftIndexFinger=").append(" ").append(leftIndexFinger).append("\n");
		sb.append("\t").append("leftMiddleFinger=").append(" ").append(leftMiddleFinger).append("\n");
		sb.append("\t").append("leftRingFinger=").append(" ").append(leftRingFinger).append("\n");
		sb.append("\t").append("leftPinky=").append(" ").append(leftPinky).append("\n");
		sb.append("\t").append("rightThumb=").append(" ").append(rightThumb).append("\n");
		sb.append("\t").append("rightIndexFinger=").append(" ").append(rightIndexFinger).append("\n");
		sb.append("\t").append("rightMiddleFinger=").append(" ").append(rightMiddleFinger).append("\n");
		sb.append("\t").append("rightRingFinger=").append(" ").append(rightRingFinger).append("\n");
		sb.append("\t").append("rightPinky=").append(" ").append(rightPinky).append("\n");
		sb.append("\t").append("signature=").append(" ").append(signature).append("\n");
		sb.append("\t").append("face=").append(" ").append(face).append("\n");
		sb.append("\t").append("cityAddress=").append(" ").append(cityAddress).append("\n");
		sb.append("\t").append("zipCode=").append(" ").append(zipCode).append("\n");
		sb.append("\t").append("residenceCountryId=").append(" ").append(residenceCountryId).append("\n");
		sb.append("\t").append("primaryCitizenship=").append(" ").append(primaryCitizenship).append("\n");
		sb.append("\t").append("otherCitizenshipCsv=").append(" ").append(otherCitizenshipCsv).append("\n");
		// The closing brace has no trailing newline, unlike the field lines above it.
		sb.append("}");
		return sb.toString();
	}
}
