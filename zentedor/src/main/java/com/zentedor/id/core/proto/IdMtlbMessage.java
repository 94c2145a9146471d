/*
 * Holds one record of twenty-seven proto3 fields and converts it to and from the protobuf wire
 * format: two int64 fields, one int32, six booleans, six UTF-8 strings and twelve byte fields.
 * Built instances are not changed by the code shown: the nested Builder gathers values through
 * setters, merges or stream parsing, and buildPartial copies them into a new message. The static
 * PARSER turns bytes into a message through the private stream constructor. String fields are
 * stored as either a String or a UTF-8 ByteString and switched lazily by their getters. The
 * serialized size and hash code are computed once and cached in inherited memo fields.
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
 * Protobuf type {@code id_mtlb.IdMtlbMessage}
 */
public  final class IdMtlbMessage extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:id_mtlb.IdMtlbMessage)
        IdMtlbMessageOrBuilder {
private static final long serialVersionUID = 0L;
    // Use IdMtlbMessage.newBuilder() to construct.
    private IdMtlbMessage(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown-field set. The field values
        // themselves are assigned afterwards, one by one, in Builder.buildPartial.
        super(builder);
    }
    private IdMtlbMessage() {
        // Sets every field to its proto3 default: zero, false, the empty String, or the shared
        // ByteString.EMPTY. Three callers rely on it: DEFAULT_INSTANCE, newInstance, and the
        // parsing constructor. The parsing constructor calls it first, so any field absent from
        // the input keeps these values.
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
        leftThumb_ = ByteString.EMPTY;
        leftIndexFinger_ = ByteString.EMPTY;
        leftMiddleFinger_ = ByteString.EMPTY;
        leftRingFinger_ = ByteString.EMPTY;
        leftPinky_ = ByteString.EMPTY;
        rightThumb_ = ByteString.EMPTY;
        rightIndexFinger_ = ByteString.EMPTY;
        rightMiddleFinger_ = ByteString.EMPTY;
        rightRingFinger_ = ByteString.EMPTY;
        rightPinky_ = ByteString.EMPTY;
        firstname_ = "";
        middlename_ = "";
        lastname_ = "";
        face_ = ByteString.EMPTY;
        signature_ = ByteString.EMPTY;
        mtlbLocation_ = "";
        requestedIdType_ = 0L;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the protobuf runtime create a blank instance without a builder. The instance
        // carries the defaults set by the no-argument constructor.
        return new IdMtlbMessage();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns tags that the parser did not recognise, or the set handed over by the builder.
        // Because writeTo appends them again, fields from a newer schema survive a parse and
        // re-serialize round trip.
        return this.unknownFields;
    }
    private IdMtlbMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so a field that never appears in the stream reads back as zero,
        // false or empty rather than null.
        this();
        // The registry is later passed to parseUnknownField, so a null registry is rejected before
        // any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag the switch below does not match. It is attached to the message in the
        // finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Each pass reads one tag, which is (field number << 3) | wire type. For example, 8 is
            // field 1 as a varint (type 0), 50 is field 6 length-delimited (type 2), and 216 is
            // field 27 as a varint.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, so an empty input ends here
                    // at once and yields an all-default message.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // An unmatched tag is stored as an unknown field. This includes a known
                        // field number sent with an unexpected wire type, such as 10, which is
                        // field 1 length-delimited. parseUnknownField returns false on an
                        // end-group tag, and that ends the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // If the same field appears twice, the later assignment overwrites the
                        // earlier one, so the last value wins. The input 08 05 08 07 leaves
                        // idMtlbId equal to 7.
                        idMtlbId_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        // Booleans arrive as varints, and any nonzero varint reads as true.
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
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a parsed string field always holds valid text. It is stored as
                        // a String, so getNationalId returns it without decoding.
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

                        draft_ = input.readBool();
                        break;
                    }
                    case 72: {

                        first_ = input.readBool();
                        break;
                    }
                    case 80: {

                        // A negative int32 travels as a ten-byte sign-extended varint, and
                        // readInt32 keeps the low 32 bits. The bytes 50 FF FF FF FF FF FF FF FF FF
                        // 01 read back as -1.
                        status_ = input.readInt32();
                        break;
                    }
                    case 90: {

                        // Reads a length prefix and then that many bytes. A present but
                        // zero-length value leaves the field empty, and writeTo will omit it
                        // again.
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
                    // From field 16 onward the tag no longer fits in one byte. 130 = 16 << 3 | 2
                    // is encoded as the two-byte varint 82 01.
                    case 130: {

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
                        String s = input.readStringRequireUtf8();

                        mtlbLocation_ = s;
                        break;
                    }
                    case 216: {

                        // 216 = 27 << 3 | 0, which is a varint. A negative requestedIdType is
                        // accepted unchanged, because the field is signed int64.
                        requestedIdType_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled object to the exception. Builder.mergeFrom can then keep
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other stream failure is wrapped so that parsing only ever throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The unfinished message handed out by the catch
            // blocks therefore has its unknown fields built and its extensions frozen, just like a
            // complete one.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor is returned by Builder.getDescriptor and
        // Builder.getDescriptorForType. Reflection, equals in the superclass and hashCode all
        // depend on it.
        return IdMtlbProto.internal_static_id_mtlb_IdMtlbMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use. Later calls
        // return the already-initialized table. The reflective setField, clearField and the
        // generic mergeFrom go through it.
        return IdMtlbProto.internal_static_id_mtlb_IdMtlbMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IdMtlbMessage.class, Builder.class);
    }

    public static final int IDMTLBID_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default. It is never written, so a parsed message cannot tell an explicit
     * 0 from an absent field.
     */
    private long idMtlbId_;
    /**
     * <code>int64 idMtlbId = 1;</code>
     * @return The idMtlbId.
     */
    @Override
    public long getIdMtlbId() {
        return idMtlbId_;
    }

    public static final int RENEWAL_FIELD_NUMBER = 2;
    /**
     * Like the other five boolean fields, false is the default and is skipped by writeTo,
     * getSerializedSize and mergeFrom.
     */
    private boolean renewal_;
    /**
     * <code>bool renewal = 2;</code>
     * @return The renewal.
     */
    @Override
    public boolean getRenewal() {
        return renewal_;
    }

    public static final int LOSS_FIELD_NUMBER = 3;
    private boolean loss_;
    /**
     * <code>bool loss = 3;</code>
     * @return The loss.
     */
    @Override
    public boolean getLoss() {
        return loss_;
    }

    public static final int DAMAGED_FIELD_NUMBER = 4;
    private boolean damaged_;
    /**
     * <code>bool damaged = 4;</code>
     * @return The damaged.
     */
    @Override
    public boolean getDamaged() {
        return damaged_;
    }

    public static final int STOLEN_FIELD_NUMBER = 5;
    private boolean stolen_;
    /**
     * <code>bool stolen = 5;</code>
     * @return The stolen.
     */
    @Override
    public boolean getStolen() {
        return stolen_;
    }

    public static final int NATIONALID_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. The field is volatile so
     * that a form cached by one thread's getter becomes visible to others. Either form decodes to
     * the same text.
     */
    private volatile Object nationalId_;
    /**
     * <code>string nationalId = 6;</code>
     * @return The nationalId.
     */
    @Override
    public String getNationalId() {
        // The field is read once into a local, so the type test and the cast act on the same
        // reference even if another thread caches the other form in between.
        Object ref = nationalId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes and caches the String. The next call takes the first branch, and an encoding
            // cached earlier by getNationalIdBytes is replaced.
            String s = bs.toStringUtf8();
            nationalId_ = s;
            return s;
        }
    }
    /**
     * <code>string nationalId = 6;</code>
     * @return The bytes for nationalId.
     */
    @Override
    public ByteString
    getNationalIdBytes() {
        // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this first, so
        // the encoding is done once per form switch. For example, "é" becomes a 2-byte ByteString.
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

    public static final int NOTES_FIELD_NUMBER = 7;
    /**
     * Same dual-form storage as nationalId_. Messages built from a builder may hold either form,
     * depending on which builder setter was used.
     */
    private volatile Object notes_;
    /**
     * <code>string notes = 7;</code>
     * @return The notes.
     */
    @Override
    public String getNotes() {
        // Alternating getNotes and getNotesBytes flips the cached form each time, converting again
        // on every switch.
        Object ref = notes_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            notes_ = s;
            return s;
        }
    }
    /**
     * <code>string notes = 7;</code>
     * @return The bytes for notes.
     */
    @Override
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

    public static final int DRAFT_FIELD_NUMBER = 8;
    private boolean draft_;
    /**
     * <code>bool draft = 8;</code>
     * @return The draft.
     */
    @Override
    public boolean getDraft() {
        return draft_;
    }

    public static final int FIRST_FIELD_NUMBER = 9;
    private boolean first_;
    /**
     * <code>bool first = 9;</code>
     * @return The first.
     */
    @Override
    public boolean getFirst() {
        return first_;
    }

    public static final int STATUS_FIELD_NUMBER = 10;
    /**
     * Zero is omitted on the wire. Any negative value costs ten varint bytes plus the tag byte.
     */
    private int status_;
    /**
     * <code>int32 status = 10;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    public static final int LEFTTHUMB_FIELD_NUMBER = 11;
    /**
     * ByteString is immutable, so the getter hands out the stored reference directly with no lazy
     * conversion. The same holds for the other eleven byte fields.
     */
    private ByteString leftThumb_;
    /**
     * <code>bytes leftThumb = 11;</code>
     * @return The leftThumb.
     */
    @Override
    public ByteString getLeftThumb() {
        return leftThumb_;
    }

    public static final int LEFTINDEXFINGER_FIELD_NUMBER = 12;
    private ByteString leftIndexFinger_;
    /**
     * <code>bytes leftIndexFinger = 12;</code>
     * @return The leftIndexFinger.
     */
    @Override
    public ByteString getLeftIndexFinger() {
        return leftIndexFinger_;
    }

    public static final int LEFTMIDDLEFINGER_FIELD_NUMBER = 13;
    private ByteString leftMiddleFinger_;
    /**
     * <code>bytes leftMiddleFinger = 13;</code>
     * @return The leftMiddleFinger.
     */
    @Override
    public ByteString getLeftMiddleFinger() {
        return leftMiddleFinger_;
    }

    public static final int LEFTRINGFINGER_FIELD_NUMBER = 14;
    private ByteString leftRingFinger_;
    /**
     * <code>bytes leftRingFinger = 14;</code>
     * @return The leftRingFinger.
     */
    @Override
    public ByteString getLeftRingFinger() {
        return leftRingFinger_;
    }

    public static final int LEFTPINKY_FIELD_NUMBER = 15;
    private ByteString leftPinky_;
    /**
     * <code>bytes leftPinky = 15;</code>
     * @return The leftPinky.
     */
    @Override
    public ByteString getLeftPinky() {
        return leftPinky_;
    }

    public static final int RIGHTTHUMB_FIELD_NUMBER = 16;
    private ByteString rightThumb_;
    /**
     * <code>bytes rightThumb = 16;</code>
     * @return The rightThumb.
     */
    @Override
    public ByteString getRightThumb() {
        return rightThumb_;
    }

    public static final int RIGHTINDEXFINGER_FIELD_NUMBER = 17;
    private ByteString rightIndexFinger_;
    /**
     * <code>bytes rightIndexFinger = 17;</code>
     * @return The rightIndexFinger.
     */
    @Override
    public ByteString getRightIndexFinger() {
        return rightIndexFinger_;
    }

    public static final int RIGHTMIDDLEFINGER_FIELD_NUMBER = 18;
    private ByteString rightMiddleFinger_;
    /**
     * <code>bytes rightMiddleFinger = 18;</code>
     * @return The rightMiddleFinger.
     */
    @Override
    public ByteString getRightMiddleFinger() {
        return rightMiddleFinger_;
    }

    public static final int RIGHTRINGFINGER_FIELD_NUMBER = 19;
    private ByteString rightRingFinger_;
    /**
     * <code>bytes rightRingFinger = 19;</code>
     * @return The rightRingFinger.
     */
    @Override
    public ByteString getRightRingFinger() {
        return rightRingFinger_;
    }

    public static final int RIGHTPINKY_FIELD_NUMBER = 20;
    private ByteString rightPinky_;
    /**
     * <code>bytes rightPinky = 20;</code>
     * @return The rightPinky.
     */
    @Override
    public ByteString getRightPinky() {
        return rightPinky_;
    }

    public static final int FIRSTNAME_FIELD_NUMBER = 21;
    /**
     * Same String or ByteString storage as nationalId_. Field number 21 needs a two-byte tag on
     * the wire.
     */
    private volatile Object firstname_;
    /**
     * <code>string firstname = 21;</code>
     * @return The firstname.
     */
    @Override
    public String getFirstname() {
        Object ref = firstname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            firstname_ = s;
            return s;
        }
    }
    /**
     * <code>string firstname = 21;</code>
     * @return The bytes for firstname.
     */
    @Override
    public ByteString
    getFirstnameBytes() {
        Object ref = firstname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            firstname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MIDDLENAME_FIELD_NUMBER = 22;
    private volatile Object middlename_;
    /**
     * <code>string middlename = 22;</code>
     * @return The middlename.
     */
    @Override
    public String getMiddlename() {
        Object ref = middlename_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            middlename_ = s;
            return s;
        }
    }
    /**
     * <code>string middlename = 22;</code>
     * @return The bytes for middlename.
     */
    @Override
    public ByteString
    getMiddlenameBytes() {
        Object ref = middlename_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            middlename_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTNAME_FIELD_NUMBER = 23;
    private volatile Object lastname_;
    /**
     * <code>string lastname = 23;</code>
     * @return The lastname.
     */
    @Override
    public String getLastname() {
        Object ref = lastname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            lastname_ = s;
            return s;
        }
    }
    /**
     * <code>string lastname = 23;</code>
     * @return The bytes for lastname.
     */
    @Override
    public ByteString
    getLastnameBytes() {
        Object ref = lastname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lastname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FACE_FIELD_NUMBER = 24;
    /**
     * Byte field 24. Like every byte field, it is omitted when empty and compared by content in
     * equals.
     */
    private ByteString face_;
    /**
     * <code>bytes face = 24;</code>
     * @return The face.
     */
    @Override
    public ByteString getFace() {
        return face_;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 25;
    private ByteString signature_;
    /**
     * <code>bytes signature = 25;</code>
     * @return The signature.
     */
    @Override
    public ByteString getSignature() {
        return signature_;
    }

    public static final int MTLBLOCATION_FIELD_NUMBER = 26;
    /**
     * Dual-form string field 26, read from wire tag 210 = 26 << 3 | 2.
     */
    private volatile Object mtlbLocation_;
    /**
     * <code>string mtlbLocation = 26;</code>
     * @return The mtlbLocation.
     */
    @Override
    public String getMtlbLocation() {
        Object ref = mtlbLocation_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            mtlbLocation_ = s;
            return s;
        }
    }
    /**
     * <code>string mtlbLocation = 26;</code>
     * @return The bytes for mtlbLocation.
     */
    @Override
    public ByteString
    getMtlbLocationBytes() {
        Object ref = mtlbLocation_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            mtlbLocation_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REQUESTEDIDTYPE_FIELD_NUMBER = 27;
    /**
     * The last known field. Its tag 216 is written after every other known field and before the
     * unknown ones.
     */
    private long requestedIdType_;
    /**
     * <code>int64 requestedIdType = 27;</code>
     * @return The requestedIdType.
     */
    @Override
    public long getRequestedIdType() {
        return requestedIdType_;
    }

    /**
     * -1 means not yet checked, 1 means initialized, and 0 means not. Only 1 is ever assigned
     * here, because no field is required.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked before caching, so every instance reports itself initialized, and
        // Builder.build never throws for that reason.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order. Proto3 implicit presence skips zero,
        // false and empty values, so the default instance writes no known fields at all.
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
        // Calling the Bytes getter first caches the encoded form. Both the emptiness test and
        // writeString then work on bytes, and writeString accepts either the String or the
        // ByteString held in the field.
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
        // A status of -1 goes out as tag 80 followed by ten varint bytes.
        if (status_ != 0) {
            output.writeInt32(10, status_);
        }
        // Checks emptiness by content, so a zero-length blob produces no tag or length prefix.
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
            // Tag 130 needs two bytes from here on, so each non-empty right-hand field costs one
            // byte more than a left-hand one of equal length.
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
        // Unknown fields go last, keeping tags this schema does not declare in the output.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The message does not change after construction, so the first computed size is cached in
        // the inherited memoizedSize. -1 marks it as not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term is tag bytes plus value bytes. An idMtlbId of 300 adds 1 tag byte and a 2-byte
        // varint, so 3 in total.
        if (idMtlbId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, idMtlbId_);
        }
        if (renewal_ != false) {
            // A true boolean always costs 2 bytes: one tag and one value.
            size += CodedOutputStream
                    .computeBoolSize(2, renewal_);
        }
        if (loss_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, loss_);
        }
        if (damaged_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, damaged_);
        }
        if (stolen_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, stolen_);
        }
        // A string costs tag, length varint and UTF-8 bytes. "AB123" gives 1 + 1 + 5 = 7. The
        // Bytes getter is called here, so the encoding is cached for writeTo.
        if (!getNationalIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, nationalId_);
        }
        if (!getNotesBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, notes_);
        }
        if (draft_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, draft_);
        }
        if (first_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, first_);
        }
        if (status_ != 0) {
            // Negative int32 values are sign-extended. A status of -1 counts 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(10, status_);
        }
        if (!leftThumb_.isEmpty()) {
            // A 200-byte blob counts 1 tag byte, a 2-byte length varint and the 200 data bytes, so
            // 203.
            size += CodedOutputStream
                    .computeBytesSize(11, leftThumb_);
        }
        if (!leftIndexFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(12, leftIndexFinger_);
        }
        if (!leftMiddleFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(13, leftMiddleFinger_);
        }
        if (!leftRingFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(14, leftRingFinger_);
        }
        if (!leftPinky_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(15, leftPinky_);
        }
        if (!rightThumb_.isEmpty()) {
            // Tags of fields 16 to 27 take two bytes. A 100-byte value counts 2 + 1 + 100 = 103.
            size += CodedOutputStream
                    .computeBytesSize(16, rightThumb_);
        }
        if (!rightIndexFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(17, rightIndexFinger_);
        }
        if (!rightMiddleFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(18, rightMiddleFinger_);
        }
        if (!rightRingFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(19, rightRingFinger_);
        }
        if (!rightPinky_.isEmpty()) {
            size += CodedOutputStream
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
            size += CodedOutputStream
                    .computeBytesSize(24, face_);
        }
        if (!signature_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(25, signature_);
        }
        if (!getMtlbLocationBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(26, mtlbLocation_);
        }
        if (requestedIdType_ != 0L) {
            // A requestedIdType of 1 counts 2 tag bytes plus 1 value byte, so 3.
            size += CodedOutputStream
                    .computeInt64Size(27, requestedIdType_);
        }
        // Unknown fields add exactly what unknownFields.writeTo emits, so the total matches the
        // bytes writeTo produces.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut, which also covers comparing DEFAULT_INSTANCE with itself.
        if (obj == this) {
            return true;
        }
        // Anything not of this class is handed to the superclass comparison instead of returning
        // false outright.
        if (!(obj instanceof IdMtlbMessage)) {
            return super.equals(obj);
        }
        IdMtlbMessage other = (IdMtlbMessage) obj;

        // Every field is compared, including default-valued ones. The checks stop at the first
        // difference.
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
        // Strings are compared after decoding through the getters, so one side holding a String
        // and the other a ByteString does not matter. These calls may switch each side's cached
        // form.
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
        // ByteString.equals compares contents, so two separately parsed copies of the same blob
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
        // Unknown fields must match as well. Two messages with identical known fields but
        // different extra tags are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero in the inherited memo field means not yet computed. A hash that happens to be 0 is
        // therefore recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and mixes in the descriptor with factor 19. For each field it multiplies by
        // 37 and adds the field number, then multiplies by 53 and adds the value's hash. Int
        // overflow simply wraps around.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + IDMTLBID_FIELD_NUMBER;
        // Internal.hashLong folds the high and low 32 bits together, and hashBoolean yields 1231
        // for true and 1237 for false.
        hash = (53 * hash) + Internal.hashLong(
                getIdMtlbId());
        hash = (37 * hash) + RENEWAL_FIELD_NUMBER;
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
        // Hashes the decoded String, so the result does not depend on which form is cached. This
        // keeps it consistent with equals.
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
        // The int32 value is added as is. A status of 10 contributes 10 after the multiply by 53.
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
        // Unknown fields enter last with factor 29, mirroring their inclusion in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IdMtlbMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses the whole buffer and throws InvalidProtocolBufferException on malformed input.
        // The partial message is available from the exception.
        return PARSER.parseFrom(data);
    }
    public static IdMtlbMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to the parsing constructor, where it reaches
        // parseUnknownField.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IdMtlbMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Reads the ByteString as one complete message. Trailing bytes are treated as more fields,
        // not as a separate record.
        return PARSER.parseFrom(data);
    }
    public static IdMtlbMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IdMtlbMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Same path as the ByteString variant, starting from a byte array.
        return PARSER.parseFrom(data);
    }
    public static IdMtlbMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IdMtlbMessage parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps stream errors, so callers see the underlying IOException
        // instead of the wrapped protocol exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IdMtlbMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static IdMtlbMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream. It returns null if the stream ends before the prefix.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static IdMtlbMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static IdMtlbMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads until the coded stream reports tag 0 or an end-group tag, without any length
        // prefix.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IdMtlbMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the shortcut branch, so this returns a fresh, empty
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IdMtlbMessage prototype) {
        // Only the prototype's non-default fields are copied, because mergeFrom skips zero, false
        // and empty values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance needs no merge. Any other message is merged into an empty builder,
        // which reproduces it exactly, since the skipped values equal the builder's defaults.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports each change through onChanged, so an enclosing builder
        // can notice the edit.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code id_mtlb.IdMtlbMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:id_mtlb.IdMtlbMessage)
            IdMtlbMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IdMtlbProto.internal_static_id_mtlb_IdMtlbMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IdMtlbProto.internal_static_id_mtlb_IdMtlbMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IdMtlbMessage.class, Builder.class);
        }

        // Construct using com.zentedor.id.core.proto.IdMtlbMessage.newBuilder()
        private Builder() {
            // A builder created this way has no parent, and its fields start at the defaults set
            // by the field initializers below.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // The branch has no statements: there are no nested message fields whose field
            // builders would need creating.
            if (IdMtlbMessage.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear drops the builder's unknown fields, and the lines below reset every
            // known field to the same defaults as the no-argument message constructor.
            super.clear();
            idMtlbId_ = 0L;

            renewal_ = false;

            loss_ = false;

            damaged_ = false;

            stolen_ = false;

            // Resets to the String form. A ByteString cached by an earlier getNationalIdBytes call
            // is discarded.
            nationalId_ = "";

            notes_ = "";

            draft_ = false;

            first_ = false;

            status_ = 0;

            leftThumb_ = ByteString.EMPTY;

            leftIndexFinger_ = ByteString.EMPTY;

            leftMiddleFinger_ = ByteString.EMPTY;

            leftRingFinger_ = ByteString.EMPTY;

            leftPinky_ = ByteString.EMPTY;

            rightThumb_ = ByteString.EMPTY;

            rightIndexFinger_ = ByteString.EMPTY;

            rightMiddleFinger_ = ByteString.EMPTY;

            rightRingFinger_ = ByteString.EMPTY;

            rightPinky_ = ByteString.EMPTY;

            firstname_ = "";

            middlename_ = "";

            lastname_ = "";

            face_ = ByteString.EMPTY;

            signature_ = ByteString.EMPTY;

            mtlbLocation_ = "";

            requestedIdType_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IdMtlbProto.internal_static_id_mtlb_IdMtlbMessage_descriptor;
        }

        @Override
        public IdMtlbMessage getDefaultInstanceForType() {
            // The builder shares the message's single default instance rather than making its own.
            return IdMtlbMessage.getDefaultInstance();
        }

        @Override
        public IdMtlbMessage build() {
            // isInitialized always returns true for this message, so this behaves like
            // buildPartial plus a redundant check.
            IdMtlbMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IdMtlbMessage buildPartial() {
            // The new message receives the builder's unknown fields through its constructor. Each
            // field reference is then copied across, and Strings and ByteStrings are immutable.
            // Later setter calls on this builder replace the builder's references and leave the
            // built message alone.
            IdMtlbMessage result = new IdMtlbMessage(this);
            result.idMtlbId_ = idMtlbId_;
            result.renewal_ = renewal_;
            result.loss_ = loss_;
            result.damaged_ = damaged_;
            result.stolen_ = stolen_;
            // The raw Object is copied in whatever form the builder holds, String or ByteString.
            // The message getters convert it lazily later.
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
            // onBuilt lets an attached parent builder record that this builder's current state has
            // been delivered.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Narrows the return type to this Builder. The copy itself is made by the superclass.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setter, routed by descriptor through the accessor table from
            // internalGetFieldAccessorTable.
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
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge below. Any other Message is
            // merged reflectively by the superclass, field by field, using descriptors.
            if (other instanceof IdMtlbMessage) {
                return mergeFrom((IdMtlbMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IdMtlbMessage other) {
            // Merging the shared default instance changes nothing, so it returns early without
            // calling onChanged.
            if (other == IdMtlbMessage.getDefaultInstance()) return this;
            // A value is copied only when it differs from the default, so a merge can never reset
            // a field to zero. If the builder holds idMtlbId 9 and other holds 0, 9 stays.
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
                // Copies the stored Object directly, skipping setNationalId's null check and
                // conversion. The source field always holds a String or ByteString, never null.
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
                // A negative status is non-zero and is therefore copied. For example, -1 replaces
                // whatever the builder held.
                setStatus(other.getStatus());
            }
            if (other.getLeftThumb() != ByteString.EMPTY) {
                // Goes through the setter, so the null check and onChanged apply as for a direct
                // call.
                setLeftThumb(other.getLeftThumb());
            }
            if (other.getLeftIndexFinger() != ByteString.EMPTY) {
                setLeftIndexFinger(other.getLeftIndexFinger());
            }
            if (other.getLeftMiddleFinger() != ByteString.EMPTY) {
                setLeftMiddleFinger(other.getLeftMiddleFinger());
            }
            if (other.getLeftRingFinger() != ByteString.EMPTY) {
                setLeftRingFinger(other.getLeftRingFinger());
            }
            if (other.getLeftPinky() != ByteString.EMPTY) {
                setLeftPinky(other.getLeftPinky());
            }
            if (other.getRightThumb() != ByteString.EMPTY) {
                setRightThumb(other.getRightThumb());
            }
            if (other.getRightIndexFinger() != ByteString.EMPTY) {
                setRightIndexFinger(other.getRightIndexFinger());
            }
            if (other.getRightMiddleFinger() != ByteString.EMPTY) {
                setRightMiddleFinger(other.getRightMiddleFinger());
            }
            if (other.getRightRingFinger() != ByteString.EMPTY) {
                setRightRingFinger(other.getRightRingFinger());
            }
            if (other.getRightPinky() != ByteString.EMPTY) {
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
            if (other.getFace() != ByteString.EMPTY) {
                setFace(other.getFace());
            }
            if (other.getSignature() != ByteString.EMPTY) {
                setSignature(other.getSignature());
            }
            if (!other.getMtlbLocation().isEmpty()) {
                mtlbLocation_ = other.mtlbLocation_;
                onChanged();
            }
            if (other.getRequestedIdType() != 0L) {
                setRequestedIdType(other.getRequestedIdType());
            }
            // Unknown fields from other are merged field number by field number with those already
            // in the builder, rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            // One more change notification follows the merge, even if every field of other was at
            // its default.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is complete in any state.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IdMtlbMessage parsedMessage = null;
            try {
                // parsePartialFrom runs the private parsing constructor, which throws only
                // InvalidProtocolBufferException.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps whatever was read before the failure, then rethrows. unwrapIOException
                // restores a plain IOException if the protocol error wrapped one.
                parsedMessage = (IdMtlbMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs in finally, so the builder absorbs the complete message on success, or
                    // the partial one on failure, before any exception leaves. Merged fields
                    // follow the non-default rule of mergeFrom.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder keeps its own copies of all fields, separate from any message it was created
         * from.
         */
        private long idMtlbId_ ;
        /**
         * <code>int64 idMtlbId = 1;</code>
         * @return The idMtlbId.
         */
        @Override
        public long getIdMtlbId() {
            return idMtlbId_;
        }
        /**
         * <code>int64 idMtlbId = 1;</code>
         * @param value The idMtlbId to set.
         * @return This builder for chaining.
         */
        public Builder setIdMtlbId(long value) {

            idMtlbId_ = value;
            // Every setter calls onChanged after storing the value, so a parent builder hears of
            // the change.
            onChanged();
            return this;
        }
        /**
         * <code>int64 idMtlbId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearIdMtlbId() {

            // Clearing assigns the default and still counts as a change for onChanged.
            idMtlbId_ = 0L;
            onChanged();
            return this;
        }

        private boolean renewal_ ;
        /**
         * <code>bool renewal = 2;</code>
         * @return The renewal.
         */
        @Override
        public boolean getRenewal() {
            return renewal_;
        }
        /**
         * <code>bool renewal = 2;</code>
         * @param value The renewal to set.
         * @return This builder for chaining.
         */
        public Builder setRenewal(boolean value) {

            renewal_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool renewal = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRenewal() {

            renewal_ = false;
            onChanged();
            return this;
        }

        private boolean loss_ ;
        /**
         * <code>bool loss = 3;</code>
         * @return The loss.
         */
        @Override
        public boolean getLoss() {
            return loss_;
        }
        /**
         * <code>bool loss = 3;</code>
         * @param value The loss to set.
         * @return This builder for chaining.
         */
        public Builder setLoss(boolean value) {

            loss_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool loss = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLoss() {

            loss_ = false;
            onChanged();
            return this;
        }

        private boolean damaged_ ;
        /**
         * <code>bool damaged = 4;</code>
         * @return The damaged.
         */
        @Override
        public boolean getDamaged() {
            return damaged_;
        }
        /**
         * <code>bool damaged = 4;</code>
         * @param value The damaged to set.
         * @return This builder for chaining.
         */
        public Builder setDamaged(boolean value) {

            damaged_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool damaged = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDamaged() {

            damaged_ = false;
            onChanged();
            return this;
        }

        private boolean stolen_ ;
        /**
         * <code>bool stolen = 5;</code>
         * @return The stolen.
         */
        @Override
        public boolean getStolen() {
            return stolen_;
        }
        /**
         * <code>bool stolen = 5;</code>
         * @param value The stolen to set.
         * @return This builder for chaining.
         */
        public Builder setStolen(boolean value) {

            stolen_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool stolen = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearStolen() {

            stolen_ = false;
            onChanged();
            return this;
        }

        /**
         * Unlike the message field, this one is not volatile. It holds a String or ByteString and
         * starts as the empty String.
         */
        private Object nationalId_ = "";
        /**
         * <code>string nationalId = 6;</code>
         * @return The nationalId.
         */
        @Override
        public String getNationalId() {
            Object ref = nationalId_;
            // The branch order is reversed compared with the message getter, with the same effect:
            // ByteStrings are decoded and the String is cached.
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
         * <code>string nationalId = 6;</code>
         * @return The bytes for nationalId.
         */
        @Override
        public ByteString
        getNationalIdBytes() {
            Object ref = nationalId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes. buildPartial will then pass the ByteString form into
                // the message.
                nationalId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string nationalId = 6;</code>
         * @param value The nationalId to set.
         * @return This builder for chaining.
         */
        public Builder setNationalId(
                String value) {
            // Null is rejected. The empty string is accepted and means the field is left out of
            // the output.
            if (value == null) {
                throw new NullPointerException();
            }

            nationalId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string nationalId = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearNationalId() {

            // The default instance's getter returns the empty String, so this is equivalent to
            // assigning "".
            nationalId_ = getDefaultInstance().getNationalId();
            onChanged();
            return this;
        }
        /**
         * <code>string nationalId = 6;</code>
         * @param value The bytes for nationalId to set.
         * @return This builder for chaining.
         */
        public Builder setNationalIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on malformed UTF-8. The stored ByteString therefore
            // always decodes to the same text the String form would hold.
            checkByteStringIsUtf8(value);

            nationalId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual-form storage and validation as nationalId_ in this builder.
         */
        private Object notes_ = "";
        /**
         * <code>string notes = 7;</code>
         * @return The notes.
         */
        @Override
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
         * <code>string notes = 7;</code>
         * @return The bytes for notes.
         */
        @Override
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
         * <code>string notes = 7;</code>
         * @param value The notes to set.
         * @return This builder for chaining.
         */
        public Builder setNotes(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The String is stored as given. Its encoding happens only when a Bytes getter or
            // serialization asks for it.
            notes_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string notes = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearNotes() {

            notes_ = getDefaultInstance().getNotes();
            onChanged();
            return this;
        }
        /**
         * <code>string notes = 7;</code>
         * @param value The bytes for notes to set.
         * @return This builder for chaining.
         */
        public Builder setNotesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 is validated here, so a builder never stores bytes that the parser's
            // readStringRequireUtf8 would reject.
            checkByteStringIsUtf8(value);

            notes_ = value;
            onChanged();
            return this;
        }

        private boolean draft_ ;
        /**
         * <code>bool draft = 8;</code>
         * @return The draft.
         */
        @Override
        public boolean getDraft() {
            return draft_;
        }
        /**
         * <code>bool draft = 8;</code>
         * @param value The draft to set.
         * @return This builder for chaining.
         */
        public Builder setDraft(boolean value) {

            draft_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool draft = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearDraft() {

            draft_ = false;
            onChanged();
            return this;
        }

        private boolean first_ ;
        /**
         * <code>bool first = 9;</code>
         * @return The first.
         */
        @Override
        public boolean getFirst() {
            return first_;
        }
        /**
         * <code>bool first = 9;</code>
         * @param value The first to set.
         * @return This builder for chaining.
         */
        public Builder setFirst(boolean value) {

            first_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool first = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearFirst() {

            first_ = false;
            onChanged();
            return this;
        }

        /**
         * Any int value is accepted. Negative ones are legal but encode to ten bytes.
         */
        private int status_ ;
        /**
         * <code>int32 status = 10;</code>
         * @return The status.
         */
        @Override
        public int getStatus() {
            return status_;
        }
        /**
         * <code>int32 status = 10;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {

            status_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 status = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        /**
         * Byte fields start at the shared empty ByteString, which writeTo treats as absent.
         */
        private ByteString leftThumb_ = ByteString.EMPTY;
        /**
         * <code>bytes leftThumb = 11;</code>
         * @return The leftThumb.
         */
        @Override
        public ByteString getLeftThumb() {
            return leftThumb_;
        }
        /**
         * <code>bytes leftThumb = 11;</code>
         * @param value The leftThumb to set.
         * @return This builder for chaining.
         */
        public Builder setLeftThumb(ByteString value) {
            // Null is rejected. An empty ByteString is accepted and clears the field in effect,
            // because empty values are not written.
            if (value == null) {
                throw new NullPointerException();
            }

            // ByteString is immutable, so storing the caller's reference cannot be affected by
            // later edits on the caller's side.
            leftThumb_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftThumb = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearLeftThumb() {

            // The default instance's getter returns ByteString.EMPTY, which restores the initial
            // value.
            leftThumb_ = getDefaultInstance().getLeftThumb();
            onChanged();
            return this;
        }

        private ByteString leftIndexFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes leftIndexFinger = 12;</code>
         * @return The leftIndexFinger.
         */
        @Override
        public ByteString getLeftIndexFinger() {
            return leftIndexFinger_;
        }
        /**
         * <code>bytes leftIndexFinger = 12;</code>
         * @param value The leftIndexFinger to set.
         * @return This builder for chaining.
         */
        public Builder setLeftIndexFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            leftIndexFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftIndexFinger = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearLeftIndexFinger() {

            leftIndexFinger_ = getDefaultInstance().getLeftIndexFinger();
            onChanged();
            return this;
        }

        private ByteString leftMiddleFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes leftMiddleFinger = 13;</code>
         * @return The leftMiddleFinger.
         */
        @Override
        public ByteString getLeftMiddleFinger() {
            return leftMiddleFinger_;
        }
        /**
         * <code>bytes leftMiddleFinger = 13;</code>
         * @param value The leftMiddleFinger to set.
         * @return This builder for chaining.
         */
        public Builder setLeftMiddleFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            leftMiddleFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftMiddleFinger = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearLeftMiddleFinger() {

            leftMiddleFinger_ = getDefaultInstance().getLeftMiddleFinger();
            onChanged();
            return this;
        }

        private ByteString leftRingFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes leftRingFinger = 14;</code>
         * @return The leftRingFinger.
         */
        @Override
        public ByteString getLeftRingFinger() {
            return leftRingFinger_;
        }
        /**
         * <code>bytes leftRingFinger = 14;</code>
         * @param value The leftRingFinger to set.
         * @return This builder for chaining.
         */
        public Builder setLeftRingFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            leftRingFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftRingFinger = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearLeftRingFinger() {

            leftRingFinger_ = getDefaultInstance().getLeftRingFinger();
            onChanged();
            return this;
        }

        private ByteString leftPinky_ = ByteString.EMPTY;
        /**
         * <code>bytes leftPinky = 15;</code>
         * @return The leftPinky.
         */
        @Override
        public ByteString getLeftPinky() {
            return leftPinky_;
        }
        /**
         * <code>bytes leftPinky = 15;</code>
         * @param value The leftPinky to set.
         * @return This builder for chaining.
         */
        public Builder setLeftPinky(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            leftPinky_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftPinky = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearLeftPinky() {

            leftPinky_ = getDefaultInstance().getLeftPinky();
            onChanged();
            return this;
        }

        private ByteString rightThumb_ = ByteString.EMPTY;
        /**
         * <code>bytes rightThumb = 16;</code>
         * @return The rightThumb.
         */
        @Override
        public ByteString getRightThumb() {
            return rightThumb_;
        }
        /**
         * <code>bytes rightThumb = 16;</code>
         * @param value The rightThumb to set.
         * @return This builder for chaining.
         */
        public Builder setRightThumb(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Field 16, the first byte field with a two-byte wire tag.
            rightThumb_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightThumb = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearRightThumb() {

            rightThumb_ = getDefaultInstance().getRightThumb();
            onChanged();
            return this;
        }

        private ByteString rightIndexFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes rightIndexFinger = 17;</code>
         * @return The rightIndexFinger.
         */
        @Override
        public ByteString getRightIndexFinger() {
            return rightIndexFinger_;
        }
        /**
         * <code>bytes rightIndexFinger = 17;</code>
         * @param value The rightIndexFinger to set.
         * @return This builder for chaining.
         */
        public Builder setRightIndexFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rightIndexFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightIndexFinger = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearRightIndexFinger() {

            rightIndexFinger_ = getDefaultInstance().getRightIndexFinger();
            onChanged();
            return this;
        }

        private ByteString rightMiddleFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes rightMiddleFinger = 18;</code>
         * @return The rightMiddleFinger.
         */
        @Override
        public ByteString getRightMiddleFinger() {
            return rightMiddleFinger_;
        }
        /**
         * <code>bytes rightMiddleFinger = 18;</code>
         * @param value The rightMiddleFinger to set.
         * @return This builder for chaining.
         */
        public Builder setRightMiddleFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rightMiddleFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightMiddleFinger = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearRightMiddleFinger() {

            rightMiddleFinger_ = getDefaultInstance().getRightMiddleFinger();
            onChanged();
            return this;
        }

        private ByteString rightRingFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes rightRingFinger = 19;</code>
         * @return The rightRingFinger.
         */
        @Override
        public ByteString getRightRingFinger() {
            return rightRingFinger_;
        }
        /**
         * <code>bytes rightRingFinger = 19;</code>
         * @param value The rightRingFinger to set.
         * @return This builder for chaining.
         */
        public Builder setRightRingFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rightRingFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightRingFinger = 19;</code>
         * @return This builder for chaining.
         */
        public Builder clearRightRingFinger() {

            rightRingFinger_ = getDefaultInstance().getRightRingFinger();
            onChanged();
            return this;
        }

        private ByteString rightPinky_ = ByteString.EMPTY;
        /**
         * <code>bytes rightPinky = 20;</code>
         * @return The rightPinky.
         */
        @Override
        public ByteString getRightPinky() {
            return rightPinky_;
        }
        /**
         * <code>bytes rightPinky = 20;</code>
         * @param value The rightPinky to set.
         * @return This builder for chaining.
         */
        public Builder setRightPinky(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rightPinky_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightPinky = 20;</code>
         * @return This builder for chaining.
         */
        public Builder clearRightPinky() {

            // Resets field 20 to ByteString.EMPTY through the default instance.
            rightPinky_ = getDefaultInstance().getRightPinky();
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 21. It starts as the empty String and may later hold a
         * validated ByteString.
         */
        private Object firstname_ = "";
        /**
         * <code>string firstname = 21;</code>
         * @return The firstname.
         */
        @Override
        public String getFirstname() {
            Object ref = firstname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                firstname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string firstname = 21;</code>
         * @return The bytes for firstname.
         */
        @Override
        public ByteString
        getFirstnameBytes() {
            Object ref = firstname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                firstname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string firstname = 21;</code>
         * @param value The firstname to set.
         * @return This builder for chaining.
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
         * @return This builder for chaining.
         */
        public Builder clearFirstname() {

            firstname_ = getDefaultInstance().getFirstname();
            onChanged();
            return this;
        }
        /**
         * <code>string firstname = 21;</code>
         * @param value The bytes for firstname to set.
         * @return This builder for chaining.
         */
        public Builder setFirstnameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 validation as setNationalIdBytes, applied to field 21.
            checkByteStringIsUtf8(value);

            firstname_ = value;
            onChanged();
            return this;
        }

        private Object middlename_ = "";
        /**
         * <code>string middlename = 22;</code>
         * @return The middlename.
         */
        @Override
        public String getMiddlename() {
            Object ref = middlename_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                middlename_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string middlename = 22;</code>
         * @return The bytes for middlename.
         */
        @Override
        public ByteString
        getMiddlenameBytes() {
            Object ref = middlename_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                middlename_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string middlename = 22;</code>
         * @param value The middlename to set.
         * @return This builder for chaining.
         */
        public Builder setMiddlename(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // An empty middlename is legal and is simply omitted when serialized.
            middlename_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string middlename = 22;</code>
         * @return This builder for chaining.
         */
        public Builder clearMiddlename() {

            middlename_ = getDefaultInstance().getMiddlename();
            onChanged();
            return this;
        }
        /**
         * <code>string middlename = 22;</code>
         * @param value The bytes for middlename to set.
         * @return This builder for chaining.
         */
        public Builder setMiddlenameBytes(
                ByteString value) {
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
         * @return The lastname.
         */
        @Override
        public String getLastname() {
            Object ref = lastname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string lastname = 23;</code>
         * @return The bytes for lastname.
         */
        @Override
        public ByteString
        getLastnameBytes() {
            Object ref = lastname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string lastname = 23;</code>
         * @param value The lastname to set.
         * @return This builder for chaining.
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
         * @return This builder for chaining.
         */
        public Builder clearLastname() {

            // Restores the empty String default taken from the default instance.
            lastname_ = getDefaultInstance().getLastname();
            onChanged();
            return this;
        }
        /**
         * <code>string lastname = 23;</code>
         * @param value The bytes for lastname to set.
         * @return This builder for chaining.
         */
        public Builder setLastnameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastname_ = value;
            onChanged();
            return this;
        }

        private ByteString face_ = ByteString.EMPTY;
        /**
         * <code>bytes face = 24;</code>
         * @return The face.
         */
        @Override
        public ByteString getFace() {
            return face_;
        }
        /**
         * <code>bytes face = 24;</code>
         * @param value The face to set.
         * @return This builder for chaining.
         */
        public Builder setFace(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The reference is stored directly. The face bytes are shared with the caller's
            // immutable ByteString.
            face_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes face = 24;</code>
         * @return This builder for chaining.
         */
        public Builder clearFace() {

            face_ = getDefaultInstance().getFace();
            onChanged();
            return this;
        }

        private ByteString signature_ = ByteString.EMPTY;
        /**
         * <code>bytes signature = 25;</code>
         * @return The signature.
         */
        @Override
        public ByteString getSignature() {
            return signature_;
        }
        /**
         * <code>bytes signature = 25;</code>
         * @param value The signature to set.
         * @return This builder for chaining.
         */
        public Builder setSignature(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Empty values are allowed here as well, and are dropped on serialization.
            signature_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes signature = 25;</code>
         * @return This builder for chaining.
         */
        public Builder clearSignature() {

            signature_ = getDefaultInstance().getSignature();
            onChanged();
            return this;
        }

        private Object mtlbLocation_ = "";
        /**
         * <code>string mtlbLocation = 26;</code>
         * @return The mtlbLocation.
         */
        @Override
        public String getMtlbLocation() {
            Object ref = mtlbLocation_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                mtlbLocation_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string mtlbLocation = 26;</code>
         * @return The bytes for mtlbLocation.
         */
        @Override
        public ByteString
        getMtlbLocationBytes() {
            Object ref = mtlbLocation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mtlbLocation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string mtlbLocation = 26;</code>
         * @param value The mtlbLocation to set.
         * @return This builder for chaining.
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
         * @return This builder for chaining.
         */
        public Builder clearMtlbLocation() {

            // Resets field 26 to the empty String.
            mtlbLocation_ = getDefaultInstance().getMtlbLocation();
            onChanged();
            return this;
        }
        /**
         * <code>string mtlbLocation = 26;</code>
         * @param value The bytes for mtlbLocation to set.
         * @return This builder for chaining.
         */
        public Builder setMtlbLocationBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation keeps field 26 decodable by getMtlbLocation without loss.
            checkByteStringIsUtf8(value);

            mtlbLocation_ = value;
            onChanged();
            return this;
        }

        private long requestedIdType_ ;
        /**
         * <code>int64 requestedIdType = 27;</code>
         * @return The requestedIdType.
         */
        @Override
        public long getRequestedIdType() {
            return requestedIdType_;
        }
        /**
         * <code>int64 requestedIdType = 27;</code>
         * @param value The requestedIdType to set.
         * @return This builder for chaining.
         */
        public Builder setRequestedIdType(long value) {

            // Any long is accepted. Zero means absent on the wire, and negative values take ten
            // varint bytes.
            requestedIdType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 requestedIdType = 27;</code>
         * @return This builder for chaining.
         */
        public Builder clearRequestedIdType() {

            requestedIdType_ = 0L;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields outright. mergeUnknownFields combines them
            // instead.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given set with the current unknown fields, field number by field
            // number. mergeFrom(IdMtlbMessage) uses this path.
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:id_mtlb.IdMtlbMessage)
    }

    // @@protoc_insertion_point(class_scope:id_mtlb.IdMtlbMessage)
    private static final IdMtlbMessage DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with every field at its default. newBuilder, toBuilder,
        // the builder's clear methods and mergeFrom's early return all rely on this single shared
        // instance.
        DEFAULT_INSTANCE = new IdMtlbMessage();
    }

    public static IdMtlbMessage getDefaultInstance() {
        // Returns the same object on every call, so identity comparisons against it, as in
        // toBuilder and mergeFrom, are meaningful.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<IdMtlbMessage>
            PARSER = new AbstractParser<IdMtlbMessage>() {
        @Override
        public IdMtlbMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor. AbstractParser adds
            // the whole-input, byte-array and delimited entry points on top of this one method.
            return new IdMtlbMessage(input, extensionRegistry);
        }
    };

    public static Parser<IdMtlbMessage> parser() {
        // The same parser serves all the static parseFrom overloads and getParserForType.
        return PARSER;
    }

    @Override
    public Parser<IdMtlbMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public IdMtlbMessage getDefaultInstanceForType() {
        // Matches Builder.getDefaultInstanceForType, so message and builder report the same
        // prototype.
        return DEFAULT_INSTANCE;
    }

}
