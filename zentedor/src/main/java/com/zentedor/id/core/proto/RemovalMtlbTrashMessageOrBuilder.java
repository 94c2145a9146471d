package com.zentedor.id.core.proto;

/**
 * Read-only accessors shared by the message and its builder. Under proto3 an unset number reads as
 * 0, an unset string as "" and unset bytes as an empty ByteString, so an absent field cannot be
 * told apart from one set to its default. The Bytes variants give the UTF-8 encoding of the
 * matching string.
 */
public interface RemovalMtlbTrashMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 removalMtlbId = 1;</code>
   * @return The removalMtlbId.
   */
  long getRemovalMtlbId();

  /**
   * <code>string nationalId = 2;</code>
   * @return The nationalId.
   */
  String getNationalId();
  /**
   * <code>string nationalId = 2;</code>
   * @return The bytes for nationalId.
   */
  com.google.protobuf.ByteString
      getNationalIdBytes();

  /**
   * <code>int32 removalType = 3;</code>
   * @return The removalType.
   */
  int getRemovalType();

  /**
   * <code>string notes = 4;</code>
   * @return The notes.
   */
  String getNotes();
  /**
   * <code>string notes = 4;</code>
   * @return The bytes for notes.
   */
  com.google.protobuf.ByteString
      getNotesBytes();

  /**
   * <code>int32 status = 5;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>string requestorNationalId = 6;</code>
   * @return The requestorNationalId.
   */
  String getRequestorNationalId();
  /**
   * <code>string requestorNationalId = 6;</code>
   * @return The bytes for requestorNationalId.
   */
  com.google.protobuf.ByteString
      getRequestorNationalIdBytes();

  /**
   * <code>bytes requestorFace = 7;</code>
   * @return The requestorFace.
   */
  com.google.protobuf.ByteString getRequestorFace();

  /**
   * <code>bytes requestorFingerprint = 8;</code>
   * @return The requestorFingerprint.
   */
  com.google.protobuf.ByteString getRequestorFingerprint();

  /**
   * <code>int32 requestorFingerWhich = 9;</code>
   * @return The requestorFingerWhich.
   */
  int getRequestorFingerWhich();

  /**
   * <code>string requestorPhone = 10;</code>
   * @return The requestorPhone.
   */
  String getRequestorPhone();
  /**
   * <code>string requestorPhone = 10;</code>
   * @return The bytes for requestorPhone.
   */
  com.google.protobuf.ByteString
      getRequestorPhoneBytes();

  /**
   * <code>string requestorEmail = 11;</code>
   * @return The requestorEmail.
   */
  String getRequestorEmail();
  /**
   * <code>string requestorEmail = 11;</code>
   * @return The bytes for requestorEmail.
   */
  com.google.protobuf.ByteString
      getRequestorEmailBytes();
}
