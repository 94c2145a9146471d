package com.zentedor.id.core.proto;

/**
 * This is a read-only view implemented by both the message and its builder, so code that only
 * reads can accept either. In proto3 the scalar fields have no presence check. An unset int reads
 * 0, an unset bool false, an unset string "" and unset bytes an empty ByteString. So a status of
 * 0, or an empty fingerprint, face or signature image, cannot be told apart from one that was
 * never set. None of these getters returns null. Each string field has a Bytes twin that returns
 * its UTF-8 encoding without decoding it. The numbers in the tags identify fields on the wire.
 * Renaming a field keeps compatibility, but renumbering one breaks stored or in-flight data.
 */
public interface IdMtlbHistoryMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 hsno = 1;</code>
   */
  long getHsno();

  /**
   * <code>int64 idMtlbId = 2;</code>
   */
  long getIdMtlbId();

  /**
   * <code>bool renewal = 3;</code>
   */
  boolean getRenewal();

  /**
   * <code>bool loss = 4;</code>
   */
  boolean getLoss();

  /**
   * <code>bool damaged = 5;</code>
   */
  boolean getDamaged();

  /**
   * <code>bool stolen = 6;</code>
   */
  boolean getStolen();

  /**
   * <code>string nationalId = 7;</code>
   * @return The nationalId.
   */
  java.lang.String getNationalId();
  /**
   * <code>string nationalId = 7;</code>
   * @return The bytes for nationalId.
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>string notes = 8;</code>
   * @return The notes.
   */
  java.lang.String getNotes();
  /**
   * <code>string notes = 8;</code>
   * @return The bytes for notes.
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>bool draft = 9;</code>
   */
  boolean getDraft();

  /**
   * <code>bool first = 10;</code>
   */
  boolean getFirst();

  /**
   * <code>int32 status = 11;</code>
   */
  int getStatus();

  /**
   * <code>bytes leftThumb = 12;</code>
   * @return The leftThumb.
   */
  com.google.protobuf.ByteString getLeftThumb();

  /**
   * <code>bytes leftIndexFinger = 13;</code>
   * @return The leftIndexFinger.
   */
  com.google.protobuf.ByteString getLeftIndexFinger();

  /**
   * <code>bytes leftMiddleFinger = 14;</code>
   * @return The leftMiddleFinger.
   */
  com.google.protobuf.ByteString getLeftMiddleFinger();

  /**
   * <code>bytes leftRingFinger = 15;</code>
   * @return The leftRingFinger.
   */
  com.google.protobuf.ByteString getLeftRingFinger();

  /**
   * <code>bytes leftPinky = 16;</code>
   * @return The leftPinky.
   */
  com.google.protobuf.ByteString getLeftPinky();

  /**
   * <code>bytes rightThumb = 17;</code>
   * @return The rightThumb.
   */
  com.google.protobuf.ByteString getRightThumb();

  /**
   * <code>bytes rightIndexFinger = 18;</code>
   * @return The rightIndexFinger.
   */
  com.google.protobuf.ByteString getRightIndexFinger();

  /**
   * <code>bytes rightMiddleFinger = 19;</code>
   * @return The rightMiddleFinger.
   */
  com.google.protobuf.ByteString getRightMiddleFinger();

  /**
   * <code>bytes rightRingFinger = 20;</code>
   * @return The rightRingFinger.
   */
  com.google.protobuf.ByteString getRightRingFinger();

  /**
   * <code>bytes rightPinky = 21;</code>
   * @return The rightPinky.
   */
  com.google.protobuf.ByteString getRightPinky();

  /**
   * <code>string firstname = 22;</code>
   * @return The firstname.
   */
  java.lang.String getFirstname();
  /**
   * <code>string firstname = 22;</code>
   * @return The bytes for firstname.
   */
  com.google.protobuf.ByteString
      getFirstnameBytes();

  /**
   * <code>string middlename = 23;</code>
   * @return The middlename.
   */
  java.lang.String getMiddlename();
  /**
   * <code>string middlename = 23;</code>
   * @return The bytes for middlename.
   */
  com.google.protobuf.ByteString
      getMiddlenameBytes();

  /**
   * <code>string lastname = 24;</code>
   * @return The lastname.
   */
  java.lang.String getLastname();
  /**
   * <code>string lastname = 24;</code>
   * @return The bytes for lastname.
   */
  com.google.protobuf.ByteString
      getLastnameBytes();

  /**
   * <code>bytes face = 25;</code>
   * @return The face.
   */
  com.google.protobuf.ByteString getFace();

  /**
   * <code>bytes signature = 26;</code>
   * @return The signature.
   */
  com.google.protobuf.ByteString getSignature();

  /**
   * <code>string mtlbLocation = 27;</code>
   * @return The mtlbLocation.
   */
  java.lang.String getMtlbLocation();
  /**
   * <code>string mtlbLocation = 27;</code>
   * @return The bytes for mtlbLocation.
   */
  com.google.protobuf.ByteString
      getMtlbLocationBytes();

  /**
   * <code>int64 requestedIdType = 28;</code>
   */
  long getRequestedIdType();
}
