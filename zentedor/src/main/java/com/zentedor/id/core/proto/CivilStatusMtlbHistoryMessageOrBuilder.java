package com.zentedor.id.core.proto;

public interface CivilStatusMtlbHistoryMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Header fields
   * </pre>
   *
   * <code>int64 hsno = 1;</code>
   * @return The hsno.
   */
  long getHsno();

  /**
   * <code>int64 civilStatusMtlbId = 2;</code>
   * @return The civilStatusMtlbId.
   */
  long getCivilStatusMtlbId();

  /**
   * <pre>
   * Personal information - Basic info
   * </pre>
   *
   * <code>string firstname = 3;</code>
   * @return The firstname.
   */
  String getFirstname();
  /**
   * <pre>
   * Personal information - Basic info
   * </pre>
   *
   * <code>string firstname = 3;</code>
   * @return The bytes for firstname.
   */
  com.google.protobuf.ByteString
      getFirstnameBytes();

  /**
   * <code>string middlename = 4;</code>
   * @return The middlename.
   */
  String getMiddlename();
  /**
   * <code>string middlename = 4;</code>
   * @return The bytes for middlename.
   */
  com.google.protobuf.ByteString
      getMiddlenameBytes();

  /**
   * <code>string lastname = 5;</code>
   * @return The lastname.
   */
  String getLastname();
  /**
   * <code>string lastname = 5;</code>
   * @return The bytes for lastname.
   */
  com.google.protobuf.ByteString
      getLastnameBytes();

  /**
   * <pre>
   * Demographics
   * </pre>
   *
   * <code>int32 gender = 6;</code>
   * @return The gender.
   */
  int getGender();

  /**
   * <code>int64 birthdate = 7;</code>
   * @return The birthdate.
   */
  long getBirthdate();

  /**
   * <code>bool birthDayKnown = 8;</code>
   * @return The birthDayKnown.
   */
  boolean getBirthDayKnown();

  /**
   * <code>bool birthMonthKnown = 9;</code>
   * @return The birthMonthKnown.
   */
  boolean getBirthMonthKnown();

  /**
   * <code>int64 birthcountry = 10;</code>
   * @return The birthcountry.
   */
  long getBirthcountry();

  /**
   * <code>int64 fatherId = 11;</code>
   * @return The fatherId.
   */
  long getFatherId();

  /**
   * <code>int64 modherId = 12;</code>
   * @return The modherId.
   */
  long getModherId();

  /**
   * <pre>
   * Contact details
   * </pre>
   *
   * <code>string streetAddress = 13;</code>
   * @return The streetAddress.
   */
  String getStreetAddress();
  /**
   * <pre>
   * Contact details
   * </pre>
   *
   * <code>string streetAddress = 13;</code>
   * @return The bytes for streetAddress.
   */
  com.google.protobuf.ByteString
      getStreetAddressBytes();

  /**
   * <code>string phoneNumber = 14;</code>
   * @return The phoneNumber.
   */
  String getPhoneNumber();
  /**
   * <code>string phoneNumber = 14;</code>
   * @return The bytes for phoneNumber.
   */
  com.google.protobuf.ByteString
      getPhoneNumberBytes();

  /**
   * <code>string email = 15;</code>
   * @return The email.
   */
  String getEmail();
  /**
   * <code>string email = 15;</code>
   * @return The bytes for email.
   */
  com.google.protobuf.ByteString
      getEmailBytes();

  /**
   * <pre>
   * Identification
   * </pre>
   *
   * <code>string nationalId = 16;</code>
   * @return The nationalId.
   */
  String getNationalId();
  /**
   * <pre>
   * Identification
   * </pre>
   *
   * <code>string nationalId = 16;</code>
   * @return The bytes for nationalId.
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>int64 occupationId = 17;</code>
   * @return The occupationId.
   */
  long getOccupationId();

  /**
   * <code>string notes = 18;</code>
   * @return The notes.
   */
  String getNotes();
  /**
   * <code>string notes = 18;</code>
   * @return The bytes for notes.
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>bool draft = 19;</code>
   * @return The draft.
   */
  boolean getDraft();

  /**
   * <code>int32 applicationType = 20;</code>
   * @return The applicationType.
   */
  int getApplicationType();

  /**
   * <code>bool birthYearEstimated = 21;</code>
   * @return The birthYearEstimated.
   */
  boolean getBirthYearEstimated();

  /**
   * <code>int64 maritalStatusId = 22;</code>
   * @return The maritalStatusId.
   */
  long getMaritalStatusId();

  /**
   * <pre>
   * Registration status
   * </pre>
   *
   * <code>int32 status = 23;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <pre>
   * Biometrics - Left hand
   * </pre>
   *
   * <code>bytes leftThumb = 24;</code>
   * @return The leftThumb.
   */
  com.google.protobuf.ByteString getLeftThumb();

  /**
   * <code>bytes leftIndexFinger = 25;</code>
   * @return The leftIndexFinger.
   */
  com.google.protobuf.ByteString getLeftIndexFinger();

  /**
   * <code>bytes leftMiddleFinger = 26;</code>
   * @return The leftMiddleFinger.
   */
  com.google.protobuf.ByteString getLeftMiddleFinger();

  /**
   * <code>bytes leftRingFinger = 27;</code>
   * @return The leftRingFinger.
   */
  com.google.protobuf.ByteString getLeftRingFinger();

  /**
   * <code>bytes leftPinky = 28;</code>
   * @return The leftPinky.
   */
  com.google.protobuf.ByteString getLeftPinky();

  /**
   * <pre>
   * Biometrics - Right hand
   * </pre>
   *
   * <code>bytes rightThumb = 29;</code>
   * @return The rightThumb.
   */
  com.google.protobuf.ByteString getRightThumb();

  /**
   * <code>bytes rightIndexFinger = 30;</code>
   * @return The rightIndexFinger.
   */
  com.google.protobuf.ByteString getRightIndexFinger();

  /**
   * <code>bytes rightMiddleFinger = 31;</code>
   * @return The rightMiddleFinger.
   */
  com.google.protobuf.ByteString getRightMiddleFinger();

  /**
   * <code>bytes rightRingFinger = 32;</code>
   * @return The rightRingFinger.
   */
  com.google.protobuf.ByteString getRightRingFinger();

  /**
   * <code>bytes rightPinky = 33;</code>
   * @return The rightPinky.
   */
  com.google.protobuf.ByteString getRightPinky();

  /**
   * <pre>
   * Biometrics - Other
   * </pre>
   *
   * <code>bytes signature = 34;</code>
   * @return The signature.
   */
  com.google.protobuf.ByteString getSignature();

  /**
   * <code>bytes face = 35;</code>
   * @return The face.
   */
  com.google.protobuf.ByteString getFace();

  /**
   * <code>string cityAddress = 36;</code>
   * @return The cityAddress.
   */
  String getCityAddress();
  /**
   * <code>string cityAddress = 36;</code>
   * @return The bytes for cityAddress.
   */
  com.google.protobuf.ByteString
      getCityAddressBytes();

  /**
   * <code>string zipCode = 37;</code>
   * @return The zipCode.
   */
  String getZipCode();
  /**
   * <code>string zipCode = 37;</code>
   * @return The bytes for zipCode.
   */
  com.google.protobuf.ByteString
      getZipCodeBytes();

  /**
   * <code>int64 residenceCountryId = 38;</code>
   * @return The residenceCountryId.
   */
  long getResidenceCountryId();

  /**
   * <code>int64 primaryCitizenship = 39;</code>
   * @return The primaryCitizenship.
   */
  long getPrimaryCitizenship();

  /**
   * <code>string otherCitizenshipCsv = 40;</code>
   * @return The otherCitizenshipCsv.
   */
  String getOtherCitizenshipCsv();
  /**
   * <code>string otherCitizenshipCsv = 40;</code>
   * @return The bytes for otherCitizenshipCsv.
   */
  com.google.protobuf.ByteString
      getOtherCitizenshipCsvBytes();
}
