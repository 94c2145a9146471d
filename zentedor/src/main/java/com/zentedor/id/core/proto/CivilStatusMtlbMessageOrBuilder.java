package com.zentedor.id.core.proto;

/**
 * Read-only view shared by the message and its builder, so code can inspect either one without
 * building. Fields are proto3 scalars with no presence: an unset field reads as its type's default
 * (zero, false or empty). Callers therefore cannot tell an unset value from an explicit default.
 * Each string field has two getters: the String getter gives the UTF-8 decoded text, and the Bytes
 * getter gives the raw encoding. Field numbers identify fields on the wire. Renaming an accessor
 * keeps old data readable, but renumbering a field or changing its type breaks compatibility with
 * peers. int32 fields hold values from -2^31 to 2^31-1, and int64 fields hold values from -2^63 to
 * 2^63-1. The bytes fields carry opaque binary payloads and are not interpreted here.
 */
public interface CivilStatusMtlbMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:civil_status_mtlb.CivilStatusMtlbMessage)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 civilStatusMtlbId = 1;</code>
   */
  long getCivilStatusMtlbId();

  /**
   * <code>string firstname = 2;</code>
   */
  String getFirstname();

  /**
   * <code>string firstname = 2;</code>
   */
  com.google.protobuf.ByteString
      getFirstnameBytes();

  /**
   * <code>string middlename = 3;</code>
   */
  String getMiddlename();

  /**
   * <code>string middlename = 3;</code>
   */
  com.google.protobuf.ByteString
      getMiddlenameBytes();

  /**
   * <code>string lastname = 4;</code>
   */
  String getLastname();

  /**
   * <code>string lastname = 4;</code>
   */
  com.google.protobuf.ByteString
      getLastnameBytes();

  /**
   * <code>int32 gender = 5;</code>
   */
  int getGender();

  /**
   * <code>int64 birthdate = 6;</code>
   */
  long getBirthdate();

  /**
   * <code>bool birthDayKnown = 7;</code>
   */
  boolean getBirthDayKnown();

  /**
   * <code>bool birthMonthKnown = 8;</code>
   */
  boolean getBirthMonthKnown();

  /**
   * <code>int64 birthcountry = 9;</code>
   */
  long getBirthcountry();

  /**
   * <code>int64 fatherId = 10;</code>
   */
  long getFatherId();

  /**
   * <code>int64 modherId = 11;</code>
   */
  long getModherId();

  /**
   * <code>string streetAddress = 12;</code>
   */
  String getStreetAddress();

  /**
   * <code>string streetAddress = 12;</code>
   */
  com.google.protobuf.ByteString
      getStreetAddressBytes();

  /**
   * <code>string phoneNumber = 13;</code>
   */
  String getPhoneNumber();

  /**
   * <code>string phoneNumber = 13;</code>
   */
  com.google.protobuf.ByteString
      getPhoneNumberBytes();

  /**
   * <code>string email = 14;</code>
   */
  String getEmail();

  /**
   * <code>string email = 14;</code>
   */
  com.google.protobuf.ByteString
      getEmailBytes();

  /**
   * <code>string nationalId = 15;</code>
   */
  String getNationalId();

  /**
   * <code>string nationalId = 15;</code>
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>int64 occupationId = 16;</code>
   */
  long getOccupationId();

  /**
   * <code>string notes = 17;</code>
   */
  String getNotes();

  /**
   * <code>string notes = 17;</code>
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>bool draft = 18;</code>
   */
  boolean getDraft();

  /**
   * <code>int32 applicationType = 19;</code>
   */
  int getApplicationType();

  /**
   * <code>bool birthYearEstimated = 20;</code>
   */
  boolean getBirthYearEstimated();

  /**
   * <code>int64 maritalStatusId = 21;</code>
   */
  long getMaritalStatusId();

  /**
   * <code>int32 status = 22;</code>
   */
  int getStatus();

  /**
   * <code>bytes leftThumb = 23;</code>
   */
  com.google.protobuf.ByteString getLeftThumb();

  /**
   * <code>bytes leftIndexFinger = 24;</code>
   */
  com.google.protobuf.ByteString getLeftIndexFinger();

  /**
   * <code>bytes leftMiddleFinger = 25;</code>
   */
  com.google.protobuf.ByteString getLeftMiddleFinger();

  /**
   * <code>bytes leftRingFinger = 26;</code>
   */
  com.google.protobuf.ByteString getLeftRingFinger();

  /**
   * <code>bytes leftPinky = 27;</code>
   */
  com.google.protobuf.ByteString getLeftPinky();

  /**
   * <code>bytes rightThumb = 28;</code>
   */
  com.google.protobuf.ByteString getRightThumb();

  /**
   * <code>bytes rightIndexFinger = 29;</code>
   */
  com.google.protobuf.ByteString getRightIndexFinger();

  /**
   * <code>bytes rightMiddleFinger = 30;</code>
   */
  com.google.protobuf.ByteString getRightMiddleFinger();

  /**
   * <code>bytes rightRingFinger = 31;</code>
   */
  com.google.protobuf.ByteString getRightRingFinger();

  /**
   * <code>bytes rightPinky = 32;</code>
   */
  com.google.protobuf.ByteString getRightPinky();

  /**
   * <code>bytes signature = 33;</code>
   */
  com.google.protobuf.ByteString getSignature();

  /**
   * <code>bytes face = 34;</code>
   */
  com.google.protobuf.ByteString getFace();

  /**
   * <code>string cityAddress = 35;</code>
   */
  String getCityAddress();

  /**
   * <code>string cityAddress = 35;</code>
   */
  com.google.protobuf.ByteString
      getCityAddressBytes();

  /**
   * <code>string zipCode = 36;</code>
   */
  String getZipCode();

  /**
   * <code>string zipCode = 36;</code>
   */
  com.google.protobuf.ByteString
      getZipCodeBytes();

  /**
   * <code>int64 residenceCountryId = 37;</code>
   */
  long getResidenceCountryId();

  /**
   * <code>int64 primaryCitizenship = 38;</code>
   */
  long getPrimaryCitizenship();

  /**
   * <code>string otherCitizenshipCsv = 39;</code>
   */
  String getOtherCitizenshipCsv();

  /**
   * <code>string otherCitizenshipCsv = 39;</code>
   */
  com.google.protobuf.ByteString
      getOtherCitizenshipCsvBytes();
}
