package com.zentedor.id.core.proto;

/**
 * Read-only view shared by the message and its builder, so code can read either without building.
 * These are proto3 scalar fields without presence, so an unset field reads as 0, false or an empty
 * string. That cannot be told apart from a value explicitly set to the default. Each string field
 * also has a *Bytes accessor that returns its UTF-8 encoding; this avoids a decode when the bytes
 * are only copied. Field numbers in the tags fix the wire format: renaming a getter is harmless,
 * but renumbering breaks data already stored or sent.
 */
public interface VitalRecordsMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 vitalRecordsId = 1;</code>
   * @return The vitalRecordsId.
   */
  long getVitalRecordsId();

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
   * <code>bool birthYearEstimated = 9;</code>
   * @return The birthYearEstimated.
   */
  boolean getBirthYearEstimated();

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
   * <code>int64 motherId = 12;</code>
   * @return The motherId.
   */
  long getMotherId();

  /**
   * <code>string address = 13;</code>
   * @return The address.
   */
  java.lang.String getAddress();
  /**
   * <code>string address = 13;</code>
   * @return The bytes for address.
   */
  com.google.protobuf.ByteString
      getAddressBytes();

  /**
   * <code>string phoneNumber = 14;</code>
   * @return The phoneNumber.
   */
  java.lang.String getPhoneNumber();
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
  java.lang.String getEmail();
  /**
   * <code>string email = 15;</code>
   * @return The bytes for email.
   */
  com.google.protobuf.ByteString
      getEmailBytes();

  /**
   * <code>string nationalId = 16;</code>
   * @return The nationalId.
   */
  java.lang.String getNationalId();
  /**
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
  java.lang.String getNotes();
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
   * <code>int64 maritalStatusId = 20;</code>
   * @return The maritalStatusId.
   */
  long getMaritalStatusId();

  /**
   * <code>string jobtitle = 21;</code>
   * @return The jobtitle.
   */
  java.lang.String getJobtitle();
  /**
   * <code>string jobtitle = 21;</code>
   * @return The bytes for jobtitle.
   */
  com.google.protobuf.ByteString
      getJobtitleBytes();

  /**
   * <code>int64 citizenshipId = 22;</code>
   * @return The citizenshipId.
   */
  long getCitizenshipId();
}
