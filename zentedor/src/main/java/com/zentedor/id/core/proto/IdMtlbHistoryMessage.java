/*
 * Holds one read-only record of 28 protobuf fields (three int64, one int32, six booleans, six
 * UTF-8 strings and twelve byte blobs) and a nested Builder that assembles it. Bytes come in
 * through PARSER, which runs the private stream constructor tag by tag, and go out through
 * writeTo, which writes only non-default fields in field-number order, then any unknown fields
 * kept from parsing. Each string field holds either a String or a ByteString and converts lazily
 * to the other form, caching the result back into the field. Builder gathers values through
 * setters or merges, and buildPartial copies every field into a new message whose size and hash
 * are then memoized.
 */
package com.zentedor.id.core.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code id_mtlb_history.IdMtlbHistoryMessage}
 */
public  final class IdMtlbHistoryMessage extends
    GeneratedMessageV3 implements
    IdMtlbHistoryMessageOrBuilder {
  /**
   * Fixed at zero, so Java serialization does not derive a class version from the class's
   * structure.
   */
  private static final long serialVersionUID = 0L;
  // Use IdMtlbHistoryMessage.newBuilder() to construct.
  private IdMtlbHistoryMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every string field to "" and every bytes field to the shared EMPTY constant, so no getter
   * on a message built this way returns null; the long, int and boolean fields keep Java's 0 and
   * false, which are also the proto3 defaults. DEFAULT_INSTANCE, newInstance and the stream
   * constructor all start from this state.
   */
  private IdMtlbHistoryMessage() {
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

  /**
   * Library hook for creating a blank instance; the UnusedPrivateParameter type only limits which
   * code can call it, and the argument is ignored.
   */
  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new IdMtlbHistoryMessage();
  }

  /**
   * Returns the unknown-field set captured while parsing or taken from the builder; writeTo,
   * getSerializedSize, equals and hashCode all include it, so data for field numbers this class
   * does not know survives a parse and re-serialize round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reached only through PARSER.parsePartialFrom. Because it first runs the no-arg constructor,
   * any field absent from the input keeps its default, and a field that appears more than once
   * keeps the last value read, since each case simply overwrites the field.
   */
  private IdMtlbHistoryMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is handed to parseUnknownField for every unrecognized tag, so a null one is
    // rejected before any byte is read rather than partway through the loop.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unknown tags accumulate here and become the message's unknownFields in the finally block,
    // whether parsing succeeds or fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      // Each pass reads one tag, computed on the wire as fieldNumber shifted left by three, ORed
      // with the wire type (0 for varints, 2 for length-delimited data), and dispatches on the
      // whole tag, so both the field number and the wire type must match a case.
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 when the input, or the current length limit of an enclosing stream,
          // is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Field 1 as a varint: 1 << 3 | 0 = 8. Fields 2 and 28 follow the same rule with tags 16
          // and 224.
          case 8: {

            hsno_ = input.readInt64();
            break;
          }
          case 16: {

            idMtlbId_ = input.readInt64();
            break;
          }
          // The four boolean fields 3 to 6 are varints, giving tags 24, 32, 40 and 48, each eight
          // above the last.
          case 24: {

            renewal_ = input.readBool();
            break;
          }
          case 32: {

            loss_ = input.readBool();
            break;
          }
          case 40: {

            damaged_ = input.readBool();
            break;
          }
          case 48: {

            stolen_ = input.readBool();
            break;
          }
          // Field 7 length-delimited: 7 << 3 | 2 = 58. readStringRequireUtf8 throws
          // InvalidProtocolBufferException on bytes that are not valid UTF-8, so a parsed string
          // field always starts out holding a decoded String.
          case 58: {
            java.lang.String s = input.readStringRequireUtf8();

            nationalId_ = s;
            break;
          }
          case 66: {
            java.lang.String s = input.readStringRequireUtf8();

            notes_ = s;
            break;
          }
          // Field 9 as a varint: 9 << 3 | 0 = 72; field 10 follows at 80.
          case 72: {

            draft_ = input.readBool();
            break;
          }
          case 80: {

            first_ = input.readBool();
            break;
          }
          // Field 11 as a varint: 11 << 3 | 0 = 88; readInt32 stores the decoded value in the int
          // field, so negative values are accepted.
          case 88: {

            status_ = input.readInt32();
            break;
          }
          // Field 12 length-delimited: 12 << 3 | 2 = 98. The ten bytes fields 12 to 21 take tags
          // 98 through 170 in steps of eight, each stored as the ByteString returned by readBytes.
          case 98: {

            leftThumb_ = input.readBytes();
            break;
          }
          case 106: {

            leftIndexFinger_ = input.readBytes();
            break;
          }
          case 114: {

            leftMiddleFinger_ = input.readBytes();
            break;
          }
          case 122: {

            leftRingFinger_ = input.readBytes();
            break;
          }
          // Field 16 gives 16 << 3 | 2 = 130, the first tag here above 127, so it takes two varint
          // bytes on the wire; readTag has already decoded it to a plain int.
          case 130: {

            leftPinky_ = input.readBytes();
            break;
          }
          case 138: {

            rightThumb_ = input.readBytes();
            break;
          }
          case 146: {

            rightIndexFinger_ = input.readBytes();
            break;
          }
          case 154: {

            rightMiddleFinger_ = input.readBytes();
            break;
          }
          case 162: {

            rightRingFinger_ = input.readBytes();
            break;
          }
          case 170: {

            rightPinky_ = input.readBytes();
            break;
          }
          // Field 22 length-delimited: 22 << 3 | 2 = 178; fields 23 and 24 follow at 186 and 194
          // with the same UTF-8 check.
          case 178: {
            java.lang.String s = input.readStringRequireUtf8();

            firstname_ = s;
            break;
          }
          case 186: {
            java.lang.String s = input.readStringRequireUtf8();

            middlename_ = s;
            break;
          }
          case 194: {
            java.lang.String s = input.readStringRequireUtf8();

            lastname_ = s;
            break;
          }
          // Field 25 length-delimited: 25 << 3 | 2 = 202; field 26 follows at 210.
          case 202: {

            face_ = input.readBytes();
            break;
          }
          case 210: {

            signature_ = input.readBytes();
            break;
          }
          // Field 26 length-delimited: 26 << 3 | 2 = 210.
          case 218: {
            java.lang.String s = input.readStringRequireUtf8();

            mtlbLocation_ = s;
            break;
          }
          // Field 28 as a varint: 28 << 3 | 0 = 224, the highest tag handled.
          case 224: {

            requestedIdType_ = input.readInt64();
            break;
          }
          // Any tag not listed lands here: an unknown field number, or a known number with an
          // unexpected wire type (field 1 sent length-delimited arrives as tag 10). The field is
          // kept in unknownFields rather than dropped. parseUnknownField returns false on an
          // end-group tag, which stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this half-filled message lets Builder.mergeFrom(CodedInputStream) recover every
      // field read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other stream errors are wrapped, so callers of the parser see one exception type that
      // still carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the partial message attached above also has its unknown
      // fields set and never holds a null set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Static access to the descriptor kept by IdMtlbHistoryProto; Builder.getDescriptor and
   * getDescriptorForType return the same object, and hashCode mixes it in.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IdMtlbHistoryProto.internal_static_id_mtlb_history_IdMtlbHistoryMessage_descriptor;
  }

  /**
   * Binds reflective accessors to this class and Builder by field name.
   * ensureFieldAccessorsInitialized does the binding once and returns the same table afterwards.
   * Descriptor-driven calls such as Builder.setField go through it.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IdMtlbHistoryProto.internal_static_id_mtlb_history_IdMtlbHistoryMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IdMtlbHistoryMessage.class, Builder.class);
  }

  /**
   * Each *_FIELD_NUMBER constant matches the number in the parser's tag and in the writeTo and
   * size calls, and hashCode mixes it in; changing one without the others breaks wire
   * compatibility.
   */
  public static final int HSNO_FIELD_NUMBER = 1;
  private long hsno_;
  /**
   * <code>int64 hsno = 1;</code>
   * @return The hsno.
   */
  @Override
  public long getHsno() {
    return hsno_;
  }

  public static final int IDMTLBID_FIELD_NUMBER = 2;
  private long idMtlbId_;
  /**
   * <code>int64 idMtlbId = 2;</code>
   * @return The idMtlbId.
   */
  @Override
  public long getIdMtlbId() {
    return idMtlbId_;
  }

  public static final int RENEWAL_FIELD_NUMBER = 3;
  private boolean renewal_;
  /**
   * <code>bool renewal = 3;</code>
   * @return The renewal.
   */
  @Override
  public boolean getRenewal() {
    return renewal_;
  }

  public static final int LOSS_FIELD_NUMBER = 4;
  private boolean loss_;
  /**
   * <code>bool loss = 4;</code>
   * @return The loss.
   */
  @Override
  public boolean getLoss() {
    return loss_;
  }

  public static final int DAMAGED_FIELD_NUMBER = 5;
  private boolean damaged_;
  /**
   * <code>bool damaged = 5;</code>
   * @return The damaged.
   */
  @Override
  public boolean getDamaged() {
    return damaged_;
  }

  public static final int STOLEN_FIELD_NUMBER = 6;
  private boolean stolen_;
  /**
   * <code>bool stolen = 6;</code>
   * @return The stolen.
   */
  @Override
  public boolean getStolen() {
    return stolen_;
  }

  public static final int NATIONALID_FIELD_NUMBER = 7;
  /**
   * Holds either a String or a ByteString; the two getters below swap the stored form and cache
   * it. It is volatile so a cached replacement reaches other threads as a whole reference; both
   * forms carry the same text, so a race only costs a repeated conversion.
   */
  private volatile java.lang.Object nationalId_;
  /**
   * <code>string nationalId = 7;</code>
   * @return The nationalId.
   */
  @Override
  public java.lang.String getNationalId() {
    // Returns the stored String directly, or decodes the ByteString as UTF-8 and stores the String
    // for later calls. For example, after writeTo has run the field holds bytes, so the next call
    // decodes once and later calls return that cached String.
    java.lang.Object ref = nationalId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      nationalId_ = s;
      return s;
    }
  }
  /**
   * <code>string nationalId = 7;</code>
   * @return The bytes for nationalId.
   */
  @Override
  public com.google.protobuf.ByteString
      getNationalIdBytes() {
    // The mirror of getNationalId: encodes a stored String to UTF-8 and caches the ByteString.
    // writeTo and getSerializedSize both call this, so after the first serialization the field
    // holds bytes.
    java.lang.Object ref = nationalId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      nationalId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int NOTES_FIELD_NUMBER = 8;
  /**
   * Same String-or-ByteString storage and caching as nationalId_; the firstname_, middlename_,
   * lastname_ and mtlbLocation_ fields below work the same way.
   */
  private volatile java.lang.Object notes_;
  /**
   * <code>string notes = 8;</code>
   * @return The notes.
   */
  @Override
  public java.lang.String getNotes() {
    java.lang.Object ref = notes_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      notes_ = s;
      return s;
    }
  }
  /**
   * <code>string notes = 8;</code>
   * @return The bytes for notes.
   */
  @Override
  public com.google.protobuf.ByteString
      getNotesBytes() {
    java.lang.Object ref = notes_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      notes_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DRAFT_FIELD_NUMBER = 9;
  private boolean draft_;
  /**
   * <code>bool draft = 9;</code>
   * @return The draft.
   */
  @Override
  public boolean getDraft() {
    return draft_;
  }

  public static final int FIRST_FIELD_NUMBER = 10;
  private boolean first_;
  /**
   * <code>bool first = 10;</code>
   * @return The first.
   */
  @Override
  public boolean getFirst() {
    return first_;
  }

  public static final int STATUS_FIELD_NUMBER = 11;
  /**
   * Any int is accepted; 0 is the default and is never written, so a message with status 0 and one
   * without status serialize alike.
   */
  private int status_;
  /**
   * <code>int32 status = 11;</code>
   * @return The status.
   */
  @Override
  public int getStatus() {
    return status_;
  }

  public static final int LEFTTHUMB_FIELD_NUMBER = 12;
  /**
   * The bytes fields are never null: the constructors set EMPTY, the parser stores readBytes
   * results, and the Builder setters reject null. Getters return the stored ByteString, which
   * cannot be modified.
   */
  private com.google.protobuf.ByteString leftThumb_;
  /**
   * <code>bytes leftThumb = 12;</code>
   * @return The leftThumb.
   */
  @Override
  public com.google.protobuf.ByteString getLeftThumb() {
    return leftThumb_;
  }

  public static final int LEFTINDEXFINGER_FIELD_NUMBER = 13;
  private com.google.protobuf.ByteString leftIndexFinger_;
  /**
   * <code>bytes leftIndexFinger = 13;</code>
   * @return The leftIndexFinger.
   */
  @Override
  public com.google.protobuf.ByteString getLeftIndexFinger() {
    return leftIndexFinger_;
  }

  public static final int LEFTMIDDLEFINGER_FIELD_NUMBER = 14;
  private com.google.protobuf.ByteString leftMiddleFinger_;
  /**
   * <code>bytes leftMiddleFinger = 14;</code>
   * @return The leftMiddleFinger.
   */
  @Override
  public com.google.protobuf.ByteString getLeftMiddleFinger() {
    return leftMiddleFinger_;
  }

  public static final int LEFTRINGFINGER_FIELD_NUMBER = 15;
  private com.google.protobuf.ByteString leftRingFinger_;
  /**
   * <code>bytes leftRingFinger = 15;</code>
   * @return The leftRingFinger.
   */
  @Override
  public com.google.protobuf.ByteString getLeftRingFinger() {
    return leftRingFinger_;
  }

  public static final int LEFTPINKY_FIELD_NUMBER = 16;
  private com.google.protobuf.ByteString leftPinky_;
  /**
   * <code>bytes leftPinky = 16;</code>
   * @return The leftPinky.
   */
  @Override
  public com.google.protobuf.ByteString getLeftPinky() {
    return leftPinky_;
  }

  public static final int RIGHTTHUMB_FIELD_NUMBER = 17;
  private com.google.protobuf.ByteString rightThumb_;
  /**
   * <code>bytes rightThumb = 17;</code>
   * @return The rightThumb.
   */
  @Override
  public com.google.protobuf.ByteString getRightThumb() {
    return rightThumb_;
  }

  public static final int RIGHTINDEXFINGER_FIELD_NUMBER = 18;
  private com.google.protobuf.ByteString rightIndexFinger_;
  /**
   * <code>bytes rightIndexFinger = 18;</code>
   * @return The rightIndexFinger.
   */
  @Override
  public com.google.protobuf.ByteString getRightIndexFinger() {
    return rightIndexFinger_;
  }

  public static final int RIGHTMIDDLEFINGER_FIELD_NUMBER = 19;
  private com.google.protobuf.ByteString rightMiddleFinger_;
  /**
   * <code>bytes rightMiddleFinger = 19;</code>
   * @return The rightMiddleFinger.
   */
  @Override
  public com.google.protobuf.ByteString getRightMiddleFinger() {
    return rightMiddleFinger_;
  }

  public static final int RIGHTRINGFINGER_FIELD_NUMBER = 20;
  private com.google.protobuf.ByteString rightRingFinger_;
  /**
   * <code>bytes rightRingFinger = 20;</code>
   * @return The rightRingFinger.
   */
  @Override
  public com.google.protobuf.ByteString getRightRingFinger() {
    return rightRingFinger_;
  }

  public static final int RIGHTPINKY_FIELD_NUMBER = 21;
  private com.google.protobuf.ByteString rightPinky_;
  /**
   * <code>bytes rightPinky = 21;</code>
   * @return The rightPinky.
   */
  @Override
  public com.google.protobuf.ByteString getRightPinky() {
    return rightPinky_;
  }

  public static final int FIRSTNAME_FIELD_NUMBER = 22;
  /**
   * String-or-ByteString storage as with nationalId_, for field 22.
   */
  private volatile java.lang.Object firstname_;
  /**
   * <code>string firstname = 22;</code>
   * @return The firstname.
   */
  @Override
  public java.lang.String getFirstname() {
    java.lang.Object ref = firstname_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      firstname_ = s;
      return s;
    }
  }
  /**
   * <code>string firstname = 22;</code>
   * @return The bytes for firstname.
   */
  @Override
  public com.google.protobuf.ByteString
      getFirstnameBytes() {
    java.lang.Object ref = firstname_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      firstname_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MIDDLENAME_FIELD_NUMBER = 23;
  private volatile java.lang.Object middlename_;
  /**
   * <code>string middlename = 23;</code>
   * @return The middlename.
   */
  @Override
  public java.lang.String getMiddlename() {
    java.lang.Object ref = middlename_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      middlename_ = s;
      return s;
    }
  }
  /**
   * <code>string middlename = 23;</code>
   * @return The bytes for middlename.
   */
  @Override
  public com.google.protobuf.ByteString
      getMiddlenameBytes() {
    java.lang.Object ref = middlename_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      middlename_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int LASTNAME_FIELD_NUMBER = 24;
  private volatile java.lang.Object lastname_;
  /**
   * <code>string lastname = 24;</code>
   * @return The lastname.
   */
  @Override
  public java.lang.String getLastname() {
    java.lang.Object ref = lastname_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      lastname_ = s;
      return s;
    }
  }
  /**
   * <code>string lastname = 24;</code>
   * @return The bytes for lastname.
   */
  @Override
  public com.google.protobuf.ByteString
      getLastnameBytes() {
    java.lang.Object ref = lastname_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      lastname_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int FACE_FIELD_NUMBER = 25;
  /**
   * Bytes field 25, stored and returned like the finger fields; an empty value is omitted on
   * write.
   */
  private com.google.protobuf.ByteString face_;
  /**
   * <code>bytes face = 25;</code>
   * @return The face.
   */
  @Override
  public com.google.protobuf.ByteString getFace() {
    return face_;
  }

  public static final int SIGNATURE_FIELD_NUMBER = 26;
  private com.google.protobuf.ByteString signature_;
  /**
   * <code>bytes signature = 26;</code>
   * @return The signature.
   */
  @Override
  public com.google.protobuf.ByteString getSignature() {
    return signature_;
  }

  public static final int MTLBLOCATION_FIELD_NUMBER = 27;
  /**
   * String-or-ByteString storage as with nationalId_, for field 27.
   */
  private volatile java.lang.Object mtlbLocation_;
  /**
   * <code>string mtlbLocation = 27;</code>
   * @return The mtlbLocation.
   */
  @Override
  public java.lang.String getMtlbLocation() {
    java.lang.Object ref = mtlbLocation_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      mtlbLocation_ = s;
      return s;
    }
  }
  /**
   * <code>string mtlbLocation = 27;</code>
   * @return The bytes for mtlbLocation.
   */
  @Override
  public com.google.protobuf.ByteString
      getMtlbLocationBytes() {
    java.lang.Object ref = mtlbLocation_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      mtlbLocation_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int REQUESTEDIDTYPE_FIELD_NUMBER = 28;
  /**
   * int64 field 28, written only when nonzero.
   */
  private long requestedIdType_;
  /**
   * <code>int64 requestedIdType = 28;</code>
   * @return The requestedIdType.
   */
  @Override
  public long getRequestedIdType() {
    return requestedIdType_;
  }

  /**
   * Three-state cache: -1 not yet checked, 1 initialized, 0 not. No field is marked required, so
   * nothing stores 0 and the first call records 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The result is cached before returning, so later calls take the early return above.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and skips every default (0, false, empty string, empty
   * bytes), so defaults cost no bytes. Example: only hsno = 5 and stolen = true produces the four
   * bytes 8, 5, 48, 1, meaning tag 8, varint 5, tag 48, varint 1.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (hsno_ != 0L) {
      output.writeInt64(1, hsno_);
    }
    if (idMtlbId_ != 0L) {
      output.writeInt64(2, idMtlbId_);
    }
    if (renewal_ != false) {
      output.writeBool(3, renewal_);
    }
    if (loss_ != false) {
      output.writeBool(4, loss_);
    }
    if (damaged_ != false) {
      output.writeBool(5, damaged_);
    }
    if (stolen_ != false) {
      output.writeBool(6, stolen_);
    }
    // Calling getNationalIdBytes both tests for emptiness and caches the encoded form, so
    // writeString receives the ByteString now stored in nationalId_ and does not encode the text a
    // second time.
    if (!getNationalIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 7, nationalId_);
    }
    if (!getNotesBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 8, notes_);
    }
    if (draft_ != false) {
      output.writeBool(9, draft_);
    }
    if (first_ != false) {
      output.writeBool(10, first_);
    }
    if (status_ != 0) {
      output.writeInt32(11, status_);
    }
    // Bytes fields need no conversion; an empty blob is skipped, so an empty value and an unset
    // one produce the same output.
    if (!leftThumb_.isEmpty()) {
      output.writeBytes(12, leftThumb_);
    }
    if (!leftIndexFinger_.isEmpty()) {
      output.writeBytes(13, leftIndexFinger_);
    }
    if (!leftMiddleFinger_.isEmpty()) {
      output.writeBytes(14, leftMiddleFinger_);
    }
    if (!leftRingFinger_.isEmpty()) {
      output.writeBytes(15, leftRingFinger_);
    }
    if (!leftPinky_.isEmpty()) {
      output.writeBytes(16, leftPinky_);
    }
    if (!rightThumb_.isEmpty()) {
      output.writeBytes(17, rightThumb_);
    }
    if (!rightIndexFinger_.isEmpty()) {
      output.writeBytes(18, rightIndexFinger_);
    }
    if (!rightMiddleFinger_.isEmpty()) {
      output.writeBytes(19, rightMiddleFinger_);
    }
    if (!rightRingFinger_.isEmpty()) {
      output.writeBytes(20, rightRingFinger_);
    }
    if (!rightPinky_.isEmpty()) {
      output.writeBytes(21, rightPinky_);
    }
    if (!getFirstnameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 22, firstname_);
    }
    if (!getMiddlenameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 23, middlename_);
    }
    if (!getLastnameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 24, lastname_);
    }
    if (!face_.isEmpty()) {
      output.writeBytes(25, face_);
    }
    if (!signature_.isEmpty()) {
      output.writeBytes(26, signature_);
    }
    if (!getMtlbLocationBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 27, mtlbLocation_);
    }
    if (requestedIdType_ != 0L) {
      output.writeInt64(28, requestedIdType_);
    }
    // Unknown fields go last, after all known fields, in the order they were kept.
    unknownFields.writeTo(output);
  }

  /**
   * The result must equal the number of bytes writeTo emits, since length-prefixed writers use it
   * before writing. memoizedSize is -1 until the first call; caching is possible because the
   * message's field values do not change after construction.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: hsno = 150 adds one tag byte plus two varint bytes (150 is above 127), so 3; a
    // negative hsno is encoded in ten varint bytes and adds 11.
    if (hsno_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, hsno_);
    }
    if (idMtlbId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, idMtlbId_);
    }
    if (renewal_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, renewal_);
    }
    if (loss_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, loss_);
    }
    if (damaged_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, damaged_);
    }
    if (stolen_ != false) {
      size += CodedOutputStream
        .computeBoolSize(6, stolen_);
    }
    // The Bytes call before computeStringSize caches the encoded form, so the size is taken from
    // bytes already produced and writeTo later reuses them.
    if (!getNationalIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, nationalId_);
    }
    if (!getNotesBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, notes_);
    }
    if (draft_ != false) {
      size += CodedOutputStream
        .computeBoolSize(9, draft_);
    }
    if (first_ != false) {
      size += CodedOutputStream
        .computeBoolSize(10, first_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, status_);
    }
    // Size is tag bytes plus a varint length plus the payload: a 200-byte leftThumb adds 1 + 2 +
    // 200 = 203.
    if (!leftThumb_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(12, leftThumb_);
    }
    if (!leftIndexFinger_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(13, leftIndexFinger_);
    }
    if (!leftMiddleFinger_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(14, leftMiddleFinger_);
    }
    if (!leftRingFinger_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(15, leftRingFinger_);
    }
    if (!leftPinky_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(16, leftPinky_);
    }
    // Field 17's tag is 138, which takes two varint bytes, so a 200-byte rightThumb adds 2 + 2 +
    // 200 = 204.
    if (!rightThumb_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(17, rightThumb_);
    }
    if (!rightIndexFinger_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(18, rightIndexFinger_);
    }
    if (!rightMiddleFinger_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(19, rightMiddleFinger_);
    }
    if (!rightRingFinger_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(20, rightRingFinger_);
    }
    if (!rightPinky_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(21, rightPinky_);
    }
    if (!getFirstnameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, firstname_);
    }
    if (!getMiddlenameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, middlename_);
    }
    if (!getLastnameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(24, lastname_);
    }
    if (!face_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(25, face_);
    }
    if (!signature_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(26, signature_);
    }
    if (!getMtlbLocationBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, mtlbLocation_);
    }
    if (requestedIdType_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(28, requestedIdType_);
    }
    // Unknown fields are counted last, matching their position in writeTo.
    size += unknownFields.getSerializedSize();
    // Stored so later calls, including those made by writeTo's callers, skip the recomputation.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field through the getters, so two messages are equal regardless of whether
   * each string field currently holds a String or a ByteString.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type goes to the base class comparison instead of returning false
    // directly.
    if (!(obj instanceof IdMtlbHistoryMessage)) {
      return super.equals(obj);
    }
    IdMtlbHistoryMessage other = (IdMtlbHistoryMessage) obj;

    // The first differing field ends the comparison, in field-number order.
    if (getHsno()
        != other.getHsno()) return false;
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
    // Reading the other message's string through its getter may convert and cache its stored
    // ByteString as a side effect.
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
    // ByteString equality compares contents, so two separately parsed blobs with the same bytes
    // are equal.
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
    // Unknown fields take part, so two messages with identical known fields differ when only one
    // of them carried extra unrecognized data.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * memoizedHashCode is 0 until computed; a hash that happens to come out as 0 is simply
   * recomputed on each call with the same result. The formula reads the same values equals
   * compares, so equal messages hash alike.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starting from 41 and mixing in the descriptor makes messages of different types but similar
    // values hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field adds its number times 37, then its value times 53; int overflow wraps silently,
    // which is harmless for a hash.
    hash = (37 * hash) + HSNO_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getHsno());
    hash = (37 * hash) + IDMTLBID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getIdMtlbId());
    hash = (37 * hash) + RENEWAL_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getRenewal());
    hash = (37 * hash) + LOSS_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getLoss());
    hash = (37 * hash) + DAMAGED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDamaged());
    hash = (37 * hash) + STOLEN_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getStolen());
    hash = (37 * hash) + NATIONALID_FIELD_NUMBER;
    // String hashes come from the decoded text, so the stored form does not change the result.
    hash = (53 * hash) + getNationalId().hashCode();
    hash = (37 * hash) + NOTES_FIELD_NUMBER;
    hash = (53 * hash) + getNotes().hashCode();
    hash = (37 * hash) + DRAFT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDraft());
    hash = (37 * hash) + FIRST_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getFirst());
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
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
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getRequestedIdType());
    // Unknown fields are mixed in last with factor 29, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands the input to PARSER, which builds the message through the stream
   * constructor; malformed input raises InvalidProtocolBufferException instead of returning a
   * partial object.
   */
  public static IdMtlbHistoryMessage parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdMtlbHistoryMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdMtlbHistoryMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdMtlbHistoryMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IdMtlbHistoryMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IdMtlbHistoryMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message; parseWithIOException lets an IOException from the
   * stream surface as itself rather than wrapped.
   */
  public static IdMtlbHistoryMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IdMtlbHistoryMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
   * each other in one stream; it returns null when the stream is already at its end.
   */
  public static IdMtlbHistoryMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static IdMtlbHistoryMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from the stream's current position until tag 0, meaning the end of input or the
   * stream's current limit.
   */
  public static IdMtlbHistoryMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IdMtlbHistoryMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Each builder obtained this way starts empty.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Because toBuilder checks for DEFAULT_INSTANCE by identity, this returns a fresh Builder
   * without a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's non-default fields, which is enough because a fresh builder
   * already holds every default.
   */
  public static Builder newBuilder(IdMtlbHistoryMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it skips the merge; any other message is merged
   * into a new builder, giving an independent copy to edit.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder made with a parent reports its changes to that parent through onChanged, which
   * matters when it is nested in another builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code id_mtlb_history.IdMtlbHistoryMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      IdMtlbHistoryMessageOrBuilder {
    /**
     * Builder keeps its own copy of every field, starting at the same defaults as the message, and
     * returns itself from each setter for chaining; this static method gives the same descriptor
     * as the message's.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IdMtlbHistoryProto.internal_static_id_mtlb_history_IdMtlbHistoryMessage_descriptor;
    }

    /**
     * Binds the same accessor table as the message, so reflective field access works on both.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IdMtlbHistoryProto.internal_static_id_mtlb_history_IdMtlbHistoryMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IdMtlbHistoryMessage.class, Builder.class);
    }

    // Construct using IdMtlbHistoryMessage.newBuilder()
    private Builder() {
      // Starts with every field at its declared default; newBuilder and toBuilder are the public
      // ways in.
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
    /**
     * Resets every field to the same defaults as the message's no-arg constructor; super.clear
     * also drops the unknown fields.
     */
    @Override
    public Builder clear() {
      // The base class is cleared first, then each field, so unknown fields never outlive a clear.
      super.clear();
      hsno_ = 0L;

      idMtlbId_ = 0L;

      renewal_ = false;

      loss_ = false;

      damaged_ = false;

      stolen_ = false;

      nationalId_ = "";

      notes_ = "";

      draft_ = false;

      first_ = false;

      status_ = 0;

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

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IdMtlbHistoryProto.internal_static_id_mtlb_history_IdMtlbHistoryMessage_descriptor;
    }

    @Override
    public IdMtlbHistoryMessage getDefaultInstanceForType() {
      return IdMtlbHistoryMessage.getDefaultInstance();
    }

    /**
     * The initialization check cannot fail for this type, since isInitialized always reports true,
     * so build and buildPartial return the same result.
     */
    @Override
    public IdMtlbHistoryMessage build() {
      IdMtlbHistoryMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies field references into a new message; Strings and ByteStrings cannot be modified, so
     * later edits to this builder replace its fields without reaching the built message, and the
     * builder stays usable.
     */
    @Override
    public IdMtlbHistoryMessage buildPartial() {
      // The private builder constructor takes the unknown fields; the lines below copy each known
      // field, string fields in whatever form they currently hold.
      IdMtlbHistoryMessage result = new IdMtlbHistoryMessage(this);
      result.hsno_ = hsno_;
      result.idMtlbId_ = idMtlbId_;
      result.renewal_ = renewal_;
      result.loss_ = loss_;
      result.damaged_ = damaged_;
      result.stolen_ = stolen_;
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
      // Library hook run after the message is assembled, before it is returned.
      onBuilt();
      return result;
    }

    /**
     * Returns a separate builder with the same field values.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder so chained calls keep the concrete
     * type; the work happens in the base class through the accessor table.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A message of this type takes the typed merge below; any other message goes to the base
     * class's descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof IdMtlbHistoryMessage) {
        return mergeFrom((IdMtlbHistoryMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Later values win, but only non-default ones: if this builder has status 3, merging a message
     * with status 0 leaves 3, while merging one with status 7 sets 7. A merge therefore cannot
     * reset a field to 0, false or empty.
     */
    public Builder mergeFrom(IdMtlbHistoryMessage other) {
      // The default instance has nothing but defaults, so merging it is skipped by an identity
      // check.
      if (other == IdMtlbHistoryMessage.getDefaultInstance()) return this;
      // Scalar and boolean fields go through their setters, which also call onChanged.
      if (other.getHsno() != 0L) {
        setHsno(other.getHsno());
      }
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
      // String fields are tested through the getter, which may decode and cache the other
      // message's field, then the raw stored object is copied as is (String or ByteString); no
      // setter is used, so onChanged is called here directly.
      if (!other.getNationalId().isEmpty()) {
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
      // The bytes fields are compared by identity with the shared EMPTY constant, not by content.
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
      // Unknown fields from the other message are merged into this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      // Called once more at the end, even when every field of the other message was at its
      // default.
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder in any state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message first and then merges it, so the same non-default rule applies: a
     * field present on the wire with value 0 does not overwrite a value already in the builder.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      IdMtlbHistoryMessage parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check, which could not fail for this type
        // anyway.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The exception carries the half-parsed message attached by the stream constructor; it is
        // recovered so the finally block can merge it.
        parsedMessage = (IdMtlbHistoryMessage) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the failure came from the
        // stream, otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        // Runs after success and after failure, so after an exception the builder holds every
        // field read before the error, not its earlier state alone.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The setters for the numeric and boolean fields accept any value without checks; each calls
     * onChanged so a parent builder learns of the edit.
     */
    private long hsno_ ;
    /**
     * <code>int64 hsno = 1;</code>
     * @return The hsno.
     */
    @Override
    public long getHsno() {
      return hsno_;
    }
    /**
     * <code>int64 hsno = 1;</code>
     * @param value The hsno to set.
     * @return This builder for chaining.
     */
    public Builder setHsno(long value) {
      
      // Setting 0 has the same effect as clearHsno, since 0 is the default and is never written.
      hsno_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 hsno = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHsno() {
      
      // Resets to 0, the value the message's no-arg constructor leaves in place.
      hsno_ = 0L;
      onChanged();
      return this;
    }

    private long idMtlbId_ ;
    /**
     * <code>int64 idMtlbId = 2;</code>
     * @return The idMtlbId.
     */
    @Override
    public long getIdMtlbId() {
      return idMtlbId_;
    }
    /**
     * <code>int64 idMtlbId = 2;</code>
     * @param value The idMtlbId to set.
     * @return This builder for chaining.
     */
    public Builder setIdMtlbId(long value) {
      
      idMtlbId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 idMtlbId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdMtlbId() {
      
      idMtlbId_ = 0L;
      onChanged();
      return this;
    }

    private boolean renewal_ ;
    /**
     * <code>bool renewal = 3;</code>
     * @return The renewal.
     */
    @Override
    public boolean getRenewal() {
      return renewal_;
    }
    /**
     * <code>bool renewal = 3;</code>
     * @param value The renewal to set.
     * @return This builder for chaining.
     */
    public Builder setRenewal(boolean value) {
      
      // Setting false is the same as clearRenewal, since false is never written; the other boolean
      // setters behave alike.
      renewal_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool renewal = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRenewal() {
      
      renewal_ = false;
      onChanged();
      return this;
    }

    private boolean loss_ ;
    /**
     * <code>bool loss = 4;</code>
     * @return The loss.
     */
    @Override
    public boolean getLoss() {
      return loss_;
    }
    /**
     * <code>bool loss = 4;</code>
     * @param value The loss to set.
     * @return This builder for chaining.
     */
    public Builder setLoss(boolean value) {
      
      loss_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool loss = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLoss() {
      
      loss_ = false;
      onChanged();
      return this;
    }

    private boolean damaged_ ;
    /**
     * <code>bool damaged = 5;</code>
     * @return The damaged.
     */
    @Override
    public boolean getDamaged() {
      return damaged_;
    }
    /**
     * <code>bool damaged = 5;</code>
     * @param value The damaged to set.
     * @return This builder for chaining.
     */
    public Builder setDamaged(boolean value) {
      
      damaged_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool damaged = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDamaged() {
      
      damaged_ = false;
      onChanged();
      return this;
    }

    private boolean stolen_ ;
    /**
     * <code>bool stolen = 6;</code>
     * @return The stolen.
     */
    @Override
    public boolean getStolen() {
      return stolen_;
    }
    /**
     * <code>bool stolen = 6;</code>
     * @param value The stolen to set.
     * @return This builder for chaining.
     */
    public Builder setStolen(boolean value) {
      
      stolen_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool stolen = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearStolen() {
      
      stolen_ = false;
      onChanged();
      return this;
    }

    /**
     * Like the message's field this holds a String or a ByteString, but it is a plain field, not
     * volatile.
     */
    private java.lang.Object nationalId_ = "";
    /**
     * <code>string nationalId = 7;</code>
     * @return The nationalId.
     */
    @Override
    public java.lang.String getNationalId() {
      // Decodes and caches a ByteString set through setNationalIdBytes or copied by a merge, then
      // returns the String.
      java.lang.Object ref = nationalId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        nationalId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string nationalId = 7;</code>
     * @return The bytes for nationalId.
     */
    @Override
    public com.google.protobuf.ByteString
        getNationalIdBytes() {
      // Encodes and caches a stored String, so repeated byte reads encode only once.
      java.lang.Object ref = nationalId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nationalId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string nationalId = 7;</code>
     * @param value The nationalId to set.
     * @return This builder for chaining.
     */
    public Builder setNationalId(
        java.lang.String value) {
      // Null is rejected at once, because the message's getters would otherwise fail later when
      // casting or converting the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nationalId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string nationalId = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearNationalId() {
      
      // Takes the default instance's value, which is the empty string set by the no-arg
      // constructor.
      nationalId_ = getDefaultInstance().getNationalId();
      onChanged();
      return this;
    }
    /**
     * <code>string nationalId = 7;</code>
     * @param value The bytes for nationalId to set.
     * @return This builder for chaining.
     */
    public Builder setNationalIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before storing, keeping the same guarantee the
  // parser gives through readStringRequireUtf8, so getNationalId can always decode the field.
  checkByteStringIsUtf8(value);
      
      nationalId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage, getters and checks as nationalId_, for field 8.
     */
    private java.lang.Object notes_ = "";
    /**
     * <code>string notes = 8;</code>
     * @return The notes.
     */
    @Override
    public java.lang.String getNotes() {
      java.lang.Object ref = notes_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        notes_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string notes = 8;</code>
     * @return The bytes for notes.
     */
    @Override
    public com.google.protobuf.ByteString
        getNotesBytes() {
      java.lang.Object ref = notes_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        notes_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string notes = 8;</code>
     * @param value The notes to set.
     * @return This builder for chaining.
     */
    public Builder setNotes(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      notes_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string notes = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotes() {
      
      notes_ = getDefaultInstance().getNotes();
      onChanged();
      return this;
    }
    /**
     * <code>string notes = 8;</code>
     * @param value The bytes for notes to set.
     * @return This builder for chaining.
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
     * <code>bool draft = 9;</code>
     * @return The draft.
     */
    @Override
    public boolean getDraft() {
      return draft_;
    }
    /**
     * <code>bool draft = 9;</code>
     * @param value The draft to set.
     * @return This builder for chaining.
     */
    public Builder setDraft(boolean value) {
      
      draft_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool draft = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearDraft() {
      
      draft_ = false;
      onChanged();
      return this;
    }

    private boolean first_ ;
    /**
     * <code>bool first = 10;</code>
     * @return The first.
     */
    @Override
    public boolean getFirst() {
      return first_;
    }
    /**
     * <code>bool first = 10;</code>
     * @param value The first to set.
     * @return This builder for chaining.
     */
    public Builder setFirst(boolean value) {
      
      first_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool first = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearFirst() {
      
      first_ = false;
      onChanged();
      return this;
    }

    /**
     * Any int is stored; 0 is the default and is skipped when the message is written.
     */
    private int status_ ;
    /**
     * <code>int32 status = 11;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 11;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      
      // No range check is done, so negative values are kept and serialized as ten-byte varints.
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 status = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      
      status_ = 0;
      onChanged();
      return this;
    }

    /**
     * Each bytes field starts at EMPTY and is never null, because setters reject null and clear
     * restores the default instance's value.
     */
    private com.google.protobuf.ByteString leftThumb_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftThumb = 12;</code>
     * @return The leftThumb.
     */
    @Override
    public com.google.protobuf.ByteString getLeftThumb() {
      return leftThumb_;
    }
    /**
     * <code>bytes leftThumb = 12;</code>
     * @param value The leftThumb to set.
     * @return This builder for chaining.
     */
    public Builder setLeftThumb(com.google.protobuf.ByteString value) {
      // Null is rejected, but an empty ByteString is accepted and then omitted when the message is
      // written.
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftThumb_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes leftThumb = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearLeftThumb() {
      
      // Restores the default instance's value, the shared EMPTY constant, so a later merge of this
      // builder's message skips the field.
      leftThumb_ = getDefaultInstance().getLeftThumb();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftIndexFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftIndexFinger = 13;</code>
     * @return The leftIndexFinger.
     */
    @Override
    public com.google.protobuf.ByteString getLeftIndexFinger() {
      return leftIndexFinger_;
    }
    /**
     * <code>bytes leftIndexFinger = 13;</code>
     * @param value The leftIndexFinger to set.
     * @return This builder for chaining.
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
     * <code>bytes leftIndexFinger = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLeftIndexFinger() {
      
      leftIndexFinger_ = getDefaultInstance().getLeftIndexFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftMiddleFinger = 14;</code>
     * @return The leftMiddleFinger.
     */
    @Override
    public com.google.protobuf.ByteString getLeftMiddleFinger() {
      return leftMiddleFinger_;
    }
    /**
     * <code>bytes leftMiddleFinger = 14;</code>
     * @param value The leftMiddleFinger to set.
     * @return This builder for chaining.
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
     * <code>bytes leftMiddleFinger = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearLeftMiddleFinger() {
      
      leftMiddleFinger_ = getDefaultInstance().getLeftMiddleFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftRingFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftRingFinger = 15;</code>
     * @return The leftRingFinger.
     */
    @Override
    public com.google.protobuf.ByteString getLeftRingFinger() {
      return leftRingFinger_;
    }
    /**
     * <code>bytes leftRingFinger = 15;</code>
     * @param value The leftRingFinger to set.
     * @return This builder for chaining.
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
     * <code>bytes leftRingFinger = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearLeftRingFinger() {
      
      leftRingFinger_ = getDefaultInstance().getLeftRingFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString leftPinky_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes leftPinky = 16;</code>
     * @return The leftPinky.
     */
    @Override
    public com.google.protobuf.ByteString getLeftPinky() {
      return leftPinky_;
    }
    /**
     * <code>bytes leftPinky = 16;</code>
     * @param value The leftPinky to set.
     * @return This builder for chaining.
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
     * <code>bytes leftPinky = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearLeftPinky() {
      
      leftPinky_ = getDefaultInstance().getLeftPinky();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightThumb_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightThumb = 17;</code>
     * @return The rightThumb.
     */
    @Override
    public com.google.protobuf.ByteString getRightThumb() {
      return rightThumb_;
    }
    /**
     * <code>bytes rightThumb = 17;</code>
     * @param value The rightThumb to set.
     * @return This builder for chaining.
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
     * <code>bytes rightThumb = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearRightThumb() {
      
      rightThumb_ = getDefaultInstance().getRightThumb();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightIndexFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightIndexFinger = 18;</code>
     * @return The rightIndexFinger.
     */
    @Override
    public com.google.protobuf.ByteString getRightIndexFinger() {
      return rightIndexFinger_;
    }
    /**
     * <code>bytes rightIndexFinger = 18;</code>
     * @param value The rightIndexFinger to set.
     * @return This builder for chaining.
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
     * <code>bytes rightIndexFinger = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearRightIndexFinger() {
      
      rightIndexFinger_ = getDefaultInstance().getRightIndexFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightMiddleFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightMiddleFinger = 19;</code>
     * @return The rightMiddleFinger.
     */
    @Override
    public com.google.protobuf.ByteString getRightMiddleFinger() {
      return rightMiddleFinger_;
    }
    /**
     * <code>bytes rightMiddleFinger = 19;</code>
     * @param value The rightMiddleFinger to set.
     * @return This builder for chaining.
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
     * <code>bytes rightMiddleFinger = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearRightMiddleFinger() {
      
      rightMiddleFinger_ = getDefaultInstance().getRightMiddleFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightRingFinger_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightRingFinger = 20;</code>
     * @return The rightRingFinger.
     */
    @Override
    public com.google.protobuf.ByteString getRightRingFinger() {
      return rightRingFinger_;
    }
    /**
     * <code>bytes rightRingFinger = 20;</code>
     * @param value The rightRingFinger to set.
     * @return This builder for chaining.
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
     * <code>bytes rightRingFinger = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearRightRingFinger() {
      
      rightRingFinger_ = getDefaultInstance().getRightRingFinger();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString rightPinky_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes rightPinky = 21;</code>
     * @return The rightPinky.
     */
    @Override
    public com.google.protobuf.ByteString getRightPinky() {
      return rightPinky_;
    }
    /**
     * <code>bytes rightPinky = 21;</code>
     * @param value The rightPinky to set.
     * @return This builder for chaining.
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
     * <code>bytes rightPinky = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearRightPinky() {
      
      rightPinky_ = getDefaultInstance().getRightPinky();
      onChanged();
      return this;
    }

    /**
     * Same storage, getters and checks as nationalId_, for field 22; middlename_ and lastname_
     * follow the same pattern.
     */
    private java.lang.Object firstname_ = "";
    /**
     * <code>string firstname = 22;</code>
     * @return The firstname.
     */
    @Override
    public java.lang.String getFirstname() {
      java.lang.Object ref = firstname_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        firstname_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string firstname = 22;</code>
     * @return The bytes for firstname.
     */
    @Override
    public com.google.protobuf.ByteString
        getFirstnameBytes() {
      java.lang.Object ref = firstname_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        firstname_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string firstname = 22;</code>
     * @param value The firstname to set.
     * @return This builder for chaining.
     */
    public Builder setFirstname(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      firstname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string firstname = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearFirstname() {
      
      firstname_ = getDefaultInstance().getFirstname();
      onChanged();
      return this;
    }
    /**
     * <code>string firstname = 22;</code>
     * @param value The bytes for firstname to set.
     * @return This builder for chaining.
     */
    public Builder setFirstnameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects non-UTF-8 bytes before they can reach the built message.
  checkByteStringIsUtf8(value);
      
      firstname_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object middlename_ = "";
    /**
     * <code>string middlename = 23;</code>
     * @return The middlename.
     */
    @Override
    public java.lang.String getMiddlename() {
      java.lang.Object ref = middlename_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        middlename_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string middlename = 23;</code>
     * @return The bytes for middlename.
     */
    @Override
    public com.google.protobuf.ByteString
        getMiddlenameBytes() {
      java.lang.Object ref = middlename_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        middlename_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string middlename = 23;</code>
     * @param value The middlename to set.
     * @return This builder for chaining.
     */
    public Builder setMiddlename(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      middlename_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string middlename = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearMiddlename() {
      
      middlename_ = getDefaultInstance().getMiddlename();
      onChanged();
      return this;
    }
    /**
     * <code>string middlename = 23;</code>
     * @param value The bytes for middlename to set.
     * @return This builder for chaining.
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

    private java.lang.Object lastname_ = "";
    /**
     * <code>string lastname = 24;</code>
     * @return The lastname.
     */
    @Override
    public java.lang.String getLastname() {
      java.lang.Object ref = lastname_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        lastname_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string lastname = 24;</code>
     * @return The bytes for lastname.
     */
    @Override
    public com.google.protobuf.ByteString
        getLastnameBytes() {
      java.lang.Object ref = lastname_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        lastname_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string lastname = 24;</code>
     * @param value The lastname to set.
     * @return This builder for chaining.
     */
    public Builder setLastname(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      lastname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string lastname = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastname() {
      
      lastname_ = getDefaultInstance().getLastname();
      onChanged();
      return this;
    }
    /**
     * <code>string lastname = 24;</code>
     * @param value The bytes for lastname to set.
     * @return This builder for chaining.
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
     * Bytes field 25 with the same null check and default as the finger fields.
     */
    private com.google.protobuf.ByteString face_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes face = 25;</code>
     * @return The face.
     */
    @Override
    public com.google.protobuf.ByteString getFace() {
      return face_;
    }
    /**
     * <code>bytes face = 25;</code>
     * @param value The face to set.
     * @return This builder for chaining.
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
     * <code>bytes face = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearFace() {
      
      face_ = getDefaultInstance().getFace();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString signature_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes signature = 26;</code>
     * @return The signature.
     */
    @Override
    public com.google.protobuf.ByteString getSignature() {
      return signature_;
    }
    /**
     * <code>bytes signature = 26;</code>
     * @param value The signature to set.
     * @return This builder for chaining.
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
     * <code>bytes signature = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearSignature() {
      
      signature_ = getDefaultInstance().getSignature();
      onChanged();
      return this;
    }

    /**
     * Same storage, getters and checks as nationalId_, for field 27.
     */
    private java.lang.Object mtlbLocation_ = "";
    /**
     * <code>string mtlbLocation = 27;</code>
     * @return The mtlbLocation.
     */
    @Override
    public java.lang.String getMtlbLocation() {
      java.lang.Object ref = mtlbLocation_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        mtlbLocation_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string mtlbLocation = 27;</code>
     * @return The bytes for mtlbLocation.
     */
    @Override
    public com.google.protobuf.ByteString
        getMtlbLocationBytes() {
      java.lang.Object ref = mtlbLocation_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        mtlbLocation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string mtlbLocation = 27;</code>
     * @param value The mtlbLocation to set.
     * @return This builder for chaining.
     */
    public Builder setMtlbLocation(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      mtlbLocation_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string mtlbLocation = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearMtlbLocation() {
      
      mtlbLocation_ = getDefaultInstance().getMtlbLocation();
      onChanged();
      return this;
    }
    /**
     * <code>string mtlbLocation = 27;</code>
     * @param value The bytes for mtlbLocation to set.
     * @return This builder for chaining.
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
     * Any long is stored; 0 means unset and is never written.
     */
    private long requestedIdType_ ;
    /**
     * <code>int64 requestedIdType = 28;</code>
     * @return The requestedIdType.
     */
    @Override
    public long getRequestedIdType() {
      return requestedIdType_;
    }
    /**
     * <code>int64 requestedIdType = 28;</code>
     * @param value The requestedIdType to set.
     * @return This builder for chaining.
     */
    public Builder setRequestedIdType(long value) {
      
      // Setting 0 is equivalent to clearRequestedIdType.
      requestedIdType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 requestedIdType = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestedIdType() {
      
      requestedIdType_ = 0L;
      onChanged();
      return this;
    }
    /**
     * Replaces the builder's whole unknown-field set; final so nothing further down can change how
     * unknown data is handled.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Adds to the existing unknown fields rather than replacing them;
     * mergeFrom(IdMtlbHistoryMessage) uses this.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * One shared instance with every field at its default; toBuilder and Builder.mergeFrom test for
   * it by identity, so it must stay a single object.
   */
  private static final IdMtlbHistoryMessage DEFAULT_INSTANCE;
  static {
    // Built in the static initializer through the no-arg constructor, so all string and bytes
    // fields are empty, never null.
    DEFAULT_INSTANCE = new IdMtlbHistoryMessage();
  }

  /**
   * Returns the same object on every call, and that object is never modified.
   */
  public static IdMtlbHistoryMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<IdMtlbHistoryMessage>
      PARSER = new AbstractParser<IdMtlbHistoryMessage>() {
    // Returns whatever the stream constructor produced without an initialization check;
    // AbstractParser builds the parseFrom and parseDelimitedFrom variants used above on top of
    // this one method.
    @Override
    public IdMtlbHistoryMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new IdMtlbHistoryMessage(input, extensionRegistry);
    }
  };

  /**
   * The one PARSER instance also used by parseFrom and Builder.mergeFrom; it keeps no state
   * between calls.
   */
  public static Parser<IdMtlbHistoryMessage> parser() {
    return PARSER;
  }

  /**
   * Lets code holding only the message type reach the same parser.
   */
  @Override
  public Parser<IdMtlbHistoryMessage> getParserForType() {
    return PARSER;
  }

  /**
   * Returns DEFAULT_INSTANCE, which is also what Builder.getDefaultInstanceForType gives back.
   */
  @Override
  public IdMtlbHistoryMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
