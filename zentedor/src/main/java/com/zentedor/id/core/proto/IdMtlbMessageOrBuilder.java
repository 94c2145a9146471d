package com.zentedor.id.core.proto;

/**
 * Read access shared by the IdMtlbMessage type and its builder, so code can take either one.
 * Fields follow proto3 rules. An unset int64, int32 or bool reads as 0 or false, and an unset
 * string or bytes field reads as empty, never null. Presence cannot be told apart from the default
 * value. Each string field also has a Bytes accessor giving its UTF-8 encoding, which avoids a
 * decode or re-encode when the value is only passed on. The finger, face and signature fields hold
 * raw bytes with no format checked here.
 */
public interface IdMtlbMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 idMtlbId = 1;</code>
   * @return The idMtlbId.
   */
  long getIdMtlbId();

  /**
   * <code>bool renewal = 2;</code>
   * @return The renewal.
   */
  boolean getRenewal();

  /**
   * <code>bool loss = 3;</code>
   * @return The loss.
   */
  boolean getLoss();

  /**
   * <code>bool damaged = 4;</code>
   * @return The damaged.
   */
  boolean getDamaged();

  /**
   * <code>bool stolen = 5;</code>
   * @return The stolen.
   */
  boolean getStolen();

  /**
   * <code>string nationalId = 6;</code>
   * @return The nationalId.
   */
  String getNationalId();
  /**
   * <code>string nationalId = 6;</code>
   * @return The bytes for nationalId.
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>string notes = 7;</code>
   * @return The notes.
   */
  String getNotes();
  /**
   * <code>string notes = 7;</code>
   * @return The bytes for notes.
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>bool draft = 8;</code>
   * @return The draft.
   */
  boolean getDraft();

  /**
   * <code>bool first = 9;</code>
   * @return The first.
   */
  boolean getFirst();

  /**
   * <code>int32 status = 10;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>bytes leftThumb = 11;</code>
   * @return The leftThumb.
   */
  com.google.protobuf.ByteString getLeftThumb();

  /**
   * <code>bytes leftIndexFinger = 12;</code>
   * @return The leftIndexFinger.
   */
  com.google.protobuf.ByteString getLeftIndexFinger();

  /**
   * <code>bytes leftMiddleFinger = 13;</code>
   * @return The leftMiddleFinger.
   */
  com.google.protobuf.ByteString getLeftMiddleFinger();

  /**
   * <code>bytes leftRingFinger = 14;</code>
   * @return The leftRingFinger.
   */
  com.google.protobuf.ByteString getLeftRingFinger();

  /**
   * <code>bytes leftPinky = 15;</code>
   * @return The leftPinky.
   */
  com.google.protobuf.ByteString getLeftPinky();

  /**
   * <code>bytes rightThumb = 16;</code>
   * @return The rightThumb.
   */
  com.google.protobuf.ByteString getRightThumb();

  /**
   * <code>bytes rightIndexFinger = 17;</code>
   * @return The rightIndexFinger.
   */
  com.google.protobuf.ByteString getRightIndexFinger();

  /**
   * <code>bytes rightMiddleFinger = 18;</code>
   * @return The rightMiddleFinger.
   */
  com.google.protobuf.ByteString getRightMiddleFinger();

  /**
   * <code>bytes rightRingFinger = 19;</code>
   * @return The rightRingFinger.
   */
  com.google.protobuf.ByteString getRightRingFinger();

  /**
   * <code>bytes rightPinky = 20;</code>
   * @return The rightPinky.
   */
  com.google.protobuf.ByteString getRightPinky();

  /**
   * <code>string firstname = 21;</code>
   * @return The firstname.
   */
  String getFirstname();
  /**
   * <code>string firstname = 21;</code>
   * @return The bytes for firstname.
   */
  com.google.protobuf.ByteString
      getFirstnameBytes();

  /**
   * <code>string middlename = 22;</code>
   * @return The middlename.
   */
  String getMiddlename();
  /**
   * <code>string middlename = 22;</code>
   * @return The bytes for middlename.
   */
  com.google.protobuf.ByteString
      getMiddlenameBytes();

  /**
   * <code>string lastname = 23;</code>
   * @return The lastname.
   */
  String getLastname();
  /**
   * <code>string lastname = 23;</code>
   * @return The bytes for lastname.
   */
  com.google.protobuf.ByteString
      getLastnameBytes();

  /**
   * <code>bytes face = 24;</code>
   * @return The face.
   */
  com.google.protobuf.ByteString getFace();

  /**
   * <code>bytes signature = 25;</code>
   * @return The signature.
   */
  com.google.protobuf.ByteString getSignature();

  /**
   * <code>string mtlbLocation = 26;</code>
   * @return The mtlbLocation.
   */
  String getMtlbLocation();
  /**
   * <code>string mtlbLocation = 26;</code>
   * @return The bytes for mtlbLocation.
   */
  com.google.protobuf.ByteString
      getMtlbLocationBytes();

  /**
   * <code>int64 requestedIdType = 27;</code>
   * @return The requestedIdType.
   */
  long getRequestedIdType();
}
