package com.zentedor.id.core.proto;

public interface CivilStatusMtlbTrashMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 civilStatusMtlbId = 1;</code>
   * @return The civilStatusMtlbId.
   */
  long getCivilStatusMtlbId();

  /**
   * <code>string firstname = 2;</code>
   * @return The firstname.
   */
  java.lang.String getFirstname();
  /**
   * <code>string firstname = 2;</code>
   * @return The bytes for firstname.
   */
  com.google.protobuf.ByteString
      getFirstnameBytes();

  /**
   * <code>string middlename = 3;</code>
   * @return The middlename.
   */
  java.lang.String getMiddlename();
  /**
   * <code>string middlename = 3;</code>
   * @return The bytes for middlename.
   */
  com.google.protobuf.ByteString
      getMiddlenameBytes();

  /**
   * <code>string lastname = 4;</code>
   * @return The lastname.
   */
  java.lang.String getLastname();
  /**
   * <code>string lastname = 4;</code>
   * @return The bytes for lastname.
   */
  com.google.protobuf.ByteString
      getLastnameBytes();

  /**
   * <code>int32 gender = 5;</code>
   * @return The gender.
   */
  int getGender();

  /**
   * <code>int64 birthdate = 6;</code>
   * @return The birthdate.
   */
  long getBirthdate();

  /**
   * <code>bool birthDayKnown = 7;</code>
   * @return The birthDayKnown.
   */
  boolean getBirthDayKnown();

  /**
   * <code>bool birthMonthKnown = 8;</code>
   * @return The birthMonthKnown.
   */
  boolean getBirthMonthKnown();

  /**
   * <code>int64 birthcountry = 9;</code>
   * @return The birthcountry.
   */
  long getBirthcountry();

  /**
   * <code>int64 fatherId = 10;</code>
   * @return The fatherId.
   */
  long getFatherId();

  /**
   * <code>int64 modherId = 11;</code>
   * @return The modherId.
   */
  long getModherId();

  /**
   * <code>string streetAddress = 12;</code>
   * @return The streetAddress.
   */
  java.lang.String getStreetAddress();
  /**
   * <code>string streetAddress = 12;</code>
   * @return The bytes for streetAddress.
   */
  com.google.protobuf.ByteString
      getStreetAddressBytes();

  /**
   * <code>string phoneNumber = 13;</code>
   * @return The phoneNumber.
   */
  java.lang.String getPhoneNumber();
  /**
   * <code>string phoneNumber = 13;</code>
   * @return The bytes for phoneNumber.
   */
  com.google.protobuf.ByteString
      getPhoneNumberBytes();

  /**
   * <code>string email = 14;</code>
   * @return The email.
   */
  java.lang.String getEmail();
  /**
   * <code>string email = 14;</code>
   * @return The bytes for email.
   */
  com.google.protobuf.ByteString
      getEmailBytes();

  /**
   * <code>string nationalId = 15;</code>
   * @return The nationalId.
   */
  java.lang.String getNationalId();
  /**
   * <code>string nationalId = 15;</code>
   * @return The bytes for nationalId.
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>int64 occupationId = 16;</code>
   * @return The occupationId.
   */
  long getOccupationId();

  /**
   * <code>string notes = 17;</code>
   * @return The notes.
   */
  java.lang.String getNotes();
  /**
   * <code>string notes = 17;</code>
   * @return The bytes for notes.
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>bool draft = 18;</code>
   * @return The draft.
   */
  boolean getDraft();

  /**
   * <code>int32 applicationType = 19;</code>
   * @return The applicationType.
   */
  int getApplicationType();

  /**
   * <code>bool birthYearEstimated = 20;</code>
   * @return The birthYearEstimated.
   */
  boolean getBirthYearEstimated();

  /**
   * <code>int64 maritalStatusId = 21;</code>
   * @return The maritalStatusId.
   */
  long getMaritalStatusId();

  /**
   * <code>int32 status = 22;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>bytes leftThumb = 23;</code>
   * @return The leftThumb.
   */
  com.google.protobuf.ByteString getLeftThumb();

  /**
   * <code>bytes leftIndexFinger = 24;</code>
   * @return The leftIndexFinger.
   */
  com.google.protobuf.ByteString getLeftIndexFinger();

  /**
   * <code>bytes leftMiddleFinger = 25;</code>
   * @return The leftMiddleFinger.
   */
  com.google.protobuf.ByteString getLeftMiddleFinger();

  /**
   * <code>bytes leftRingFinger = 26;</code>
   * @return The leftRingFinger.
   */
  com.google.protobuf.ByteString getLeftRingFinger();

  /**
   * <code>bytes leftPinky = 27;</code>
   * @return The leftPinky.
   */
  com.google.protobuf.ByteString getLeftPinky();

  /**
   * <code>bytes rightThumb = 28;</code>
   * @return The rightThumb.
   */
  com.google.protobuf.ByteString getRightThumb();

  /**
   * <code>bytes rightIndexFinger = 29;</code>
   * @return The rightIndexFinger.
   */
  com.google.protobuf.ByteString getRightIndexFinger();

  /**
   * <code>bytes rightMiddleFinger = 30;</code>
   * @return The rightMiddleFinger.
   */
  com.google.protobuf.ByteString getRightMiddleFinger();

  /**
   * <code>bytes rightRingFinger = 31;</code>
   * @return The rightRingFinger.
   */
  com.google.protobuf.ByteString getRightRingFinger();

  /**
   * <code>bytes rightPinky = 32;</code>
   * @return The rightPinky.
   */
  com.google.protobuf.ByteString getRightPinky();

  /**
   * <code>bytes signature = 33;</code>
   * @return The signature.
   */
  com.google.protobuf.ByteString getSignature();

  /**
   * <code>bytes face = 34;</code>
   * @return The face.
   */
  com.google.protobuf.ByteString getFace();

  /**
   * <code>string cityAddress = 35;</code>
   * @return The cityAddress.
   */
  java.lang.String getCityAddress();
  /**
   * <code>string cityAddress = 35;</code>
   * @return The bytes for cityAddress.
   */
  com.google.protobuf.ByteString
      getCityAddressBytes();

  /**
   * <code>string zipCode = 36;</code>
   * @return The zipCode.
   */
  java.lang.String getZipCode();
  /**
   * <code>string zipCode = 36;</code>
   * @return The bytes for zipCode.
   */
  com.google.protobuf.ByteString
      getZipCodeBytes();

  /**
   * <code>int64 residenceCountryId = 37;</code>
   * @return The residenceCountryId.
   */
  long getResidenceCountryId();

  /**
   * <code>int64 primaryCitizenship = 38;</code>
   * @return The primaryCitizenship.
   */
  long getPrimaryCitizenship();

  /**
   * <code>string otherCitizenshipCsv = 39;</code>
   * @return The otherCitizenshipCsv.
   */
  java.lang.String getOtherCitizenshipCsv();
  /**
   * <code>string otherCitizenshipCsv = 39;</code>
   * @return The bytes for otherCitizenshipCsv.
   */
  com.google.protobuf.ByteString
      getOtherCitizenshipCsvBytes();
}
