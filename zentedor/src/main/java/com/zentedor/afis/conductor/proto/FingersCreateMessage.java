/*
 * Holds one record made of a 64-bit id and ten byte-string images, and moves it to and from the
 * protobuf binary wire format. The images are field numbers 2 through 11, and the nested Builder
 * is the only way to set values. Incoming bytes go through the static parseFrom methods to PARSER
 * and then to the private stream constructor, which fills the fields tag by tag. Outgoing data is
 * written by writeTo, and getSerializedSize gives its length. A message is built by setting or
 * merging values on a Builder and calling build, which copies the builder's fields into a new
 * message. Fields holding their default value (0 or an empty ByteString) are never written, and
 * DEFAULT_INSTANCE is shared as the starting point for every new Builder.
 */
package com.zentedor.afis.conductor.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code fingers_create.FingersCreateMessage}
 */
public  final class FingersCreateMessage extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:fingers_create.FingersCreateMessage)
    FingersCreateMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use FingersCreateMessage.newBuilder() to construct.
  private FingersCreateMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this constructor, and it assigns every field right after it returns;
    // the superclass constructor takes the builder's unknown fields.
    super(builder);
  }
  private FingersCreateMessage() {
    // Each image starts as the shared empty ByteString rather than null, so the getters and
    // writeTo never need a null check; id_ keeps the Java default of 0.
    leftThumbImage_ = com.google.protobuf.ByteString.EMPTY;
    leftIndexFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    leftMiddleFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    leftRingFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    leftPinkyImage_ = com.google.protobuf.ByteString.EMPTY;
    rightThumbImage_ = com.google.protobuf.ByteString.EMPTY;
    rightIndexFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    rightMiddleFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    rightRingFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    rightPinkyImage_ = com.google.protobuf.ByteString.EMPTY;
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the protobuf runtime a fresh instance with every field at its default, the same state
    // DEFAULT_INSTANCE is built in.
    return new FingersCreateMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private FingersCreateMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so any field missing from the input keeps its default: a stream
    // holding only field 1 leaves all ten images empty.
    this();
    // A null registry is rejected before any byte is read, so nothing is consumed from the stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, and 0 means the input has ended. For example 8
        // is field 1 with varint type 0, 18 is (2 << 3) | 2 for field 2 as length-delimited bytes,
        // and 90 is (11 << 3) | 2 for field 11.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags with no matching case, including a known field number sent with an unexpected
            // wire type, are kept in unknownFields so writeTo can emit them again. A false return
            // ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // Each occurrence of a field overwrites the previous value, so if field 1 appears
            // twice the last id read wins.
            id_ = input.readInt64();
            break;
          }
          case 18: {

            // Reads a varint length followed by that many bytes; a length running past the end of
            // the input raises InvalidProtocolBufferException, which is handled below.
            leftThumbImage_ = input.readBytes();
            break;
          }
          case 26: {

            leftIndexFingerImage_ = input.readBytes();
            break;
          }
          case 34: {

            leftMiddleFingerImage_ = input.readBytes();
            break;
          }
          case 42: {

            leftRingFingerImage_ = input.readBytes();
            break;
          }
          case 50: {

            leftPinkyImage_ = input.readBytes();
            break;
          }
          case 58: {

            rightThumbImage_ = input.readBytes();
            break;
          }
          case 66: {

            rightIndexFingerImage_ = input.readBytes();
            break;
          }
          case 74: {

            rightMiddleFingerImage_ = input.readBytes();
            break;
          }
          case 82: {

            rightRingFingerImage_ = input.readBytes();
            break;
          }
          case 90: {

            rightPinkyImage_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller such as
      // Builder.mergeFrom can still recover the fields that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped into the protobuf exception type, so the constructor
      // declares only InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so the unfinished message attached to an
      // exception still has a non-null unknownFields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from FingersCreateProto and is shared by the message and its Builder
    // for reflective field access.
    return FingersCreateProto.internal_static_fingers_create_FingersCreateMessage_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized lazily on first use and lets the generic setField and
    // getField path reach this class's fields by descriptor.
    return FingersCreateProto.internal_static_fingers_create_FingersCreateMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FingersCreateMessage.class, Builder.class);
  }

  /**
   * Field-number constants match the wire tags above and are also mixed into hashCode.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }

  public static final int LEFTTHUMBIMAGE_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString leftThumbImage_;
  /**
   * <pre>
   * left thumb image
   * </pre>
   *
   * <code>bytes leftThumbImage = 2;</code>
   */
  public com.google.protobuf.ByteString getLeftThumbImage() {
    return leftThumbImage_;
  }

  public static final int LEFTINDEXFINGERIMAGE_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString leftIndexFingerImage_;
  /**
   * <pre>
   * left index finger image
   * </pre>
   *
   * <code>bytes leftIndexFingerImage = 3;</code>
   */
  public com.google.protobuf.ByteString getLeftIndexFingerImage() {
    return leftIndexFingerImage_;
  }

  public static final int LEFTMIDDLEFINGERIMAGE_FIELD_NUMBER = 4;
  private com.google.protobuf.ByteString leftMiddleFingerImage_;
  /**
   * <pre>
   * left middle finger image
   * </pre>
   *
   * <code>bytes leftMiddleFingerImage = 4;</code>
   */
  public com.google.protobuf.ByteString getLeftMiddleFingerImage() {
    return leftMiddleFingerImage_;
  }

  public static final int LEFTRINGFINGERIMAGE_FIELD_NUMBER = 5;
  private com.google.protobuf.ByteString leftRingFingerImage_;
  /**
   * <pre>
   * left ring finger image
   * </pre>
   *
   * <code>bytes leftRingFingerImage = 5;</code>
   */
  public com.google.protobuf.ByteString getLeftRingFingerImage() {
    return leftRingFingerImage_;
  }

  public static final int LEFTPINKYIMAGE_FIELD_NUMBER = 6;
  private com.google.protobuf.ByteString leftPinkyImage_;
  /**
   * <pre>
   * left pinky finger image
   * </pre>
   *
   * <code>bytes leftPinkyImage = 6;</code>
   */
  public com.google.protobuf.ByteString getLeftPinkyImage() {
    return leftPinkyImage_;
  }

  public static final int RIGHTTHUMBIMAGE_FIELD_NUMBER = 7;
  private com.google.protobuf.ByteString rightThumbImage_;
  /**
   * <pre>
   * right thumb image
   * </pre>
   *
   * <code>bytes rightThumbImage = 7;</code>
   */
  public com.google.protobuf.ByteString getRightThumbImage() {
    return rightThumbImage_;
  }

  public static final int RIGHTINDEXFINGERIMAGE_FIELD_NUMBER = 8;
  private com.google.protobuf.ByteString rightIndexFingerImage_;
  /**
   * <pre>
   * right index finger image
   * </pre>
   *
   * <code>bytes rightIndexFingerImage = 8;</code>
   */
  public com.google.protobuf.ByteString getRightIndexFingerImage() {
    return rightIndexFingerImage_;
  }

  public static final int RIGHTMIDDLEFINGERIMAGE_FIELD_NUMBER = 9;
  private com.google.protobuf.ByteString rightMiddleFingerImage_;
  /**
   * <pre>
   * right middle finger image
   * </pre>
   *
   * <code>bytes rightMiddleFingerImage = 9;</code>
   */
  public com.google.protobuf.ByteString getRightMiddleFingerImage() {
    return rightMiddleFingerImage_;
  }

  public static final int RIGHTRINGFINGERIMAGE_FIELD_NUMBER = 10;
  private com.google.protobuf.ByteString rightRingFingerImage_;
  /**
   * <pre>
   * right ring finger image
   * </pre>
   *
   * <code>bytes rightRingFingerImage = 10;</code>
   */
  public com.google.protobuf.ByteString getRightRingFingerImage() {
    return rightRingFingerImage_;
  }

  public static final int RIGHTPINKYIMAGE_FIELD_NUMBER = 11;
  private com.google.protobuf.ByteString rightPinkyImage_;
  /**
   * <pre>
   * right pinky finger image
   * </pre>
   *
   * <code>bytes rightPinkyImage = 11;</code>
   */
  public com.google.protobuf.ByteString getRightPinkyImage() {
    return rightPinkyImage_;
  }

  /**
   * Caches the isInitialized result: -1 means not yet checked, 1 means initialized and 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the first check always records 1 and every later call returns
    // true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An id of 0 is skipped because decoding a missing field also yields 0, so the value survives
    // a round trip while using no bytes.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    // Empty images are omitted for the same reason; a message where everything is at its default
    // writes only its unknown fields, often zero bytes.
    if (!leftThumbImage_.isEmpty()) {
      output.writeBytes(2, leftThumbImage_);
    }
    if (!leftIndexFingerImage_.isEmpty()) {
      output.writeBytes(3, leftIndexFingerImage_);
    }
    if (!leftMiddleFingerImage_.isEmpty()) {
      output.writeBytes(4, leftMiddleFingerImage_);
    }
    if (!leftRingFingerImage_.isEmpty()) {
      output.writeBytes(5, leftRingFingerImage_);
    }
    if (!leftPinkyImage_.isEmpty()) {
      output.writeBytes(6, leftPinkyImage_);
    }
    if (!rightThumbImage_.isEmpty()) {
      output.writeBytes(7, rightThumbImage_);
    }
    if (!rightIndexFingerImage_.isEmpty()) {
      output.writeBytes(8, rightIndexFingerImage_);
    }
    if (!rightMiddleFingerImage_.isEmpty()) {
      output.writeBytes(9, rightMiddleFingerImage_);
    }
    if (!rightRingFingerImage_.isEmpty()) {
      output.writeBytes(10, rightRingFingerImage_);
    }
    if (!rightPinkyImage_.isEmpty()) {
      output.writeBytes(11, rightPinkyImage_);
    }
    // Unknown fields kept from parsing are written after the known ones, so data from unrecognized
    // field numbers is passed through unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The cached value stays correct because a built message's fields
    // are never reassigned.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // For example, id 1 costs one tag byte plus one varint byte, 2 in total. A negative id is
      // encoded as a 10-byte varint, giving 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (!leftThumbImage_.isEmpty()) {
      // A 300-byte image in field 2 costs 1 tag byte, 2 bytes for the length varint 300, and 300
      // data bytes, 303 in total.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, leftThumbImage_);
    }
    if (!leftIndexFingerImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, leftIndexFingerImage_);
    }
    if (!leftMiddleFingerImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, leftMiddleFingerImage_);
    }
    if (!leftRingFingerImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, leftRingFingerImage_);
    }
    if (!leftPinkyImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, leftPinkyImage_);
    }
    if (!rightThumbImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, rightThumbImage_);
    }
    if (!rightIndexFingerImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, rightIndexFingerImage_);
    }
    if (!rightMiddleFingerImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, rightMiddleFingerImage_);
    }
    if (!rightRingFingerImage_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(10, rightRingFingerImage_);
    }
    if (!rightPinkyImage_.isEmpty()) {
      // Field 11 with tag 90 still fits in a one-byte tag, since every tag below 128 needs only
      // one byte.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(11, rightPinkyImage_);
    }
    // The unknown fields' size must be included because writeTo emits them, so the total matches
    // the bytes actually written.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types go to the superclass comparison, which works through descriptors
    // instead of these typed getters.
    if (!(obj instanceof FingersCreateMessage)) {
      return super.equals(obj);
    }
    FingersCreateMessage other = (FingersCreateMessage) obj;

    // Fields are compared in field-number order and the first mismatch returns false; the images
    // are compared by byte content through ByteString.equals.
    if (getId()
        != other.getId()) return false;
    if (!getLeftThumbImage()
        .equals(other.getLeftThumbImage())) return false;
    if (!getLeftIndexFingerImage()
        .equals(other.getLeftIndexFingerImage())) return false;
    if (!getLeftMiddleFingerImage()
        .equals(other.getLeftMiddleFingerImage())) return false;
    if (!getLeftRingFingerImage()
        .equals(other.getLeftRingFingerImage())) return false;
    if (!getLeftPinkyImage()
        .equals(other.getLeftPinkyImage())) return false;
    if (!getRightThumbImage()
        .equals(other.getRightThumbImage())) return false;
    if (!getRightIndexFingerImage()
        .equals(other.getRightIndexFingerImage())) return false;
    if (!getRightMiddleFingerImage()
        .equals(other.getRightMiddleFingerImage())) return false;
    if (!getRightRingFingerImage()
        .equals(other.getRightRingFingerImage())) return false;
    if (!getRightPinkyImage()
        .equals(other.getRightPinkyImage())) return false;
    // Two messages with the same known fields but different unknown fields are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 means not yet computed, so a message whose hash really is 0 is
    // recomputed on every call and still gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with equal field values from
    // colliding, and each field number is mixed in before its value so that equal values in
    // different fields still change the result.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit id into an int hash, using both halves.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getId());
    hash = (37 * hash) + LEFTTHUMBIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getLeftThumbImage().hashCode();
    hash = (37 * hash) + LEFTINDEXFINGERIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getLeftIndexFingerImage().hashCode();
    hash = (37 * hash) + LEFTMIDDLEFINGERIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getLeftMiddleFingerImage().hashCode();
    hash = (37 * hash) + LEFTRINGFINGERIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getLeftRingFingerImage().hashCode();
    hash = (37 * hash) + LEFTPINKYIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getLeftPinkyImage().hashCode();
    hash = (37 * hash) + RIGHTTHUMBIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getRightThumbImage().hashCode();
    hash = (37 * hash) + RIGHTINDEXFINGERIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getRightIndexFingerImage().hashCode();
    hash = (37 * hash) + RIGHTMIDDLEFINGERIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getRightMiddleFingerImage().hashCode();
    hash = (37 * hash) + RIGHTRINGFINGERIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getRightRingFingerImage().hashCode();
    hash = (37 * hash) + RIGHTPINKYIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getRightPinkyImage().hashCode();
    // Unknown fields are part of the hash, which keeps hashCode consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FingersCreateMessage parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER, which runs the stream constructor;
    // trailing or malformed bytes end in InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static FingersCreateMessage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FingersCreateMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FingersCreateMessage parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FingersCreateMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FingersCreateMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FingersCreateMessage parseFrom(java.io.InputStream input)
      throws IOException {
    // For stream inputs, parseWithIOException turns a wrapped stream failure back into a plain
    // IOException, so callers see the original I/O error.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FingersCreateMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FingersCreateMessage parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // The delimited form first reads a varint length, then parses exactly that many bytes, which
    // allows several messages to be read one after another from one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FingersCreateMessage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FingersCreateMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FingersCreateMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Because toBuilder is called on DEFAULT_INSTANCE itself, this returns a new empty Builder
    // without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FingersCreateMessage prototype) {
    // Only non-default fields of the prototype are copied, because they go through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Shortcut: the default instance has nothing to merge, so an empty Builder is equivalent and
    // cheaper.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parent is set when this builder is nested inside another message's builder; onChanged then
    // reports edits to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code fingers_create.FingersCreateMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:fingers_create.FingersCreateMessage)
      FingersCreateMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FingersCreateProto.internal_static_fingers_create_FingersCreateMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FingersCreateProto.internal_static_fingers_create_FingersCreateMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FingersCreateMessage.class, Builder.class);
    }

    // Construct using com.zentedor.afis.conductor.proto.FingersCreateMessage.newBuilder()
    private Builder() {
      // The check in maybeForceBuilderInitialization has an empty body because this message has no
      // message-typed fields that need nested builders.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (FingersCreateMessage.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the unknown fields, and the following lines return every known field to
      // its default, matching DEFAULT_INSTANCE.
      super.clear();
      id_ = 0L;

      leftThumbImage_ = com.google.protobuf.ByteString.EMPTY;

      leftIndexFingerImage_ = com.google.protobuf.ByteString.EMPTY;

      leftMiddleFingerImage_ = com.google.protobuf.ByteString.EMPTY;

      leftRingFingerImage_ = com.google.protobuf.ByteString.EMPTY;

      leftPinkyImage_ = com.google.protobuf.ByteString.EMPTY;

      rightThumbImage_ = com.google.protobuf.ByteString.EMPTY;

      rightIndexFingerImage_ = com.google.protobuf.ByteString.EMPTY;

      rightMiddleFingerImage_ = com.google.protobuf.ByteString.EMPTY;

      rightRingFingerImage_ = com.google.protobuf.ByteString.EMPTY;

      rightPinkyImage_ = com.google.protobuf.ByteString.EMPTY;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return FingersCreateProto.internal_static_fingers_create_FingersCreateMessage_descriptor;
    }

    @Override
    public FingersCreateMessage getDefaultInstanceForType() {
      // Returns the shared default message, whose fields match those of a cleared builder.
      return FingersCreateMessage.getDefaultInstance();
    }

    @Override
    public FingersCreateMessage build() {
      // isInitialized always returns true for this type, so build never throws and behaves the
      // same as buildPartial.
      FingersCreateMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FingersCreateMessage buildPartial() {
      // Field values are copied by reference; ByteString is immutable, so later edits to the
      // builder cannot change a message that was already built.
      FingersCreateMessage result = new FingersCreateMessage(this);
      result.id_ = id_;
      result.leftThumbImage_ = leftThumbImage_;
      result.leftIndexFingerImage_ = leftIndexFingerImage_;
      result.leftMiddleFingerImage_ = leftMiddleFingerImage_;
      result.leftRingFingerImage_ = leftRingFingerImage_;
      result.leftPinkyImage_ = leftPinkyImage_;
      result.rightThumbImage_ = rightThumbImage_;
      result.rightIndexFingerImage_ = rightIndexFingerImage_;
      result.rightMiddleFingerImage_ = rightMiddleFingerImage_;
      result.rightRingFingerImage_ = rightRingFingerImage_;
      result.rightPinkyImage_ = rightPinkyImage_;
      // onBuilt lets the runtime know a message was produced from this builder, for tracking by a
      // parent builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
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
      // A message of this exact type takes the typed merge below; any other Message is merged
      // field by field through descriptors.
      if (other instanceof FingersCreateMessage) {
        return mergeFrom((FingersCreateMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FingersCreateMessage other) {
      // Merging the default instance would change nothing, so it returns at once without calling
      // onChanged.
      if (other == FingersCreateMessage.getDefaultInstance()) return this;
      // Only non-zero ids are copied, so merging a message with id 0 into a builder holding id 5
      // keeps 5; merging cannot clear a field back to its default.
      if (other.getId() != 0L) {
        setId(other.getId());
      }
      // Images are skipped when they are the shared EMPTY instance, leaving this builder's
      // existing value in place.
      if (other.getLeftThumbImage() != com.google.protobuf.ByteString.EMPTY) {
        setLeftThumbImage(other.getLeftThumbImage());
      }
      if (other.getLeftIndexFingerImage() != com.google.protobuf.ByteString.EMPTY) {
        setLeftIndexFingerImage(other.getLeftIndexFingerImage());
      }
      if (other.getLeftMiddleFingerImage() != com.google.protobuf.ByteString.EMPTY) {
        setLeftMiddleFingerImage(other.getLeftMiddleFingerImage());
      }
      if (other.getLeftRingFingerImage() != com.google.protobuf.ByteString.EMPTY) {
        setLeftRingFingerImage(other.getLeftRingFingerImage());
      }
      if (other.getLeftPinkyImage() != com.google.protobuf.ByteString.EMPTY) {
        setLeftPinkyImage(other.getLeftPinkyImage());
      }
      if (other.getRightThumbImage() != com.google.protobuf.ByteString.EMPTY) {
        setRightThumbImage(other.getRightThumbImage());
      }
      if (other.getRightIndexFingerImage() != com.google.protobuf.ByteString.EMPTY) {
        setRightIndexFingerImage(other.getRightIndexFingerImage());
      }
      if (other.getRightMiddleFingerImage() != com.google.protobuf.ByteString.EMPTY) {
        setRightMiddleFingerImage(other.getRightMiddleFingerImage());
      }
      if (other.getRightRingFingerImage() != com.google.protobuf.ByteString.EMPTY) {
        setRightRingFingerImage(other.getRightRingFingerImage());
      }
      if (other.getRightPinkyImage() != com.google.protobuf.ByteString.EMPTY) {
        setRightPinkyImage(other.getRightPinkyImage());
      }
      // Unknown fields from the source are merged into this builder's own, not substituted for
      // them.
      this.mergeUnknownFields(other.unknownFields);
      // Called once after all fields are copied, so a parent builder gets one change notice.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready for build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FingersCreateMessage parsedMessage = null;
      try {
        // parsePartialFrom reads the bytes through the stream constructor and skips the
        // initialization check, which this type would pass anyway.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is taken from the exception, and the finally
        // block below still merges it. After the exception the builder therefore holds the fields
        // read before the failure.
        parsedMessage = (FingersCreateMessage) e.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException if the error started as one;
        // otherwise it returns the protobuf exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder keeps its own copies of all eleven fields, separate from any message; they reach
     * a message only through buildPartial.
     */
    private long id_ ;
    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      
      // Any long is accepted; setting 0 makes the field equal to its default, so it is left out of
      // the serialized output.
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      
      // Resets id to 0, which is indistinguishable on the wire from never having set it.
      id_ = 0L;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftThumbImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * left thumb image
     * </pre>
     *
     * <code>bytes leftThumbImage = 2;</code>
     */
    public com.google.protobuf.ByteString getLeftThumbImage() {
      return leftThumbImage_;
    }
    /**
     * <pre>
     * left thumb image
     * </pre>
     *
     * <code>bytes leftThumbImage = 2;</code>
     */
    public Builder setLeftThumbImage(com.google.protobuf.ByteString value) {
      // Null is rejected so the field is never null; use clearLeftThumbImage to go back to the
      // empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      // The given ByteString is kept by reference, which is enough because ByteString cannot be
      // changed afterwards.
      leftThumbImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * left thumb image
     * </pre>
     *
     * <code>bytes leftThumbImage = 2;</code>
     */
    public Builder clearLeftThumbImage() {
      
      // The default is read from the default instance, which gives the same empty ByteString the
      // constructor assigns.
      leftThumbImage_ = getDefaultInstance().getLeftThumbImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftIndexFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * left index finger image
     * </pre>
     *
     * <code>bytes leftIndexFingerImage = 3;</code>
     */
    public com.google.protobuf.ByteString getLeftIndexFingerImage() {
      return leftIndexFingerImage_;
    }
    /**
     * <pre>
     * left index finger image
     * </pre>
     *
     * <code>bytes leftIndexFingerImage = 3;</code>
     */
    public Builder setLeftIndexFingerImage(com.google.protobuf.ByteString value) {
      // Like every image setter, this rejects null and keeps the reference; the same holds for
      // fields 4 through 11 below.
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftIndexFingerImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * left index finger image
     * </pre>
     *
     * <code>bytes leftIndexFingerImage = 3;</code>
     */
    public Builder clearLeftIndexFingerImage() {
      
      // Reading the default through getDefaultInstance keeps this clear method in step with the
      // constructor's initial values.
      leftIndexFingerImage_ = getDefaultInstance().getLeftIndexFingerImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftMiddleFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * left middle finger image
     * </pre>
     *
     * <code>bytes leftMiddleFingerImage = 4;</code>
     */
    public com.google.protobuf.ByteString getLeftMiddleFingerImage() {
      return leftMiddleFingerImage_;
    }
    /**
     * <pre>
     * left middle finger image
     * </pre>
     *
     * <code>bytes leftMiddleFingerImage = 4;</code>
     */
    public Builder setLeftMiddleFingerImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftMiddleFingerImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * left middle finger image
     * </pre>
     *
     * <code>bytes leftMiddleFingerImage = 4;</code>
     */
    public Builder clearLeftMiddleFingerImage() {
      
      leftMiddleFingerImage_ = getDefaultInstance().getLeftMiddleFingerImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftRingFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * left ring finger image
     * </pre>
     *
     * <code>bytes leftRingFingerImage = 5;</code>
     */
    public com.google.protobuf.ByteString getLeftRingFingerImage() {
      return leftRingFingerImage_;
    }
    /**
     * <pre>
     * left ring finger image
     * </pre>
     *
     * <code>bytes leftRingFingerImage = 5;</code>
     */
    public Builder setLeftRingFingerImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftRingFingerImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * left ring finger image
     * </pre>
     *
     * <code>bytes leftRingFingerImage = 5;</code>
     */
    public Builder clearLeftRingFingerImage() {
      
      leftRingFingerImage_ = getDefaultInstance().getLeftRingFingerImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftPinkyImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * left pinky finger image
     * </pre>
     *
     * <code>bytes leftPinkyImage = 6;</code>
     */
    public com.google.protobuf.ByteString getLeftPinkyImage() {
      return leftPinkyImage_;
    }
    /**
     * <pre>
     * left pinky finger image
     * </pre>
     *
     * <code>bytes leftPinkyImage = 6;</code>
     */
    public Builder setLeftPinkyImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftPinkyImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * left pinky finger image
     * </pre>
     *
     * <code>bytes leftPinkyImage = 6;</code>
     */
    public Builder clearLeftPinkyImage() {
      
      // After clearing, mergeFrom treats this field like any unset image, and writeTo leaves it
      // out.
      leftPinkyImage_ = getDefaultInstance().getLeftPinkyImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightThumbImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * right thumb image
     * </pre>
     *
     * <code>bytes rightThumbImage = 7;</code>
     */
    public com.google.protobuf.ByteString getRightThumbImage() {
      return rightThumbImage_;
    }
    /**
     * <pre>
     * right thumb image
     * </pre>
     *
     * <code>bytes rightThumbImage = 7;</code>
     */
    public Builder setRightThumbImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightThumbImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * right thumb image
     * </pre>
     *
     * <code>bytes rightThumbImage = 7;</code>
     */
    public Builder clearRightThumbImage() {
      
      rightThumbImage_ = getDefaultInstance().getRightThumbImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightIndexFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * right index finger image
     * </pre>
     *
     * <code>bytes rightIndexFingerImage = 8;</code>
     */
    public com.google.protobuf.ByteString getRightIndexFingerImage() {
      return rightIndexFingerImage_;
    }
    /**
     * <pre>
     * right index finger image
     * </pre>
     *
     * <code>bytes rightIndexFingerImage = 8;</code>
     */
    public Builder setRightIndexFingerImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightIndexFingerImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * right index finger image
     * </pre>
     *
     * <code>bytes rightIndexFingerImage = 8;</code>
     */
    public Builder clearRightIndexFingerImage() {
      
      rightIndexFingerImage_ = getDefaultInstance().getRightIndexFingerImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightMiddleFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * right middle finger image
     * </pre>
     *
     * <code>bytes rightMiddleFingerImage = 9;</code>
     */
    public com.google.protobuf.ByteString getRightMiddleFingerImage() {
      return rightMiddleFingerImage_;
    }
    /**
     * <pre>
     * right middle finger image
     * </pre>
     *
     * <code>bytes rightMiddleFingerImage = 9;</code>
     */
    public Builder setRightMiddleFingerImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // onChanged after each assignment notifies a parent builder, if one is attached, that this
      // builder's content changed.
      rightMiddleFingerImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * right middle finger image
     * </pre>
     *
     * <code>bytes rightMiddleFingerImage = 9;</code>
     */
    public Builder clearRightMiddleFingerImage() {
      
      rightMiddleFingerImage_ = getDefaultInstance().getRightMiddleFingerImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightRingFingerImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * right ring finger image
     * </pre>
     *
     * <code>bytes rightRingFingerImage = 10;</code>
     */
    public com.google.protobuf.ByteString getRightRingFingerImage() {
      return rightRingFingerImage_;
    }
    /**
     * <pre>
     * right ring finger image
     * </pre>
     *
     * <code>bytes rightRingFingerImage = 10;</code>
     */
    public Builder setRightRingFingerImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightRingFingerImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * right ring finger image
     * </pre>
     *
     * <code>bytes rightRingFingerImage = 10;</code>
     */
    public Builder clearRightRingFingerImage() {
      
      rightRingFingerImage_ = getDefaultInstance().getRightRingFingerImage();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightPinkyImage_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * right pinky finger image
     * </pre>
     *
     * <code>bytes rightPinkyImage = 11;</code>
     */
    public com.google.protobuf.ByteString getRightPinkyImage() {
      return rightPinkyImage_;
    }
    /**
     * <pre>
     * right pinky finger image
     * </pre>
     *
     * <code>bytes rightPinkyImage = 11;</code>
     */
    public Builder setRightPinkyImage(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // The last image field, number 11; like the others, it is written only when non-empty.
      rightPinkyImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * right pinky finger image
     * </pre>
     *
     * <code>bytes rightPinkyImage = 11;</code>
     */
    public Builder clearRightPinkyImage() {
      
      rightPinkyImage_ = getDefaultInstance().getRightPinkyImage();
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // This override only narrows the return type to Builder so calls can be chained.
      return (Builder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges the given set into the builder's existing unknown fields, as
      // mergeFrom(FingersCreateMessage) does for a source message's unknown fields.
      return (Builder) super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:fingers_create.FingersCreateMessage)
  }

  // @@protoc_insertion_point(class_scope:fingers_create.FingersCreateMessage)
  private static final FingersCreateMessage DEFAULT_INSTANCE;
  static {
    // Built through the no-argument constructor, so id is 0 and every image is empty; newBuilder,
    // clear methods and reference checks all rely on this one shared instance.
    DEFAULT_INSTANCE = new FingersCreateMessage();
  }

  public static FingersCreateMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<FingersCreateMessage>
      PARSER = new com.google.protobuf.AbstractParser<FingersCreateMessage>() {
    @Override
    public FingersCreateMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor; AbstractParser's
      // parseFrom wrappers add the initialization check and the end-of-input check around this
      // call.
      return new FingersCreateMessage(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<FingersCreateMessage> parser() {
    // The same PARSER object is returned here and by getParserForType, so all parsing of this type
    // runs through one code path.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<FingersCreateMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public FingersCreateMessage getDefaultInstanceForType() {
    // Instance-level access to the same shared default that getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
