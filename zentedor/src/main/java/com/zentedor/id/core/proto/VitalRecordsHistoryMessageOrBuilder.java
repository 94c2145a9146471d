package com.zentedor.id.core.proto;

/**
 * A read view shared by the history message and its builder, so the same code can read from
 * either. Under proto3, unset fields read as their defaults (0, false or an empty string), never
 * as null. Each string field also has a Bytes getter that returns the raw UTF-8 ByteString without
 * decoding it. getBirthdate, getGender and the ...Id fields return plain numbers; any meaning or
 * range is up to the callers.
 */
public interface VitalRecordsHistoryMessageOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 hsno = 1;</code>
   */
  long getHsno();

  /**
   * <code>int64 vitalRecordsId = 2;</code>
   */
  long getVitalRecordsId();

  /**
   * <code>string firstname = 3;</code>
   */
  String getFirstname();
  /**
   * <code>string firstname = 3;</code>
   */
  com.google.protobuf.ByteString
  getFirstnameBytes();

  /**
   * <code>string middlename = 4;</code>
   */
  String getMiddlename();
  /**
   * <code>string middlename = 4;</code>
   */
  com.google.protobuf.ByteString
  getMiddlenameBytes();

  /**
   * <code>string lastname = 5;</code>
   */
  String getLastname();
  /**
   * <code>string lastname = 5;</code>
   */
  com.google.protobuf.ByteString
  getLastnameBytes();

  /**
   * <code>int32 gender = 6;</code>
   */
  int getGender();

  /**
   * <code>int64 birthdate = 7;</code>
   */
  long getBirthdate();

  /**
   * <code>bool birthDayKnown = 8;</code>
   */
  boolean getBirthDayKnown();

  /**
   * <code>bool birthMonthKnown = 9;</code>
   */
  boolean getBirthMonthKnown();

  /**
   * <code>bool birthYearEstimated = 10;</code>
   */
  boolean getBirthYearEstimated();

  /**
   * <code>int64 birthcountry = 11;</code>
   */
  long getBirthcountry();

  /**
   * <code>int64 fatherId = 12;</code>
   */
  long getFatherId();

  /**
   * <code>int64 motherId = 13;</code>
   */
  long getMotherId();

  /**
   * <code>string address = 14;</code>
   */
  String getAddress();
  /**
   * <code>string address = 14;</code>
   */
  com.google.protobuf.ByteString
  getAddressBytes();

  /**
   * <code>string phoneNumber = 15;</code>
   */
  String getPhoneNumber();
  /**
   * <code>string phoneNumber = 15;</code>
   */
  com.google.protobuf.ByteString
  getPhoneNumberBytes();

  /**
   * <code>string email = 16;</code>
   */
  String getEmail();
  /**
   * <code>string email = 16;</code>
   */
  com.google.protobuf.ByteString
  getEmailBytes();

  /**
   * <code>string nationalId = 17;</code>
   */
  String getNationalId();
  /**
   * <code>string nationalId = 17;</code>
   */
  com.google.protobuf.ByteString
  getNationalIdBytes();

  /**
   * <code>int64 occupationId = 18;</code>
   */
  long getOccupationId();

  /**
   * <code>string notes = 19;</code>
   */
  String getNotes();
  /**
   * <code>string notes = 19;</code>
   */
  com.google.protobuf.ByteString
  getNotesBytes();

  /**
   * <code>bool draft = 20;</code>
   */
  boolean getDraft();

  /**
   * <code>int64 maritalStatusId = 21;</code>
   */
  long getMaritalStatusId();

  /**
   * <code>string jobtitle = 22;</code>
   */
  String getJobtitle();
  /**
   * <code>string jobtitle = 22;</code>
   */
  com.google.protobuf.ByteString
  getJobtitleBytes();

  /**
   * <code>int64 citizenshipId = 23;</code>
   */
  long getCitizenshipId();
}
