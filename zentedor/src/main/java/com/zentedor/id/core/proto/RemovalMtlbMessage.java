/*
 * Holds one record of eleven fields (an int64 id, int32 codes, UTF-8 strings and two byte blobs)
 * as an immutable protobuf message, and converts it to and from the protobuf wire format. Incoming
 * bytes go through the static parseFrom overloads to PARSER and then to the private stream
 * constructor, which fills fields tag by tag. New values are set on the nested Builder, and
 * buildPartial copies them into a fresh message. writeTo and getSerializedSize emit only fields
 * that differ from their defaults, plus any unknown fields kept from parsing. String fields are
 * stored as either a String or its UTF-8 ByteString and converted lazily by their accessors.
 */
package com.zentedor.id.core.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code removal.mtlb.RemovalMtlbMessage}
 */
public  final class RemovalMtlbMessage extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:removal.mtlb.RemovalMtlbMessage)
    RemovalMtlbMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RemovalMtlbMessage.newBuilder() to construct.
  private RemovalMtlbMessage(GeneratedMessageV3.Builder<?> builder) {
    // Takes the builder's unknown field set; the field values themselves are copied in afterwards
    // by Builder.buildPartial.
    super(builder);
  }
  /**
   * Starts every field at its proto3 default (zero, empty string, empty bytes); DEFAULT_INSTANCE
   * and newInstance use this, and the stream constructor calls it first.
   */
  private RemovalMtlbMessage() {
    removalMtlbId_ = 0L;
    nationalId_ = "";
    removalType_ = 0;
    notes_ = "";
    status_ = 0;
    requestorNationalId_ = "";
    requestorFace_ = ByteString.EMPTY;
    requestorFingerprint_ = ByteString.EMPTY;
    requestorFingerWhich_ = 0;
    requestorPhone_ = "";
    requestorEmail_ = "";
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh all-default instance for the library's reflective creation paths; the
    // parameter carries no data.
    return new RemovalMtlbMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose numbers match no case in the parsing switch, so they survive a later
    // writeTo unchanged.
    return unknownFields;
  }
  private RemovalMtlbMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the no-arg constructor first means any field absent from the input keeps its
    // default.
    this();
    // A null registry is rejected up front rather than failing later inside parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; otherwise the tag is the field number shifted left
        // three bits plus the wire type, e.g. field 2 with length-delimited type 2 gives 2*8+2 =
        // 18.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags matched by no case are stored in unknownFields; parseUnknownField returns false
            // on an end-group tag, which also ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint. If a field's tag appears more than once, the later value
          // overwrites the earlier one, and fields may arrive in any order.
          case 8: {

            removalMtlbId_ = input.readInt64();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // after parsing each string field holds a valid String.
            String s = input.readStringRequireUtf8();

            nationalId_ = s;
            break;
          }
          // Tag 24 is field 3 as a varint; 40 and 72 below are fields 5 and 9 encoded the same
          // way.
          case 24: {

            removalType_ = input.readInt32();
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            notes_ = s;
            break;
          }
          case 40: {

            status_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            requestorNationalId_ = s;
            break;
          }
          case 58: {

            // Tag 58 is field 7, length-delimited; the bytes are kept as a ByteString without the
            // UTF-8 check that the string fields get.
            requestorFace_ = input.readBytes();
            break;
          }
          case 66: {

            requestorFingerprint_ = input.readBytes();
            break;
          }
          case 72: {

            requestorFingerWhich_ = input.readInt32();
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            requestorPhone_ = s;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            requestorEmail_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so every parse error leaves this constructor as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unfinished message attached to an exception
      // still has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor shared with RemovalMtlbProto; reflective field access and hashCode both rely on
    // it.
    return RemovalMtlbProto.internal_static_removal_mtlb_RemovalMtlbMessage_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound on first use to this class and its Builder, which lets
    // descriptor-based getField and setField calls reach the typed accessors.
    return RemovalMtlbProto.internal_static_removal_mtlb_RemovalMtlbMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RemovalMtlbMessage.class, RemovalMtlbMessage.Builder.class);
  }

  public static final int REMOVALMTLBID_FIELD_NUMBER = 1;
  /**
   * Zero means unset: writeTo and getSerializedSize skip it, so a message with id 0 serializes the
   * same as one with no id.
   */
  private long removalMtlbId_;
  /**
   * <code>int64 removalMtlbId = 1;</code>
   */
  public long getRemovalMtlbId() {
    return removalMtlbId_;
  }

  public static final int NATIONALID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or its UTF-8 ByteString; each accessor converts on demand and caches the
   * converted form back, and volatile makes that swap visible to other threads. notes_,
   * requestorNationalId_, requestorPhone_ and requestorEmail_ follow the same scheme.
   */
  private volatile Object nationalId_;
  /**
   * <code>string nationalId = 2;</code>
   */
  public String getNationalId() {
    // Reads the field once into a local so a concurrent swap between the type check and the cast
    // cannot mix the two forms.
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
   * <code>string nationalId = 2;</code>
   */
  public ByteString
      getNationalIdBytes() {
    Object ref = nationalId_;
    if (ref instanceof String) {
      // Encodes once and caches the ByteString, so writeTo and getSerializedSize, which call this
      // for their emptiness check, do not re-encode the String each time.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      nationalId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMOVALTYPE_FIELD_NUMBER = 3;
  /**
   * Stored as int32; a negative value is written as a ten-byte varint because int32 is
   * sign-extended to 64 bits on the wire.
   */
  private int removalType_;
  /**
   * <code>int32 removalType = 3;</code>
   */
  public int getRemovalType() {
    return removalType_;
  }

  public static final int NOTES_FIELD_NUMBER = 4;
  private volatile Object notes_;
  /**
   * <code>string notes = 4;</code>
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
   * <code>string notes = 4;</code>
   */
  public ByteString
      getNotesBytes() {
    Object ref = notes_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      notes_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STATUS_FIELD_NUMBER = 5;
  private int status_;
  /**
   * <code>int32 status = 5;</code>
   */
  public int getStatus() {
    return status_;
  }

  public static final int REQUESTORNATIONALID_FIELD_NUMBER = 6;
  private volatile Object requestorNationalId_;
  /**
   * <code>string requestorNationalId = 6;</code>
   */
  public String getRequestorNationalId() {
    Object ref = requestorNationalId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      requestorNationalId_ = s;
      return s;
    }
  }
  /**
   * <code>string requestorNationalId = 6;</code>
   */
  public ByteString
      getRequestorNationalIdBytes() {
    Object ref = requestorNationalId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestorNationalId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REQUESTORFACE_FIELD_NUMBER = 7;
  /**
   * Holds ByteString.EMPTY by default and the builder setter rejects null, which the isEmpty calls
   * in writeTo and getSerializedSize depend on.
   */
  private ByteString requestorFace_;
  /**
   * <code>bytes requestorFace = 7;</code>
   */
  public ByteString getRequestorFace() {
    return requestorFace_;
  }

  public static final int REQUESTORFINGERPRINT_FIELD_NUMBER = 8;
  private ByteString requestorFingerprint_;
  /**
   * <code>bytes requestorFingerprint = 8;</code>
   */
  public ByteString getRequestorFingerprint() {
    return requestorFingerprint_;
  }

  public static final int REQUESTORFINGERWHICH_FIELD_NUMBER = 9;
  private int requestorFingerWhich_;
  /**
   * <code>int32 requestorFingerWhich = 9;</code>
   */
  public int getRequestorFingerWhich() {
    return requestorFingerWhich_;
  }

  public static final int REQUESTORPHONE_FIELD_NUMBER = 10;
  private volatile Object requestorPhone_;
  /**
   * <code>string requestorPhone = 10;</code>
   */
  public String getRequestorPhone() {
    Object ref = requestorPhone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      requestorPhone_ = s;
      return s;
    }
  }
  /**
   * <code>string requestorPhone = 10;</code>
   */
  public ByteString
      getRequestorPhoneBytes() {
    Object ref = requestorPhone_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestorPhone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REQUESTOREMAIL_FIELD_NUMBER = 11;
  private volatile Object requestorEmail_;
  /**
   * <code>string requestorEmail = 11;</code>
   */
  public String getRequestorEmail() {
    Object ref = requestorEmail_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      requestorEmail_ = s;
      return s;
    }
  }
  /**
   * <code>string requestorEmail = 11;</code>
   */
  public ByteString
      getRequestorEmailBytes() {
    Object ref = requestorEmail_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestorEmail_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache for isInitialized: -1 means not computed yet, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check succeeds on the first call and the result is cached
    // as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number, each only when it differs from its default;
    // e.g. removalMtlbId 5 gives the two bytes 8 and 5.
    if (removalMtlbId_ != 0L) {
      output.writeInt64(1, removalMtlbId_);
    }
    // getNationalIdBytes converts and caches the field as a ByteString, so writeString then
    // receives bytes rather than encoding the String again.
    if (!getNationalIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, nationalId_);
    }
    if (removalType_ != 0) {
      output.writeInt32(3, removalType_);
    }
    if (!getNotesBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, notes_);
    }
    if (status_ != 0) {
      output.writeInt32(5, status_);
    }
    if (!getRequestorNationalIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, requestorNationalId_);
    }
    if (!requestorFace_.isEmpty()) {
      output.writeBytes(7, requestorFace_);
    }
    if (!requestorFingerprint_.isEmpty()) {
      output.writeBytes(8, requestorFingerprint_);
    }
    if (requestorFingerWhich_ != 0) {
      output.writeInt32(9, requestorFingerWhich_);
    }
    if (!getRequestorPhoneBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, requestorPhone_);
    }
    if (!getRequestorEmailBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, requestorEmail_);
    }
    // Unknown fields kept from parsing are appended last, so data for fields this class has no
    // case for is passed through.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the cache holds because the field values do not
    // change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo field by field so the total matches the bytes written; e.g. nationalId "AB"
    // adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
    if (removalMtlbId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, removalMtlbId_);
    }
    if (!getNationalIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, nationalId_);
    }
    if (removalType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, removalType_);
    }
    if (!getNotesBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, notes_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, status_);
    }
    if (!getRequestorNationalIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, requestorNationalId_);
    }
    if (!requestorFace_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(7, requestorFace_);
    }
    if (!requestorFingerprint_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(8, requestorFingerprint_);
    }
    if (requestorFingerWhich_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, requestorFingerWhich_);
    }
    if (!getRequestorPhoneBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, requestorPhone_);
    }
    if (!getRequestorEmailBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, requestorEmail_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Objects of another type fall to the superclass comparison; for this type, every field plus
    // the unknown fields must match, with strings compared as decoded Strings and bytes fields by
    // content.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RemovalMtlbMessage)) {
      return super.equals(obj);
    }
    RemovalMtlbMessage other = (RemovalMtlbMessage) obj;

    boolean result = true;
    result = result && (getRemovalMtlbId()
        == other.getRemovalMtlbId());
    result = result && getNationalId()
        .equals(other.getNationalId());
    result = result && (getRemovalType()
        == other.getRemovalType());
    result = result && getNotes()
        .equals(other.getNotes());
    result = result && (getStatus()
        == other.getStatus());
    result = result && getRequestorNationalId()
        .equals(other.getRequestorNationalId());
    result = result && getRequestorFace()
        .equals(other.getRequestorFace());
    result = result && getRequestorFingerprint()
        .equals(other.getRequestorFingerprint());
    result = result && (getRequestorFingerWhich()
        == other.getRequestorFingerWhich());
    result = result && getRequestorPhone()
        .equals(other.getRequestorPhone());
    result = result && getRequestorEmail()
        .equals(other.getRequestorEmail());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so the cached value is used only after a first pass
    // has stored it.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value, then the unknown
    // fields: the same data equals compares, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REMOVALMTLBID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRemovalMtlbId());
    hash = (37 * hash) + NATIONALID_FIELD_NUMBER;
    hash = (53 * hash) + getNationalId().hashCode();
    hash = (37 * hash) + REMOVALTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRemovalType();
    hash = (37 * hash) + NOTES_FIELD_NUMBER;
    hash = (53 * hash) + getNotes().hashCode();
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + getStatus();
    hash = (37 * hash) + REQUESTORNATIONALID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestorNationalId().hashCode();
    hash = (37 * hash) + REQUESTORFACE_FIELD_NUMBER;
    hash = (53 * hash) + getRequestorFace().hashCode();
    hash = (37 * hash) + REQUESTORFINGERPRINT_FIELD_NUMBER;
    hash = (53 * hash) + getRequestorFingerprint().hashCode();
    hash = (37 * hash) + REQUESTORFINGERWHICH_FIELD_NUMBER;
    hash = (53 * hash) + getRequestorFingerWhich();
    hash = (37 * hash) + REQUESTORPHONE_FIELD_NUMBER;
    hash = (53 * hash) + getRequestorPhone().hashCode();
    hash = (37 * hash) + REQUESTOREMAIL_FIELD_NUMBER;
    hash = (53 * hash) + getRequestorEmail().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER, which builds the message through the
   * private stream constructor; the ByteBuffer, ByteString and byte[] forms report failures only
   * as InvalidProtocolBufferException.
   */
  public static RemovalMtlbMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemovalMtlbMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemovalMtlbMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemovalMtlbMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemovalMtlbMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemovalMtlbMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms go through parseWithIOException, which lets plain
   * I/O errors surface as IOException instead of wrapping them.
   */
  public static RemovalMtlbMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RemovalMtlbMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream; it returns null when the stream is already at its end.
   */
  public static RemovalMtlbMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RemovalMtlbMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RemovalMtlbMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RemovalMtlbMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, for which toBuilder skips the merge and returns an empty
   * Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RemovalMtlbMessage prototype) {
    // Copies every non-default field of the prototype into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // A non-default instance is copied in through mergeFrom, which takes only the fields that
    // differ from their defaults.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message sits inside another message's builder; changes made here are reported
    // to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code removal.mtlb.RemovalMtlbMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:removal.mtlb.RemovalMtlbMessage)
      RemovalMtlbMessageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RemovalMtlbProto.internal_static_removal_mtlb_RemovalMtlbMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RemovalMtlbProto.internal_static_removal_mtlb_RemovalMtlbMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RemovalMtlbMessage.class, RemovalMtlbMessage.Builder.class);
    }

    // Construct using RemovalMtlbMessage.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the unknown fields; the lines below return each field to the default
      // the message's no-arg constructor uses.
      super.clear();
      removalMtlbId_ = 0L;

      nationalId_ = "";

      removalType_ = 0;

      notes_ = "";

      status_ = 0;

      requestorNationalId_ = "";

      requestorFace_ = ByteString.EMPTY;

      requestorFingerprint_ = ByteString.EMPTY;

      requestorFingerWhich_ = 0;

      requestorPhone_ = "";

      requestorEmail_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return RemovalMtlbProto.internal_static_removal_mtlb_RemovalMtlbMessage_descriptor;
    }

    @Override
    public RemovalMtlbMessage getDefaultInstanceForType() {
      return RemovalMtlbMessage.getDefaultInstance();
    }

    @Override
    public RemovalMtlbMessage build() {
      // isInitialized always returns true for this type, so build never throws and gives the same
      // result as buildPartial.
      RemovalMtlbMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RemovalMtlbMessage buildPartial() {
      // Field values are copied by reference; the String, ByteString and primitive values cannot
      // be changed in place, so later builder changes do not reach the built message.
      RemovalMtlbMessage result = new RemovalMtlbMessage(this);
      result.removalMtlbId_ = removalMtlbId_;
      result.nationalId_ = nationalId_;
      result.removalType_ = removalType_;
      result.notes_ = notes_;
      result.status_ = status_;
      result.requestorNationalId_ = requestorNationalId_;
      result.requestorFace_ = requestorFace_;
      result.requestorFingerprint_ = requestorFingerprint_;
      result.requestorFingerWhich_ = requestorFingerWhich_;
      result.requestorPhone_ = requestorPhone_;
      result.requestorEmail_ = requestorEmail_;
      // Marks the builder clean when it has a parent, so its next change is reported to that
      // parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Another message of this exact type takes the typed merge below; anything else goes through
      // the superclass's descriptor-based merge.
      if (other instanceof RemovalMtlbMessage) {
        return mergeFrom((RemovalMtlbMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RemovalMtlbMessage other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == RemovalMtlbMessage.getDefaultInstance()) return this;
      // Each field of other that is not at its default overwrites this builder's value;
      // default-valued fields leave this builder's value as it is, so a merge can never clear a
      // field.
      if (other.getRemovalMtlbId() != 0L) {
        setRemovalMtlbId(other.getRemovalMtlbId());
      }
      if (!other.getNationalId().isEmpty()) {
        // Copies the stored String-or-ByteString object as it is, with no conversion.
        nationalId_ = other.nationalId_;
        onChanged();
      }
      if (other.getRemovalType() != 0) {
        setRemovalType(other.getRemovalType());
      }
      if (!other.getNotes().isEmpty()) {
        notes_ = other.notes_;
        onChanged();
      }
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      if (!other.getRequestorNationalId().isEmpty()) {
        requestorNationalId_ = other.requestorNationalId_;
        onChanged();
      }
      if (other.getRequestorFace() != ByteString.EMPTY) {
        setRequestorFace(other.getRequestorFace());
      }
      if (other.getRequestorFingerprint() != ByteString.EMPTY) {
        setRequestorFingerprint(other.getRequestorFingerprint());
      }
      if (other.getRequestorFingerWhich() != 0) {
        setRequestorFingerWhich(other.getRequestorFingerWhich());
      }
      if (!other.getRequestorPhone().isEmpty()) {
        requestorPhone_ = other.requestorPhone_;
        onChanged();
      }
      if (!other.getRequestorEmail().isEmpty()) {
        requestorEmail_ = other.requestorEmail_;
        onChanged();
      }
      // Unknown fields from both sides are combined rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RemovalMtlbMessage parsedMessage = null;
      try {
        // parsePartialFrom reads a whole message into a new object, which is then merged into this
        // builder field by field.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the fields read before the error are still merged by the finally block
        // before the exception is rethrown, so the builder can end up partly updated;
        // unwrapIOException rethrows the underlying IOException when there is one.
        parsedMessage = (RemovalMtlbMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder keeps its own mutable copy of each field, starting at the same defaults as the
     * message; buildPartial copies these out.
     */
    private long removalMtlbId_ ;
    /**
     * <code>int64 removalMtlbId = 1;</code>
     */
    public long getRemovalMtlbId() {
      return removalMtlbId_;
    }
    /**
     * <code>int64 removalMtlbId = 1;</code>
     */
    public Builder setRemovalMtlbId(long value) {
      
      removalMtlbId_ = value;
      // Every setter and clear method calls onChanged so a parent builder learns of the change.
      onChanged();
      return this;
    }
    /**
     * <code>int64 removalMtlbId = 1;</code>
     */
    public Builder clearRemovalMtlbId() {
      
      removalMtlbId_ = 0L;
      onChanged();
      return this;
    }

    private Object nationalId_ = "";
    /**
     * <code>string nationalId = 2;</code>
     */
    public String getNationalId() {
      Object ref = nationalId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        nationalId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string nationalId = 2;</code>
     */
    public ByteString
        getNationalIdBytes() {
      Object ref = nationalId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        nationalId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string nationalId = 2;</code>
     */
    public Builder setNationalId(
        String value) {
      // Null is rejected; clearNationalId returns the field to the empty string instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nationalId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string nationalId = 2;</code>
     */
    public Builder clearNationalId() {
      
      // The default instance returns the empty string, so this resets the field to its proto3
      // default.
      nationalId_ = getDefaultInstance().getNationalId();
      onChanged();
      return this;
    }
    /**
     * <code>string nationalId = 2;</code>
     */
    public Builder setNationalIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused here with an IllegalArgumentException, so
  // getNationalId can always decode the stored bytes as text.
  checkByteStringIsUtf8(value);
      
      nationalId_ = value;
      onChanged();
      return this;
    }

    private int removalType_ ;
    /**
     * <code>int32 removalType = 3;</code>
     */
    public int getRemovalType() {
      return removalType_;
    }
    /**
     * <code>int32 removalType = 3;</code>
     */
    public Builder setRemovalType(int value) {
      
      removalType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 removalType = 3;</code>
     */
    public Builder clearRemovalType() {
      
      removalType_ = 0;
      onChanged();
      return this;
    }

    private Object notes_ = "";
    /**
     * <code>string notes = 4;</code>
     */
    public String getNotes() {
      Object ref = notes_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        notes_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string notes = 4;</code>
     */
    public ByteString
        getNotesBytes() {
      Object ref = notes_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        notes_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string notes = 4;</code>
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
     * <code>string notes = 4;</code>
     */
    public Builder clearNotes() {
      
      notes_ = getDefaultInstance().getNotes();
      onChanged();
      return this;
    }
    /**
     * <code>string notes = 4;</code>
     */
    public Builder setNotesBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setNationalIdBytes, so getNotes can decode whatever is stored.
  checkByteStringIsUtf8(value);
      
      notes_ = value;
      onChanged();
      return this;
    }

    private int status_ ;
    /**
     * <code>int32 status = 5;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 5;</code>
     */
    public Builder setStatus(int value) {
      
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 status = 5;</code>
     */
    public Builder clearStatus() {
      
      status_ = 0;
      onChanged();
      return this;
    }

    private Object requestorNationalId_ = "";
    /**
     * <code>string requestorNationalId = 6;</code>
     */
    public String getRequestorNationalId() {
      Object ref = requestorNationalId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        requestorNationalId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requestorNationalId = 6;</code>
     */
    public ByteString
        getRequestorNationalIdBytes() {
      Object ref = requestorNationalId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        requestorNationalId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requestorNationalId = 6;</code>
     */
    public Builder setRequestorNationalId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestorNationalId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string requestorNationalId = 6;</code>
     */
    public Builder clearRequestorNationalId() {
      
      requestorNationalId_ = getDefaultInstance().getRequestorNationalId();
      onChanged();
      return this;
    }
    /**
     * <code>string requestorNationalId = 6;</code>
     */
    public Builder setRequestorNationalIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other Bytes setters, so the stored value decodes as text in
  // getRequestorNationalId.
  checkByteStringIsUtf8(value);
      
      requestorNationalId_ = value;
      onChanged();
      return this;
    }

    private ByteString requestorFace_ = ByteString.EMPTY;
    /**
     * <code>bytes requestorFace = 7;</code>
     */
    public ByteString getRequestorFace() {
      return requestorFace_;
    }
    /**
     * <code>bytes requestorFace = 7;</code>
     */
    public Builder setRequestorFace(ByteString value) {
      // Null is rejected so that this field holds a ByteString at all times, which the isEmpty
      // checks in writeTo and getSerializedSize rely on.
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestorFace_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes requestorFace = 7;</code>
     */
    public Builder clearRequestorFace() {
      
      // Resets to ByteString.EMPTY, the value the default instance holds.
      requestorFace_ = getDefaultInstance().getRequestorFace();
      onChanged();
      return this;
    }

    private ByteString requestorFingerprint_ = ByteString.EMPTY;
    /**
     * <code>bytes requestorFingerprint = 8;</code>
     */
    public ByteString getRequestorFingerprint() {
      return requestorFingerprint_;
    }
    /**
     * <code>bytes requestorFingerprint = 8;</code>
     */
    public Builder setRequestorFingerprint(ByteString value) {
      // Null is rejected for the same reason as in setRequestorFace: the emptiness checks in
      // serialization call isEmpty on this field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestorFingerprint_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes requestorFingerprint = 8;</code>
     */
    public Builder clearRequestorFingerprint() {
      
      requestorFingerprint_ = getDefaultInstance().getRequestorFingerprint();
      onChanged();
      return this;
    }

    private int requestorFingerWhich_ ;
    /**
     * <code>int32 requestorFingerWhich = 9;</code>
     */
    public int getRequestorFingerWhich() {
      return requestorFingerWhich_;
    }
    /**
     * <code>int32 requestorFingerWhich = 9;</code>
     */
    public Builder setRequestorFingerWhich(int value) {
      
      requestorFingerWhich_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 requestorFingerWhich = 9;</code>
     */
    public Builder clearRequestorFingerWhich() {
      
      requestorFingerWhich_ = 0;
      onChanged();
      return this;
    }

    private Object requestorPhone_ = "";
    /**
     * <code>string requestorPhone = 10;</code>
     */
    public String getRequestorPhone() {
      Object ref = requestorPhone_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        requestorPhone_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requestorPhone = 10;</code>
     */
    public ByteString
        getRequestorPhoneBytes() {
      Object ref = requestorPhone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        requestorPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requestorPhone = 10;</code>
     */
    public Builder setRequestorPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestorPhone_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string requestorPhone = 10;</code>
     */
    public Builder clearRequestorPhone() {
      
      requestorPhone_ = getDefaultInstance().getRequestorPhone();
      onChanged();
      return this;
    }
    /**
     * <code>string requestorPhone = 10;</code>
     */
    public Builder setRequestorPhoneBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other Bytes setters, so getRequestorPhone can decode the stored bytes.
  checkByteStringIsUtf8(value);
      
      requestorPhone_ = value;
      onChanged();
      return this;
    }

    private Object requestorEmail_ = "";
    /**
     * <code>string requestorEmail = 11;</code>
     */
    public String getRequestorEmail() {
      Object ref = requestorEmail_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        requestorEmail_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requestorEmail = 11;</code>
     */
    public ByteString
        getRequestorEmailBytes() {
      Object ref = requestorEmail_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        requestorEmail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requestorEmail = 11;</code>
     */
    public Builder setRequestorEmail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestorEmail_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string requestorEmail = 11;</code>
     */
    public Builder clearRequestorEmail() {
      
      requestorEmail_ = getDefaultInstance().getRequestorEmail();
      onChanged();
      return this;
    }
    /**
     * <code>string requestorEmail = 11;</code>
     */
    public Builder setRequestorEmailBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other Bytes setters, so getRequestorEmail can decode the stored bytes.
  checkByteStringIsUtf8(value);
      
      requestorEmail_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Overridden only to narrow the return type to this Builder so calls can be chained.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:removal.mtlb.RemovalMtlbMessage)
  }

  // @@protoc_insertion_point(class_scope:removal.mtlb.RemovalMtlbMessage)
  private static final RemovalMtlbMessage DEFAULT_INSTANCE;
  static {
    // Built by the no-arg constructor, so every field holds its default; newBuilder, toBuilder and
    // the typed mergeFrom compare against this object by reference.
    DEFAULT_INSTANCE = new RemovalMtlbMessage();
  }

  public static RemovalMtlbMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RemovalMtlbMessage>
      PARSER = new AbstractParser<RemovalMtlbMessage>() {
    @Override
    public RemovalMtlbMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor; the AbstractParser base
      // supplies the other parse variants on top of this one method.
      return new RemovalMtlbMessage(input, extensionRegistry);
    }
  };

  public static Parser<RemovalMtlbMessage> parser() {
    // Returns the same shared PARSER instance that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<RemovalMtlbMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public RemovalMtlbMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
