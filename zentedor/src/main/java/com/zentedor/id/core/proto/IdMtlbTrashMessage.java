/*
 * Holds one record of the id_mtlb_trash.IdMtlbTrashMessage protobuf type and converts it to and
 * from the protobuf wire format. The record has 27 fields: two int64 values, six booleans, one
 * int32, six strings and twelve byte blobs. Bytes enter through the static parseFrom methods and
 * PARSER, which call the private streaming constructor. Code that assembles a record in memory
 * uses the mutable Builder, and build or buildPartial then copies its fields into a new message.
 * writeTo and getSerializedSize emit only fields that differ from zero, false or empty, plus any
 * unknown fields kept from parsing. A single DEFAULT_INSTANCE, with every field at its default,
 * backs newBuilder, the clear methods and the early return in mergeFrom.
 */
package com.zentedor.id.core.proto;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code id_mtlb_trash.IdMtlbTrashMessage}
 */
public  final class IdMtlbTrashMessage extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:id_mtlb_trash.IdMtlbTrashMessage)
    IdMtlbTrashMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use IdMtlbTrashMessage.newBuilder() to construct.
  private IdMtlbTrashMessage(GeneratedMessageV3.Builder<?> builder) {
    // Field values are not taken here. buildPartial assigns each field on the new object right
    // after this call, and the base constructor takes what the base class keeps from the builder,
    // such as its unknown fields.
    super(builder);
  }
  /**
   * Sets every string field to the empty string and every bytes field to ByteString.EMPTY, while
   * numeric and boolean fields keep Java's zero and false. These match the wire-format defaults,
   * so a field absent from the input reads back as its default. DEFAULT_INSTANCE, newInstance and
   * the parsing constructor all start from this state.
   */
  private IdMtlbTrashMessage() {
    nationalId_ = "";
    notes_ = "";
    leftThumb_ = com.google.protobuf.ByteString.EMPTY;
    leftIndexFinger_ = com.google.protobuf.ByteString.EMPTY;
    leftMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;
    leftRingFinger_ = com.google.protobuf.ByteString.EMPTY;
    leftPinky_ = com.google.protobuf.ByteString.EMPTY;
    rightThumb_ = com.google.protobuf.ByteString.EMPTY;
    rightIndexFinger_ = com.google.protobuf.ByteString.EMPTY;
    rightMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;
    rightRingFinger_ = com.google.protobuf.ByteString.EMPTY;
    rightPinky_ = com.google.protobuf.ByteString.EMPTY;
    firstname_ = "";
    middlename_ = "";
    lastname_ = "";
    face_ = com.google.protobuf.ByteString.EMPTY;
    signature_ = com.google.protobuf.ByteString.EMPTY;
    mtlbLocation_ = "";
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Called by the base class when it needs a blank instance. The parameter only marks the call
    // as internal and is ignored.
    return new IdMtlbTrashMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this type does not recognise, captured while parsing. writeTo,
    // getSerializedSize, equals and hashCode all include them, so a record that is parsed and
    // written again keeps them.
    return this.unknownFields;
  }
  private IdMtlbTrashMessage(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first, so any field that never appears in the input keeps
    // its default rather than staying null.
    this();
    // A null registry is rejected before reading starts. The parseFrom overloads that take no
    // registry pass an empty one through the library parser.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognised fields are collected here and are attached to the message only in the finally
    // block, so they are attached even when parsing fails partway.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type, where type 0 is a
        // varint and type 2 is a length-delimited value. For example, field 1 as a varint gives 1
        // * 8 + 0 = 8, and field 6 as a string gives 6 * 8 + 2 = 50. A field that appears twice
        // overwrites its earlier value, so the last occurrence wins.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 8: {

            // Field 1, tag 8, is an int64 varint; a negative value occupies ten bytes on the wire.
            idMtlbId_ = input.readInt64();
            break;
          }
          case 16: {

            // Field 2, tag 16 = 2 * 8 + 0. Any nonzero varint reads as true, and the same holds
            // for the other boolean cases.
            renewal_ = input.readBool();
            break;
          }
          case 24: {

            loss_ = input.readBool();
            break;
          }
          case 32: {

            damaged_ = input.readBool();
            break;
          }
          case 40: {

            stolen_ = input.readBool();
            break;
          }
          case 50: {
            // Field 6, tag 50. readStringRequireUtf8 throws InvalidProtocolBufferException on
            // malformed UTF-8, so every parsed string field holds valid text from the start.
            String s = input.readStringRequireUtf8();

            nationalId_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            notes_ = s;
            break;
          }
          case 64: {

            // Field 8, tag 64 = 8 * 8 + 0.
            draft_ = input.readBool();
            break;
          }
          case 72: {

            first_ = input.readBool();
            break;
          }
          case 80: {

            // Field 10, tag 80. readInt32 truncates the varint to 32 bits, and a negative status
            // arrives as a ten-byte sign-extended varint.
            status_ = input.readInt32();
            break;
          }
          case 90: {

            // Field 11, tag 90 = 11 * 8 + 2, is a length-prefixed byte blob. This case and the
            // other bytes cases store the raw bytes without any check of their content: tags up to
            // 162 for field 20, and tags 194 and 202 for fields 24 and 25.
            leftThumb_ = input.readBytes();
            break;
          }
          case 98: {

            leftIndexFinger_ = input.readBytes();
            break;
          }
          case 106: {

            leftMiddleFinger_ = input.readBytes();
            break;
          }
          case 114: {

            leftRingFinger_ = input.readBytes();
            break;
          }
          case 122: {

            leftPinky_ = input.readBytes();
            break;
          }
          case 130: {

            // From field 16 on, the tag value is 128 or more, so it takes two bytes on the wire:
            // 16 * 8 + 2 = 130.
            rightThumb_ = input.readBytes();
            break;
          }
          case 138: {

            rightIndexFinger_ = input.readBytes();
            break;
          }
          case 146: {

            rightMiddleFinger_ = input.readBytes();
            break;
          }
          case 154: {

            rightRingFinger_ = input.readBytes();
            break;
          }
          case 162: {

            rightPinky_ = input.readBytes();
            break;
          }
          case 170: {
            // Fields 21 to 23, with tags 170, 178 and 186, are strings checked for UTF-8 in the
            // same way as field 6.
            String s = input.readStringRequireUtf8();

            firstname_ = s;
            break;
          }
          case 178: {
            String s = input.readStringRequireUtf8();

            middlename_ = s;
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            lastname_ = s;
            break;
          }
          case 194: {

            face_ = input.readBytes();
            break;
          }
          case 202: {

            signature_ = input.readBytes();
            break;
          }
          case 210: {
            // Field 26, tag 210 = 26 * 8 + 2, is the last string field.
            String s = input.readStringRequireUtf8();

            mtlbLocation_ = s;
            break;
          }
          case 216: {

            // Field 27, tag 216 = 27 * 8 + 0, is the highest field number this type knows.
            requestedIdType_ = input.readInt64();
            break;
          }
          default: {
            // Any other tag is kept in unknownFields, including a known field number that arrives
            // with an unexpected wire type. parseUnknownField returns false only on an end-group
            // tag, which also ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped so that callers of the parser see one exception type,
      // again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the message always has a non-null unknownFields
      // after construction.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor lives in IdMtlbTrashProto. Reflection-based code uses it, and hashCode
    // mixes in its hash.
    return IdMtlbTrashProto.internal_static_id_mtlb_trash_IdMtlbTrashMessage_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to this class and to Builder on first use.
    // This lets reflective getField and setField calls reach the getters and setters declared here
    // by name.
    return IdMtlbTrashProto.internal_static_id_mtlb_trash_IdMtlbTrashMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IdMtlbTrashMessage.class, Builder.class);
  }

  /**
   * The *_FIELD_NUMBER constants repeat the numbers used in the wire tags. hashCode mixes them in
   * between field values.
   */
  public static final int IDMTLBID_FIELD_NUMBER = 1;
  /**
   * Primitive fields hold their value directly. 0 means unset, and writeTo never writes it.
   */
  private long idMtlbId_;
  /**
   * <code>int64 idMtlbId = 1;</code>
   */
  public long getIdMtlbId() {
    return idMtlbId_;
  }

  public static final int RENEWAL_FIELD_NUMBER = 2;
  private boolean renewal_;
  /**
   * <pre>
   * boolean type
   * </pre>
   *
   * <code>bool renewal = 2;</code>
   */
  public boolean getRenewal() {
    return renewal_;
  }

  public static final int LOSS_FIELD_NUMBER = 3;
  private boolean loss_;
  /**
   * <code>bool loss = 3;</code>
   */
  public boolean getLoss() {
    return loss_;
  }

  public static final int DAMAGED_FIELD_NUMBER = 4;
  private boolean damaged_;
  /**
   * <code>bool damaged = 4;</code>
   */
  public boolean getDamaged() {
    return damaged_;
  }

  public static final int STOLEN_FIELD_NUMBER = 5;
  private boolean stolen_;
  /**
   * <code>bool stolen = 5;</code>
   */
  public boolean getStolen() {
    return stolen_;
  }

  public static final int NATIONALID_FIELD_NUMBER = 6;
  /**
   * String fields are declared Object because they hold either a String or a UTF-8 ByteString,
   * whichever form was last asked for. volatile makes a cached conversion written by one thread
   * visible to others.
   */
  private volatile Object nationalId_;
  /**
   * <pre>
   * string type
   * </pre>
   *
   * <code>string nationalId = 6;</code>
   */
  public String getNationalId() {
    // Returns a String. A stored ByteString is decoded on the first request and the result is
    // cached in place, so repeated calls do not decode again.
    Object ref = nationalId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      nationalId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * string type
   * </pre>
   *
   * <code>string nationalId = 6;</code>
   */
  public com.google.protobuf.ByteString
      getNationalIdBytes() {
    // Does the reverse conversion: a stored String is encoded once with copyFromUtf8, and the
    // ByteString replaces it. writeTo and getSerializedSize call this, so after serialising the
    // field holds bytes until getNationalId converts it back.
    Object ref = nationalId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      nationalId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int NOTES_FIELD_NUMBER = 7;
  /**
   * Uses the same dual String or ByteString storage and lazy conversion as nationalId_.
   * firstname_, middlename_, lastname_ and mtlbLocation_ follow the same pattern.
   */
  private volatile Object notes_;
  /**
   * <code>string notes = 7;</code>
   */
  public String getNotes() {
    Object ref = notes_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      notes_ = s;
      return s;
    }
  }
  /**
   * <code>string notes = 7;</code>
   */
  public com.google.protobuf.ByteString
      getNotesBytes() {
    Object ref = notes_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      notes_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DRAFT_FIELD_NUMBER = 8;
  private boolean draft_;
  /**
   * <code>bool draft = 8;</code>
   */
  public boolean getDraft() {
    return draft_;
  }

  public static final int FIRST_FIELD_NUMBER = 9;
  private boolean first_;
  /**
   * <code>bool first = 9;</code>
   */
  public boolean getFirst() {
    return first_;
  }

  public static final int STATUS_FIELD_NUMBER = 10;
  /**
   * An int32 field. 0 is the default and is left off the wire.
   */
  private int status_;
  /**
   * <code>int32 status = 10;</code>
   */
  public int getStatus() {
    return status_;
  }

  public static final int LEFTTHUMB_FIELD_NUMBER = 11;
  /**
   * Bytes fields hold an immutable ByteString and are never null; an empty value counts as unset.
   * The ten finger fields, face_ and signature_ all work this way.
   */
  private com.google.protobuf.ByteString leftThumb_;
  /**
   * <code>bytes leftThumb = 11;</code>
   */
  public com.google.protobuf.ByteString getLeftThumb() {
    return leftThumb_;
  }

  public static final int LEFTINDEXFINGER_FIELD_NUMBER = 12;
  private com.google.protobuf.ByteString leftIndexFinger_;
  /**
   * <code>bytes leftIndexFinger = 12;</code>
   */
  public com.google.protobuf.ByteString getLeftIndexFinger() {
    return leftIndexFinger_;
  }

  public static final int LEFTMIDDLEFINGER_FIELD_NUMBER = 13;
  private com.google.protobuf.ByteString leftMiddleFinger_;
  /**
   * <code>bytes leftMiddleFinger = 13;</code>
   */
  public com.google.protobuf.ByteString getLeftMiddleFinger() {
    return leftMiddleFinger_;
  }

  public static final int LEFTRINGFINGER_FIELD_NUMBER = 14;
  private com.google.protobuf.ByteString leftRingFinger_;
  /**
   * <code>bytes leftRingFinger = 14;</code>
   */
  public com.google.protobuf.ByteString getLeftRingFinger() {
    return leftRingFinger_;
  }

  public static final int LEFTPINKY_FIELD_NUMBER = 15;
  private com.google.protobuf.ByteString leftPinky_;
  /**
   * <code>bytes leftPinky = 15;</code>
   */
  public com.google.protobuf.ByteString getLeftPinky() {
    return leftPinky_;
  }

  public static final int RIGHTTHUMB_FIELD_NUMBER = 16;
  private com.google.protobuf.ByteString rightThumb_;
  /**
   * <code>bytes rightThumb = 16;</code>
   */
  public com.google.protobuf.ByteString getRightThumb() {
    return rightThumb_;
  }

  public static final int RIGHTINDEXFINGER_FIELD_NUMBER = 17;
  private com.google.protobuf.ByteString rightIndexFinger_;
  /**
   * <code>bytes rightIndexFinger = 17;</code>
   */
  public com.google.protobuf.ByteString getRightIndexFinger() {
    return rightIndexFinger_;
  }

  public static final int RIGHTMIDDLEFINGER_FIELD_NUMBER = 18;
  private com.google.protobuf.ByteString rightMiddleFinger_;
  /**
   * <code>bytes rightMiddleFinger = 18;</code>
   */
  public com.google.protobuf.ByteString getRightMiddleFinger() {
    return rightMiddleFinger_;
  }

  public static final int RIGHTRINGFINGER_FIELD_NUMBER = 19;
  private com.google.protobuf.ByteString rightRingFinger_;
  /**
   * <code>bytes rightRingFinger = 19;</code>
   */
  public com.google.protobuf.ByteString getRightRingFinger() {
    return rightRingFinger_;
  }

  public static final int RIGHTPINKY_FIELD_NUMBER = 20;
  private com.google.protobuf.ByteString rightPinky_;
  /**
   * <code>bytes rightPinky = 20;</code>
   */
  public com.google.protobuf.ByteString getRightPinky() {
    return rightPinky_;
  }

  public static final int FIRSTNAME_FIELD_NUMBER = 21;
  private volatile Object firstname_;
  /**
   * <code>string firstname = 21;</code>
   */
  public String getFirstname() {
    Object ref = firstname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      firstname_ = s;
      return s;
    }
  }
  /**
   * <code>string firstname = 21;</code>
   */
  public com.google.protobuf.ByteString
      getFirstnameBytes() {
    Object ref = firstname_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      firstname_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MIDDLENAME_FIELD_NUMBER = 22;
  private volatile Object middlename_;
  /**
   * <code>string middlename = 22;</code>
   */
  public String getMiddlename() {
    Object ref = middlename_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      middlename_ = s;
      return s;
    }
  }
  /**
   * <code>string middlename = 22;</code>
   */
  public com.google.protobuf.ByteString
      getMiddlenameBytes() {
    Object ref = middlename_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      middlename_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int LASTNAME_FIELD_NUMBER = 23;
  private volatile Object lastname_;
  /**
   * <code>string lastname = 23;</code>
   */
  public String getLastname() {
    Object ref = lastname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      lastname_ = s;
      return s;
    }
  }
  /**
   * <code>string lastname = 23;</code>
   */
  public com.google.protobuf.ByteString
      getLastnameBytes() {
    Object ref = lastname_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      lastname_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int FACE_FIELD_NUMBER = 24;
  private com.google.protobuf.ByteString face_;
  /**
   * <pre>
   * face
   * </pre>
   *
   * <code>bytes face = 24;</code>
   */
  public com.google.protobuf.ByteString getFace() {
    return face_;
  }

  public static final int SIGNATURE_FIELD_NUMBER = 25;
  private com.google.protobuf.ByteString signature_;
  /**
   * <code>bytes signature = 25;</code>
   */
  public com.google.protobuf.ByteString getSignature() {
    return signature_;
  }

  public static final int MTLBLOCATION_FIELD_NUMBER = 26;
  private volatile Object mtlbLocation_;
  /**
   * <code>string mtlbLocation = 26;</code>
   */
  public String getMtlbLocation() {
    Object ref = mtlbLocation_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      mtlbLocation_ = s;
      return s;
    }
  }
  /**
   * <code>string mtlbLocation = 26;</code>
   */
  public com.google.protobuf.ByteString
      getMtlbLocationBytes() {
    Object ref = mtlbLocation_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      mtlbLocation_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int REQUESTEDIDTYPE_FIELD_NUMBER = 27;
  /**
   * The second int64 field, handled like idMtlbId_ everywhere; 0 is unset.
   */
  private long requestedIdType_;
  /**
   * <code>int64 requestedIdType = 27;</code>
   */
  public long getRequestedIdType() {
    return requestedIdType_;
  }

  /**
   * Uses -1 for not yet checked, 1 for initialized and 0 for not initialized. The type has no
   * required fields, so the first call stores 1 and every call returns true; build therefore never
   * throws for this type.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Stores 1 so that later calls return at the first check.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields in ascending field-number order, each one only when it differs from its
    // default. A message with every field at its default therefore writes nothing but its unknown
    // fields. These checks must match getSerializedSize exactly, because callers size buffers from
    // it.
    if (idMtlbId_ != 0L) {
      output.writeInt64(1, idMtlbId_);
    }
    if (renewal_ != false) {
      output.writeBool(2, renewal_);
    }
    if (loss_ != false) {
      output.writeBool(3, loss_);
    }
    if (damaged_ != false) {
      output.writeBool(4, damaged_);
    }
    if (stolen_ != false) {
      output.writeBool(5, stolen_);
    }
    // Calling getNationalIdBytes here caches the encoded bytes in nationalId_. writeString then
    // finds a ByteString and writes it without encoding the text a second time.
    if (!getNationalIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, nationalId_);
    }
    if (!getNotesBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, notes_);
    }
    if (draft_ != false) {
      output.writeBool(8, draft_);
    }
    if (first_ != false) {
      output.writeBool(9, first_);
    }
    // A negative status is written as a ten-byte sign-extended varint, the same as an int64.
    if (status_ != 0) {
      output.writeInt32(10, status_);
    }
    // Each bytes field is written as a tag, a length varint and the raw bytes. isEmpty skips
    // zero-length blobs.
    if (!leftThumb_.isEmpty()) {
      output.writeBytes(11, leftThumb_);
    }
    if (!leftIndexFinger_.isEmpty()) {
      output.writeBytes(12, leftIndexFinger_);
    }
    if (!leftMiddleFinger_.isEmpty()) {
      output.writeBytes(13, leftMiddleFinger_);
    }
    if (!leftRingFinger_.isEmpty()) {
      output.writeBytes(14, leftRingFinger_);
    }
    if (!leftPinky_.isEmpty()) {
      output.writeBytes(15, leftPinky_);
    }
    if (!rightThumb_.isEmpty()) {
      // From field 16 on, each tag costs two bytes instead of one.
      output.writeBytes(16, rightThumb_);
    }
    if (!rightIndexFinger_.isEmpty()) {
      output.writeBytes(17, rightIndexFinger_);
    }
    if (!rightMiddleFinger_.isEmpty()) {
      output.writeBytes(18, rightMiddleFinger_);
    }
    if (!rightRingFinger_.isEmpty()) {
      output.writeBytes(19, rightRingFinger_);
    }
    if (!rightPinky_.isEmpty()) {
      output.writeBytes(20, rightPinky_);
    }
    if (!getFirstnameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 21, firstname_);
    }
    if (!getMiddlenameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 22, middlename_);
    }
    if (!getLastnameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 23, lastname_);
    }
    if (!face_.isEmpty()) {
      output.writeBytes(24, face_);
    }
    if (!signature_.isEmpty()) {
      output.writeBytes(25, signature_);
    }
    if (!getMtlbLocationBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 26, mtlbLocation_);
    }
    if (requestedIdType_ != 0L) {
      output.writeInt64(27, requestedIdType_);
    }
    // Unknown fields from parsing are appended after all known fields, so re-serialising a parsed
    // message keeps data this type does not model.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class and is set at the end of this method. The field
    // values do not change after construction, so the first result is reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (idMtlbId_ != 0L) {
      // For example, an idMtlbId of 300 costs 1 tag byte plus 2 varint bytes, 3 in all. An
      // idMtlbId of -1 costs 1 + 10 = 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, idMtlbId_);
    }
    if (renewal_ != false) {
      // A true boolean costs 2 bytes: one for the tag and one for the value.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, renewal_);
    }
    if (loss_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, loss_);
    }
    if (damaged_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, damaged_);
    }
    if (stolen_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, stolen_);
    }
    if (!getNationalIdBytes().isEmpty()) {
      // computeStringSize accepts either stored form. A 3-character ASCII nationalId costs 1 tag
      // byte + 1 length byte + 3 = 5 bytes.
      size += GeneratedMessageV3.computeStringSize(6, nationalId_);
    }
    if (!getNotesBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, notes_);
    }
    if (draft_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, draft_);
    }
    if (first_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, first_);
    }
    if (status_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, status_);
    }
    if (!leftThumb_.isEmpty()) {
      // Counts the tag, the length varint and the payload: a 500-byte leftThumb costs 1 + 2 + 500
      // = 503 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(11, leftThumb_);
    }
    if (!leftIndexFinger_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(12, leftIndexFinger_);
    }
    if (!leftMiddleFinger_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(13, leftMiddleFinger_);
    }
    if (!leftRingFinger_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(14, leftRingFinger_);
    }
    if (!leftPinky_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(15, leftPinky_);
    }
    if (!rightThumb_.isEmpty()) {
      // Field 16 needs a two-byte tag, so a 10-byte rightThumb costs 2 + 1 + 10 = 13.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(16, rightThumb_);
    }
    if (!rightIndexFinger_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(17, rightIndexFinger_);
    }
    if (!rightMiddleFinger_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(18, rightMiddleFinger_);
    }
    if (!rightRingFinger_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(19, rightRingFinger_);
    }
    if (!rightPinky_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(20, rightPinky_);
    }
    if (!getFirstnameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(21, firstname_);
    }
    if (!getMiddlenameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(22, middlename_);
    }
    if (!getLastnameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(23, lastname_);
    }
    if (!face_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(24, face_);
    }
    if (!signature_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(25, signature_);
    }
    if (!getMtlbLocationBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(26, mtlbLocation_);
    }
    if (requestedIdType_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(27, requestedIdType_);
    }
    // Unknown fields add their own encoded length, matching what writeTo appends.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same object is equal without comparing any fields.
    if (obj == this) {
     return true;
    }
    // For any other kind of object, the base-class comparison decides.
    if (!(obj instanceof IdMtlbTrashMessage)) {
      return super.equals(obj);
    }
    IdMtlbTrashMessage other = (IdMtlbTrashMessage) obj;

    // Fields are compared one by one through their getters, and the first difference returns
    // false. Because the string getters always return a String, a String and a ByteString holding
    // the same text compare equal.
    if (getIdMtlbId()
        != other.getIdMtlbId()) return false;
    if (getRenewal()
        != other.getRenewal()) return false;
    if (getLoss()
        != other.getLoss()) return false;
    if (getDamaged()
        != other.getDamaged()) return false;
    if (getStolen()
        != other.getStolen()) return false;
    if (!getNationalId()
        .equals(other.getNationalId())) return false;
    if (!getNotes()
        .equals(other.getNotes())) return false;
    if (getDraft()
        != other.getDraft()) return false;
    if (getFirst()
        != other.getFirst()) return false;
    if (getStatus()
        != other.getStatus()) return false;
    // ByteString.equals compares content, not identity, so two separately read copies of the same
    // blob are equal.
    if (!getLeftThumb()
        .equals(other.getLeftThumb())) return false;
    if (!getLeftIndexFinger()
        .equals(other.getLeftIndexFinger())) return false;
    if (!getLeftMiddleFinger()
        .equals(other.getLeftMiddleFinger())) return false;
    if (!getLeftRingFinger()
        .equals(other.getLeftRingFinger())) return false;
    if (!getLeftPinky()
        .equals(other.getLeftPinky())) return false;
    if (!getRightThumb()
        .equals(other.getRightThumb())) return false;
    if (!getRightIndexFinger()
        .equals(other.getRightIndexFinger())) return false;
    if (!getRightMiddleFinger()
        .equals(other.getRightMiddleFinger())) return false;
    if (!getRightRingFinger()
        .equals(other.getRightRingFinger())) return false;
    if (!getRightPinky()
        .equals(other.getRightPinky())) return false;
    if (!getFirstname()
        .equals(other.getFirstname())) return false;
    if (!getMiddlename()
        .equals(other.getMiddlename())) return false;
    if (!getLastname()
        .equals(other.getLastname())) return false;
    if (!getFace()
        .equals(other.getFace())) return false;
    if (!getSignature()
        .equals(other.getSignature())) return false;
    if (!getMtlbLocation()
        .equals(other.getMtlbLocation())) return false;
    if (getRequestedIdType()
        != other.getRequestedIdType()) return false;
    // Unknown fields take part too. Two messages with identical known fields but different
    // unrecognised data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed, so a hash that happens to come out as 0 is recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor with factor 19, then for each field its number with
    // factor 37 and its value with factor 53. For example, with a descriptor hash d and an
    // idMtlbId of 5, the first steps give 19 * 41 + d = 779 + d, then 37 times that plus 1, then
    // 53 times that plus 5. All of this uses wrapping int arithmetic.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + IDMTLBID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIdMtlbId());
    hash = (37 * hash) + RENEWAL_FIELD_NUMBER;
    // hashBoolean yields 1231 for true and 1237 for false, as Boolean.hashCode does.
    hash = (53 * hash) + Internal.hashBoolean(
        getRenewal());
    hash = (37 * hash) + LOSS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getLoss());
    hash = (37 * hash) + DAMAGED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getDamaged());
    hash = (37 * hash) + STOLEN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getStolen());
    hash = (37 * hash) + NATIONALID_FIELD_NUMBER;
    // Going through getNationalId makes the hash depend on the text, not on whether it is stored
    // as a String or a ByteString. This keeps hashCode consistent with equals.
    hash = (53 * hash) + getNationalId().hashCode();
    hash = (37 * hash) + NOTES_FIELD_NUMBER;
    hash = (53 * hash) + getNotes().hashCode();
    hash = (37 * hash) + DRAFT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getDraft());
    hash = (37 * hash) + FIRST_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getFirst());
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    // An int32 is mixed in as its own value.
    hash = (53 * hash) + getStatus();
    hash = (37 * hash) + LEFTTHUMB_FIELD_NUMBER;
    hash = (53 * hash) + getLeftThumb().hashCode();
    hash = (37 * hash) + LEFTINDEXFINGER_FIELD_NUMBER;
    hash = (53 * hash) + getLeftIndexFinger().hashCode();
    hash = (37 * hash) + LEFTMIDDLEFINGER_FIELD_NUMBER;
    hash = (53 * hash) + getLeftMiddleFinger().hashCode();
    hash = (37 * hash) + LEFTRINGFINGER_FIELD_NUMBER;
    hash = (53 * hash) + getLeftRingFinger().hashCode();
    hash = (37 * hash) + LEFTPINKY_FIELD_NUMBER;
    hash = (53 * hash) + getLeftPinky().hashCode();
    hash = (37 * hash) + RIGHTTHUMB_FIELD_NUMBER;
    hash = (53 * hash) + getRightThumb().hashCode();
    hash = (37 * hash) + RIGHTINDEXFINGER_FIELD_NUMBER;
    hash = (53 * hash) + getRightIndexFinger().hashCode();
    hash = (37 * hash) + RIGHTMIDDLEFINGER_FIELD_NUMBER;
    hash = (53 * hash) + getRightMiddleFinger().hashCode();
    hash = (37 * hash) + RIGHTRINGFINGER_FIELD_NUMBER;
    hash = (53 * hash) + getRightRingFinger().hashCode();
    hash = (37 * hash) + RIGHTPINKY_FIELD_NUMBER;
    hash = (53 * hash) + getRightPinky().hashCode();
    hash = (37 * hash) + FIRSTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getFirstname().hashCode();
    hash = (37 * hash) + MIDDLENAME_FIELD_NUMBER;
    hash = (53 * hash) + getMiddlename().hashCode();
    hash = (37 * hash) + LASTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getLastname().hashCode();
    hash = (37 * hash) + FACE_FIELD_NUMBER;
    hash = (53 * hash) + getFace().hashCode();
    hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
    hash = (53 * hash) + getSignature().hashCode();
    hash = (37 * hash) + MTLBLOCATION_FIELD_NUMBER;
    hash = (53 * hash) + getMtlbLocation().hashCode();
    hash = (37 * hash) + REQUESTEDIDTYPE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRequestedIdType());
    // Unknown fields are mixed in last with factor 29, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    // The result is cached because the field values do not change after construction.
    memoizedHashCode = hash;
    return hash;
  }

  public static IdMtlbTrashMessage parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-source overload hands straight to PARSER, which throws
    // InvalidProtocolBufferException on malformed input. The overloads with a registry pass it on,
    // and those without use an empty one.
    return PARSER.parseFrom(data);
  }
  public static IdMtlbTrashMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdMtlbTrashMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdMtlbTrashMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdMtlbTrashMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdMtlbTrashMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdMtlbTrashMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream overloads go through parseWithIOException, which unwraps I/O errors so callers
    // see the original IOException instead of a protobuf exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IdMtlbTrashMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static IdMtlbTrashMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from one stream. At a clean end of stream it returns null rather than
    // throwing.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static IdMtlbTrashMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static IdMtlbTrashMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IdMtlbTrashMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reflective code that asks for a builder of this type gets a fresh empty one, the same as from
   * newBuilder().
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Both newBuilder methods start from DEFAULT_INSTANCE.toBuilder(), which for the default
    // instance is a fresh Builder with no copy step.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IdMtlbTrashMessage prototype) {
    // Copies only the non-default fields of prototype, following the merge rules in
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Copying from the default instance would change nothing, so that case skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as part of an enclosing builder; the parent is told of
    // changes through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code id_mtlb_trash.IdMtlbTrashMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:id_mtlb_trash.IdMtlbTrashMessage)
      com.zentedor.id.core.proto.IdMtlbTrashMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The Builder uses the same descriptor and accessor table as the message, so reflective
      // access works on both.
      return IdMtlbTrashProto.internal_static_id_mtlb_trash_IdMtlbTrashMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IdMtlbTrashProto.internal_static_id_mtlb_trash_IdMtlbTrashMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IdMtlbTrashMessage.class, Builder.class);
    }

    // Construct using com.zentedor.id.core.proto.IdMtlbTrashMessage.newBuilder()
    private Builder() {
      // No message-typed fields exist, so there is nothing to create up front.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // super(parent) records the enclosing builder that onChanged will notify.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The body is empty, so the alwaysUseFieldBuilders flag has no effect for this type.
      if (IdMtlbTrashMessage.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the base builder's own state first. Each field then returns to the same
      // default that the no-argument message constructor uses.
      super.clear();
      idMtlbId_ = 0L;

      renewal_ = false;

      loss_ = false;

      damaged_ = false;

      stolen_ = false;

      // String fields go back to the empty String, replacing any stored ByteString.
      nationalId_ = "";

      notes_ = "";

      draft_ = false;

      first_ = false;

      status_ = 0;

      // Bytes fields return to ByteString.EMPTY, the value that mergeFrom and writeTo treat as
      // unset.
      leftThumb_ = com.google.protobuf.ByteString.EMPTY;

      leftIndexFinger_ = com.google.protobuf.ByteString.EMPTY;

      leftMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;

      leftRingFinger_ = com.google.protobuf.ByteString.EMPTY;

      leftPinky_ = com.google.protobuf.ByteString.EMPTY;

      rightThumb_ = com.google.protobuf.ByteString.EMPTY;

      rightIndexFinger_ = com.google.protobuf.ByteString.EMPTY;

      rightMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;

      rightRingFinger_ = com.google.protobuf.ByteString.EMPTY;

      rightPinky_ = com.google.protobuf.ByteString.EMPTY;

      firstname_ = "";

      middlename_ = "";

      lastname_ = "";

      face_ = com.google.protobuf.ByteString.EMPTY;

      signature_ = com.google.protobuf.ByteString.EMPTY;

      mtlbLocation_ = "";

      requestedIdType_ = 0L;

      // Returns this, so clear can start a chain of setters.
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return IdMtlbTrashProto.internal_static_id_mtlb_trash_IdMtlbTrashMessage_descriptor;
    }

    @Override
    public IdMtlbTrashMessage getDefaultInstanceForType() {
      // Returns the shared DEFAULT_INSTANCE, with every field at its default.
      return IdMtlbTrashMessage.getDefaultInstance();
    }

    @Override
    public IdMtlbTrashMessage build() {
      // buildPartial copies the fields, and isInitialized is then checked. For this type that
      // check always returns true, so build and buildPartial give the same result.
      IdMtlbTrashMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IdMtlbTrashMessage buildPartial() {
      // Copies every builder field into a new message by reference. Later setter calls reassign
      // the builder's fields rather than change these values, so the built message is not affected
      // by them.
      IdMtlbTrashMessage result = new IdMtlbTrashMessage(this);
      result.idMtlbId_ = idMtlbId_;
      result.renewal_ = renewal_;
      result.loss_ = loss_;
      result.damaged_ = damaged_;
      result.stolen_ = stolen_;
      // nationalId_ may be a ByteString if setNationalIdBytes or getNationalIdBytes was used last.
      // The message getters convert it when it is read.
      result.nationalId_ = nationalId_;
      result.notes_ = notes_;
      result.draft_ = draft_;
      result.first_ = first_;
      result.status_ = status_;
      result.leftThumb_ = leftThumb_;
      result.leftIndexFinger_ = leftIndexFinger_;
      result.leftMiddleFinger_ = leftMiddleFinger_;
      result.leftRingFinger_ = leftRingFinger_;
      result.leftPinky_ = leftPinky_;
      result.rightThumb_ = rightThumb_;
      result.rightIndexFinger_ = rightIndexFinger_;
      result.rightMiddleFinger_ = rightMiddleFinger_;
      result.rightRingFinger_ = rightRingFinger_;
      result.rightPinky_ = rightPinky_;
      result.firstname_ = firstname_;
      result.middlename_ = middlename_;
      result.lastname_ = lastname_;
      result.face_ = face_;
      result.signature_ = signature_;
      result.mtlbLocation_ = mtlbLocation_;
      result.requestedIdType_ = requestedIdType_;
      // onBuilt lets the base class reset its change tracking after a build.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // clone and the reflective overrides below it only narrow the return type to Builder. The
      // base class does the work through the field accessor table.
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed merge below. Any other message goes to the
      // base class's reflective merge.
      if (other instanceof IdMtlbTrashMessage) {
        return mergeFrom((IdMtlbTrashMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(IdMtlbTrashMessage other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == IdMtlbTrashMessage.getDefaultInstance()) return this;
      // Follows the proto3 merge rule: a field in other overwrites this builder's value only when
      // it is not the default. For example, merging an other with loss = true and status = 0 into
      // a builder with status = 4 sets loss to true and keeps status at 4. No field can be reset
      // to its default by a merge.
      if (other.getIdMtlbId() != 0L) {
        setIdMtlbId(other.getIdMtlbId());
      }
      if (other.getRenewal() != false) {
        setRenewal(other.getRenewal());
      }
      if (other.getLoss() != false) {
        setLoss(other.getLoss());
      }
      if (other.getDamaged() != false) {
        setDamaged(other.getDamaged());
      }
      if (other.getStolen() != false) {
        setStolen(other.getStolen());
      }
      if (!other.getNationalId().isEmpty()) {
        // The stored object, String or ByteString, is copied as is without going through
        // setNationalId, so onChanged is called directly.
        nationalId_ = other.nationalId_;
        onChanged();
      }
      if (!other.getNotes().isEmpty()) {
        notes_ = other.notes_;
        onChanged();
      }
      if (other.getDraft() != false) {
        setDraft(other.getDraft());
      }
      if (other.getFirst() != false) {
        setFirst(other.getFirst());
      }
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      // Bytes fields are tested against the ByteString.EMPTY constant by reference. An unset field
      // in other holds that constant, so it is skipped.
      if (other.getLeftThumb() != com.google.protobuf.ByteString.EMPTY) {
        setLeftThumb(other.getLeftThumb());
      }
      if (other.getLeftIndexFinger() != com.google.protobuf.ByteString.EMPTY) {
        setLeftIndexFinger(other.getLeftIndexFinger());
      }
      if (other.getLeftMiddleFinger() != com.google.protobuf.ByteString.EMPTY) {
        setLeftMiddleFinger(other.getLeftMiddleFinger());
      }
      if (other.getLeftRingFinger() != com.google.protobuf.ByteString.EMPTY) {
        setLeftRingFinger(other.getLeftRingFinger());
      }
      if (other.getLeftPinky() != com.google.protobuf.ByteString.EMPTY) {
        setLeftPinky(other.getLeftPinky());
      }
      if (other.getRightThumb() != com.google.protobuf.ByteString.EMPTY) {
        setRightThumb(other.getRightThumb());
      }
      if (other.getRightIndexFinger() != com.google.protobuf.ByteString.EMPTY) {
        setRightIndexFinger(other.getRightIndexFinger());
      }
      if (other.getRightMiddleFinger() != com.google.protobuf.ByteString.EMPTY) {
        setRightMiddleFinger(other.getRightMiddleFinger());
      }
      if (other.getRightRingFinger() != com.google.protobuf.ByteString.EMPTY) {
        setRightRingFinger(other.getRightRingFinger());
      }
      if (other.getRightPinky() != com.google.protobuf.ByteString.EMPTY) {
        setRightPinky(other.getRightPinky());
      }
      if (!other.getFirstname().isEmpty()) {
        firstname_ = other.firstname_;
        onChanged();
      }
      if (!other.getMiddlename().isEmpty()) {
        middlename_ = other.middlename_;
        onChanged();
      }
      if (!other.getLastname().isEmpty()) {
        lastname_ = other.lastname_;
        onChanged();
      }
      if (other.getFace() != com.google.protobuf.ByteString.EMPTY) {
        setFace(other.getFace());
      }
      if (other.getSignature() != com.google.protobuf.ByteString.EMPTY) {
        setSignature(other.getSignature());
      }
      if (!other.getMtlbLocation().isEmpty()) {
        mtlbLocation_ = other.mtlbLocation_;
        onChanged();
      }
      if (other.getRequestedIdType() != 0L) {
        setRequestedIdType(other.getRequestedIdType());
      }
      // Unknown fields from other are merged in too. onChanged runs once more at the end, whether
      // or not any field was copied.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      IdMtlbTrashMessage parsedMessage = null;
      try {
        // Parses a complete message from the stream and merges it into this builder, using the
        // same non-default overwrite rule as the typed mergeFrom.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are recovered from the exception.
        // The finally block still merges them before the error is rethrown, so the builder may end
        // up partly updated.
        parsedMessage = (IdMtlbTrashMessage) e.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException when the failure came from the
        // stream itself, and that is what gets thrown; otherwise the protobuf exception is thrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields mirror the message fields with the same defaults, and buildPartial copies
     * them into the message.
     */
    private long idMtlbId_ ;
    /**
     * <code>int64 idMtlbId = 1;</code>
     */
    public long getIdMtlbId() {
      return idMtlbId_;
    }
    /**
     * <code>int64 idMtlbId = 1;</code>
     */
    public Builder setIdMtlbId(long value) {
      
      // Every setter stores the value, calls onChanged so a parent builder learns of the edit, and
      // returns this for chaining.
      idMtlbId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 idMtlbId = 1;</code>
     */
    public Builder clearIdMtlbId() {
      
      // The clear methods restore the default, here 0.
      idMtlbId_ = 0L;
      onChanged();
      return this;
    }

    private boolean renewal_ ;
    /**
     * <pre>
     * boolean type
     * </pre>
     *
     * <code>bool renewal = 2;</code>
     */
    public boolean getRenewal() {
      return renewal_;
    }
    /**
     * <pre>
     * boolean type
     * </pre>
     *
     * <code>bool renewal = 2;</code>
     */
    public Builder setRenewal(boolean value) {
      
      renewal_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * boolean type
     * </pre>
     *
     * <code>bool renewal = 2;</code>
     */
    public Builder clearRenewal() {
      
      renewal_ = false;
      onChanged();
      return this;
    }

    private boolean loss_ ;
    /**
     * <code>bool loss = 3;</code>
     */
    public boolean getLoss() {
      return loss_;
    }
    /**
     * <code>bool loss = 3;</code>
     */
    public Builder setLoss(boolean value) {
      
      loss_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool loss = 3;</code>
     */
    public Builder clearLoss() {
      
      loss_ = false;
      onChanged();
      return this;
    }

    private boolean damaged_ ;
    /**
     * <code>bool damaged = 4;</code>
     */
    public boolean getDamaged() {
      return damaged_;
    }
    /**
     * <code>bool damaged = 4;</code>
     */
    public Builder setDamaged(boolean value) {
      
      damaged_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool damaged = 4;</code>
     */
    public Builder clearDamaged() {
      
      damaged_ = false;
      onChanged();
      return this;
    }

    private boolean stolen_ ;
    /**
     * <code>bool stolen = 5;</code>
     */
    public boolean getStolen() {
      return stolen_;
    }
    /**
     * <code>bool stolen = 5;</code>
     */
    public Builder setStolen(boolean value) {
      
      stolen_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool stolen = 5;</code>
     */
    public Builder clearStolen() {
      
      stolen_ = false;
      onChanged();
      return this;
    }

    /**
     * Like the message, the builder keeps a string field as either a String or a ByteString,
     * whichever was last set or requested.
     */
    private Object nationalId_ = "";
    /**
     * <pre>
     * string type
     * </pre>
     *
     * <code>string nationalId = 6;</code>
     */
    public String getNationalId() {
      // Decodes a stored ByteString once and replaces it with the String; a stored String is
      // returned as is.
      Object ref = nationalId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        nationalId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * string type
     * </pre>
     *
     * <code>string nationalId = 6;</code>
     */
    public com.google.protobuf.ByteString
        getNationalIdBytes() {
      // Encodes a stored String once with copyFromUtf8 and keeps the ByteString in its place.
      Object ref = nationalId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        nationalId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * string type
     * </pre>
     *
     * <code>string nationalId = 6;</code>
     */
    public Builder setNationalId(
        String value) {
      // Null is rejected with NullPointerException; use clearNationalId to reset the field
      // instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nationalId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * string type
     * </pre>
     *
     * <code>string nationalId = 6;</code>
     */
    public Builder clearNationalId() {
      
      // Resets to the default instance's value, the empty string.
      nationalId_ = getDefaultInstance().getNationalId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * string type
     * </pre>
     *
     * <code>string nationalId = 6;</code>
     */
    public Builder setNationalIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // the field never holds text that cannot be decoded.
  checkByteStringIsUtf8(value);
      
      // The ByteString is stored as given and is turned into a String only when getNationalId is
      // called.
      nationalId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same storage, setters and UTF-8 check as nationalId_.
     */
    private Object notes_ = "";
    /**
     * <code>string notes = 7;</code>
     */
    public String getNotes() {
      Object ref = notes_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        notes_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string notes = 7;</code>
     */
    public com.google.protobuf.ByteString
        getNotesBytes() {
      Object ref = notes_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        notes_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string notes = 7;</code>
     */
    public Builder setNotes(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      notes_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string notes = 7;</code>
     */
    public Builder clearNotes() {
      
      notes_ = getDefaultInstance().getNotes();
      onChanged();
      return this;
    }
    /**
     * <code>string notes = 7;</code>
     */
    public Builder setNotesBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      notes_ = value;
      onChanged();
      return this;
    }

    private boolean draft_ ;
    /**
     * <code>bool draft = 8;</code>
     */
    public boolean getDraft() {
      return draft_;
    }
    /**
     * <code>bool draft = 8;</code>
     */
    public Builder setDraft(boolean value) {
      
      draft_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool draft = 8;</code>
     */
    public Builder clearDraft() {
      
      draft_ = false;
      onChanged();
      return this;
    }

    private boolean first_ ;
    /**
     * <code>bool first = 9;</code>
     */
    public boolean getFirst() {
      return first_;
    }
    /**
     * <code>bool first = 9;</code>
     */
    public Builder setFirst(boolean value) {
      
      first_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool first = 9;</code>
     */
    public Builder clearFirst() {
      
      first_ = false;
      onChanged();
      return this;
    }

    /**
     * Any int value is accepted, including negatives, which cost ten bytes on the wire.
     */
    private int status_ ;
    /**
     * <code>int32 status = 10;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 10;</code>
     */
    public Builder setStatus(int value) {
      
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 status = 10;</code>
     */
    public Builder clearStatus() {
      
      status_ = 0;
      onChanged();
      return this;
    }

    /**
     * Bytes fields in the builder start at ByteString.EMPTY and are never null, because every
     * setter rejects null.
     */
    private com.google.protobuf.ByteString leftThumb_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftThumb = 11;</code>
     */
    public com.google.protobuf.ByteString getLeftThumb() {
      return leftThumb_;
    }
    /**
     * <code>bytes leftThumb = 11;</code>
     */
    public Builder setLeftThumb(com.google.protobuf.ByteString value) {
      // Null is rejected. An empty ByteString is accepted and behaves as unset on the wire.
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftThumb_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes leftThumb = 11;</code>
     */
    public Builder clearLeftThumb() {
      
      // Clearing reads the default instance's value, which is ByteString.EMPTY, so mergeFrom will
      // treat the cleared field as unset.
      leftThumb_ = getDefaultInstance().getLeftThumb();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftIndexFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftIndexFinger = 12;</code>
     */
    public com.google.protobuf.ByteString getLeftIndexFinger() {
      return leftIndexFinger_;
    }
    /**
     * <code>bytes leftIndexFinger = 12;</code>
     */
    public Builder setLeftIndexFinger(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftIndexFinger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes leftIndexFinger = 12;</code>
     */
    public Builder clearLeftIndexFinger() {
      
      leftIndexFinger_ = getDefaultInstance().getLeftIndexFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftMiddleFinger = 13;</code>
     */
    public com.google.protobuf.ByteString getLeftMiddleFinger() {
      return leftMiddleFinger_;
    }
    /**
     * <code>bytes leftMiddleFinger = 13;</code>
     */
    public Builder setLeftMiddleFinger(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftMiddleFinger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes leftMiddleFinger = 13;</code>
     */
    public Builder clearLeftMiddleFinger() {
      
      leftMiddleFinger_ = getDefaultInstance().getLeftMiddleFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftRingFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftRingFinger = 14;</code>
     */
    public com.google.protobuf.ByteString getLeftRingFinger() {
      return leftRingFinger_;
    }
    /**
     * <code>bytes leftRingFinger = 14;</code>
     */
    public Builder setLeftRingFinger(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftRingFinger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes leftRingFinger = 14;</code>
     */
    public Builder clearLeftRingFinger() {
      
      leftRingFinger_ = getDefaultInstance().getLeftRingFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftPinky_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftPinky = 15;</code>
     */
    public com.google.protobuf.ByteString getLeftPinky() {
      return leftPinky_;
    }
    /**
     * <code>bytes leftPinky = 15;</code>
     */
    public Builder setLeftPinky(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftPinky_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes leftPinky = 15;</code>
     */
    public Builder clearLeftPinky() {
      
      leftPinky_ = getDefaultInstance().getLeftPinky();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightThumb_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightThumb = 16;</code>
     */
    public com.google.protobuf.ByteString getRightThumb() {
      return rightThumb_;
    }
    /**
     * <code>bytes rightThumb = 16;</code>
     */
    public Builder setRightThumb(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightThumb_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes rightThumb = 16;</code>
     */
    public Builder clearRightThumb() {
      
      rightThumb_ = getDefaultInstance().getRightThumb();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightIndexFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightIndexFinger = 17;</code>
     */
    public com.google.protobuf.ByteString getRightIndexFinger() {
      return rightIndexFinger_;
    }
    /**
     * <code>bytes rightIndexFinger = 17;</code>
     */
    public Builder setRightIndexFinger(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightIndexFinger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes rightIndexFinger = 17;</code>
     */
    public Builder clearRightIndexFinger() {
      
      rightIndexFinger_ = getDefaultInstance().getRightIndexFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightMiddleFinger = 18;</code>
     */
    public com.google.protobuf.ByteString getRightMiddleFinger() {
      return rightMiddleFinger_;
    }
    /**
     * <code>bytes rightMiddleFinger = 18;</code>
     */
    public Builder setRightMiddleFinger(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightMiddleFinger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes rightMiddleFinger = 18;</code>
     */
    public Builder clearRightMiddleFinger() {
      
      rightMiddleFinger_ = getDefaultInstance().getRightMiddleFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightRingFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightRingFinger = 19;</code>
     */
    public com.google.protobuf.ByteString getRightRingFinger() {
      return rightRingFinger_;
    }
    /**
     * <code>bytes rightRingFinger = 19;</code>
     */
    public Builder setRightRingFinger(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightRingFinger_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes rightRingFinger = 19;</code>
     */
    public Builder clearRightRingFinger() {
      
      rightRingFinger_ = getDefaultInstance().getRightRingFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightPinky_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightPinky = 20;</code>
     */
    public com.google.protobuf.ByteString getRightPinky() {
      return rightPinky_;
    }
    /**
     * <code>bytes rightPinky = 20;</code>
     */
    public Builder setRightPinky(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightPinky_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes rightPinky = 20;</code>
     */
    public Builder clearRightPinky() {
      
      rightPinky_ = getDefaultInstance().getRightPinky();
      onChanged();
      return this;
    }

    /**
     * Uses the same dual storage, null check and UTF-8 check as nationalId_; middlename_,
     * lastname_ and mtlbLocation_ repeat the pattern.
     */
    private Object firstname_ = "";
    /**
     * <code>string firstname = 21;</code>
     */
    public String getFirstname() {
      Object ref = firstname_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        firstname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string firstname = 21;</code>
     */
    public com.google.protobuf.ByteString
        getFirstnameBytes() {
      Object ref = firstname_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        firstname_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string firstname = 21;</code>
     */
    public Builder setFirstname(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      firstname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string firstname = 21;</code>
     */
    public Builder clearFirstname() {
      
      firstname_ = getDefaultInstance().getFirstname();
      onChanged();
      return this;
    }
    /**
     * <code>string firstname = 21;</code>
     */
    public Builder setFirstnameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      firstname_ = value;
      onChanged();
      return this;
    }

    private Object middlename_ = "";
    /**
     * <code>string middlename = 22;</code>
     */
    public String getMiddlename() {
      Object ref = middlename_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        middlename_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string middlename = 22;</code>
     */
    public com.google.protobuf.ByteString
        getMiddlenameBytes() {
      Object ref = middlename_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        middlename_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string middlename = 22;</code>
     */
    public Builder setMiddlename(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      middlename_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string middlename = 22;</code>
     */
    public Builder clearMiddlename() {
      
      middlename_ = getDefaultInstance().getMiddlename();
      onChanged();
      return this;
    }
    /**
     * <code>string middlename = 22;</code>
     */
    public Builder setMiddlenameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      middlename_ = value;
      onChanged();
      return this;
    }

    private Object lastname_ = "";
    /**
     * <code>string lastname = 23;</code>
     */
    public String getLastname() {
      Object ref = lastname_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        lastname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string lastname = 23;</code>
     */
    public com.google.protobuf.ByteString
        getLastnameBytes() {
      Object ref = lastname_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        lastname_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string lastname = 23;</code>
     */
    public Builder setLastname(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      lastname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string lastname = 23;</code>
     */
    public Builder clearLastname() {
      
      lastname_ = getDefaultInstance().getLastname();
      onChanged();
      return this;
    }
    /**
     * <code>string lastname = 23;</code>
     */
    public Builder setLastnameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      lastname_ = value;
      onChanged();
      return this;
    }

    /**
     * face_ and signature_ behave like the finger fields: they are non-null, EMPTY by default and
     * reset to EMPTY by their clear methods.
     */
    private com.google.protobuf.ByteString face_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * face
     * </pre>
     *
     * <code>bytes face = 24;</code>
     */
    public com.google.protobuf.ByteString getFace() {
      return face_;
    }
    /**
     * <pre>
     * face
     * </pre>
     *
     * <code>bytes face = 24;</code>
     */
    public Builder setFace(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      face_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * face
     * </pre>
     *
     * <code>bytes face = 24;</code>
     */
    public Builder clearFace() {
      
      face_ = getDefaultInstance().getFace();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString signature_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes signature = 25;</code>
     */
    public com.google.protobuf.ByteString getSignature() {
      return signature_;
    }
    /**
     * <code>bytes signature = 25;</code>
     */
    public Builder setSignature(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      signature_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes signature = 25;</code>
     */
    public Builder clearSignature() {
      
      signature_ = getDefaultInstance().getSignature();
      onChanged();
      return this;
    }

    private Object mtlbLocation_ = "";
    /**
     * <code>string mtlbLocation = 26;</code>
     */
    public String getMtlbLocation() {
      Object ref = mtlbLocation_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        mtlbLocation_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string mtlbLocation = 26;</code>
     */
    public com.google.protobuf.ByteString
        getMtlbLocationBytes() {
      Object ref = mtlbLocation_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mtlbLocation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string mtlbLocation = 26;</code>
     */
    public Builder setMtlbLocation(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      mtlbLocation_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string mtlbLocation = 26;</code>
     */
    public Builder clearMtlbLocation() {
      
      mtlbLocation_ = getDefaultInstance().getMtlbLocation();
      onChanged();
      return this;
    }
    /**
     * <code>string mtlbLocation = 26;</code>
     */
    public Builder setMtlbLocationBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      mtlbLocation_ = value;
      onChanged();
      return this;
    }

    /**
     * Any long is accepted; 0 means unset and is dropped by writeTo.
     */
    private long requestedIdType_ ;
    /**
     * <code>int64 requestedIdType = 27;</code>
     */
    public long getRequestedIdType() {
      return requestedIdType_;
    }
    /**
     * <code>int64 requestedIdType = 27;</code>
     */
    public Builder setRequestedIdType(long value) {
      
      requestedIdType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 requestedIdType = 27;</code>
     */
    public Builder clearRequestedIdType() {
      
      requestedIdType_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // These two overrides only make the base methods final for this builder. setUnknownFields
      // replaces the whole set, and mergeUnknownFields adds to it.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:id_mtlb_trash.IdMtlbTrashMessage)
  }

  // @@protoc_insertion_point(class_scope:id_mtlb_trash.IdMtlbTrashMessage)
  private static final IdMtlbTrashMessage DEFAULT_INSTANCE;
  static {
    // Built once by the static initializer with the no-argument constructor, before any newBuilder
    // or getDefaultInstance call can run, so those calls never see null.
    DEFAULT_INSTANCE = new IdMtlbTrashMessage();
  }

  public static IdMtlbTrashMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A stateless parser shared by all callers. Each parsePartialFrom call builds a new message
   * through the streaming constructor.
   */
  private static final com.google.protobuf.Parser<IdMtlbTrashMessage>
      PARSER = new com.google.protobuf.AbstractParser<IdMtlbTrashMessage>() {
    @Override
    public IdMtlbTrashMessage parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Partial means no initialization check is made, and for this type that check always
        // passes anyway.
        return new IdMtlbTrashMessage(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<IdMtlbTrashMessage> parser() {
    // Exposes the shared parser for code that works with parsers generically.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IdMtlbTrashMessage> getParserForType() {
    // Returns the same PARSER instance as parser(), reached through the message interface.
    return PARSER;
  }

  @Override
  public IdMtlbTrashMessage getDefaultInstanceForType() {
    // Returns the same shared DEFAULT_INSTANCE as getDefaultInstance, reached through the message
    // interface.
    return DEFAULT_INSTANCE;
  }

}
