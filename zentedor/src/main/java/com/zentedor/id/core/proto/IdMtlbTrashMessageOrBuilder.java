package com.zentedor.id.core.proto;

/**
 * Read-only view of id_mtlb_trash.IdMtlbTrashMessage that the message and its builder both offer,
 * so read-only code can accept either. Proto3 fields that were never set return defaults rather
 * than null: 0, false, an empty String or an empty ByteString. Each string field also has a Bytes
 * getter for its UTF-8 form. The numbers in the tags identify fields on the wire, so renumbering
 * one breaks decoding of data already written.
 */
public interface IdMtlbTrashMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:id_mtlb_trash.IdMtlbTrashMessage)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 idMtlbId = 1;</code>
   */
  long getIdMtlbId();

  /**
   * <code>bool renewal = 2;</code>
   */
  boolean getRenewal();

  /**
   * <code>bool loss = 3;</code>
   */
  boolean getLoss();

  /**
   * <code>bool damaged = 4;</code>
   */
  boolean getDamaged();

  /**
   * <code>bool stolen = 5;</code>
   */
  boolean getStolen();

  /**
   * <code>string nationalId = 6;</code>
   */
  java.lang.String getNationalId();
  /**
   * <code>string nationalId = 6;</code>
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>string notes = 7;</code>
   */
  java.lang.String getNotes();
  /**
   * <code>string notes = 7;</code>
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>bool draft = 8;</code>
   */
  boolean getDraft();

  /**
   * <code>bool first = 9;</code>
   */
  boolean getFirst();

  /**
   * <code>int32 status = 10;</code>
   */
  int getStatus();

  /**
   * <code>bytes leftThumb = 11;</code>
   */
  com.google.protobuf.ByteString getLeftThumb();

  /**
   * <code>bytes leftIndexFinger = 12;</code>
   */
  com.google.protobuf.ByteString getLeftIndexFinger();

  /**
   * <code>bytes leftMiddleFinger = 13;</code>
   */
  com.google.protobuf.ByteString getLeftMiddleFinger();

  /**
   * <code>bytes leftRingFinger = 14;</code>
   */
  com.google.protobuf.ByteString getLeftRingFinger();

  /**
   * <code>bytes leftPinky = 15;</code>
   */
  com.google.protobuf.ByteString getLeftPinky();

  /**
   * <code>bytes rightThumb = 16;</code>
   */
  com.google.protobuf.ByteString getRightThumb();

  /**
   * <code>bytes rightIndexFinger = 17;</code>
   */
  com.google.protobuf.ByteString getRightIndexFinger();

  /**
   * <code>bytes rightMiddleFinger = 18;</code>
   */
  com.google.protobuf.ByteString getRightMiddleFinger();

  /**
   * <code>bytes rightRingFinger = 19;</code>
   */
  com.google.protobuf.ByteString getRightRingFinger();

  /**
   * <code>bytes rightPinky = 20;</code>
   */
  com.google.protobuf.ByteString getRightPinky();

  /**
   * <code>string firstname = 21;</code>
   */
  java.lang.String getFirstname();
  /**
   * <code>string firstname = 21;</code>
   */
  com.google.protobuf.ByteString
      getFirstnameBytes();

  /**
   * <code>string middlename = 22;</code>
   */
  java.lang.String getMiddlename();
  /**
   * <code>string middlename = 22;</code>
   */
  com.google.protobuf.ByteString
      getMiddlenameBytes();

  /**
   * <code>string lastname = 23;</code>
   */
  java.lang.String getLastname();
  /**
   * <code>string lastname = 23;</code>
   */
  com.google.protobuf.ByteString
      getLastnameBytes();

  /**
   * <code>bytes face = 24;</code>
   */
  com.google.protobuf.ByteString getFace();

  /**
   * <code>bytes signature = 25;</code>
   */
  com.google.protobuf.ByteString getSignature();

  /**
   * <code>string mtlbLocation = 26;</code>
   */
  java.lang.String getMtlbLocation();
  /**
   * <code>string mtlbLocation = 26;</code>
   */
  com.google.protobuf.ByteString
      getMtlbLocationBytes();

  /**
   * <code>int64 requestedIdType = 27;</code>
   */
  long getRequestedIdType();
}
