/*
 * Holds one civil-status record as an immutable protobuf message with a mutable nested Builder.
 * The record covers names, birth details, parent and relation ids, contact data, status codes,
 * per-finger, signature and face byte blobs, and citizenship data. Bytes enter through PARSER,
 * which every static parseFrom variant uses and which runs the private parsing constructor to fill
 * fields by wire tag and keep unrecognised tags in unknownFields. Builders reach objects the other
 * way: buildPartial copies each builder field into a fresh instance, and toBuilder and mergeFrom
 * copy an instance's non-default fields back. writeTo and getSerializedSize walk the 39 fields in
 * field-number order and skip default values. getSerializedSize and hashCode cache their results
 * on the instance.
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
 * Protobuf type {@code civil_status_mtlb_trash.CivilStatusMtlbTrashMessage}
 */
public  final class CivilStatusMtlbTrashMessage extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:civil_status_mtlb_trash.CivilStatusMtlbTrashMessage)
        CivilStatusMtlbTrashMessageOrBuilder {
/**
 * Pins the Java serialization version id to a fixed value so it is not derived from the class
 * shape, which would otherwise change whenever a field or method is added.
 */
private static final long serialVersionUID = 0L;
    // Use CivilStatusMtlbTrashMessage.newBuilder() to construct.
    private CivilStatusMtlbTrashMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Gives every string field "" and every bytes field ByteString.EMPTY. The long, int and
     * boolean fields keep Java's 0 and false, which match the proto3 defaults that writeTo treats
     * as unset. DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this
     * state.
     */
    private CivilStatusMtlbTrashMessage() {
        firstname_ = "";
        middlename_ = "";
        lastname_ = "";
        streetAddress_ = "";
        phoneNumber_ = "";
        email_ = "";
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
        signature_ = com.google.protobuf.ByteString.EMPTY;
        face_ = com.google.protobuf.ByteString.EMPTY;
        cityAddress_ = "";
        zipCode_ = "";
        otherCitizenshipCsv_ = "";
    }

    /**
     * Lets the base message class obtain a fresh instance carrying only default values, without
     * going through a builder or the parser.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new CivilStatusMtlbTrashMessage();
    }

    /**
     * Returns the set frozen at the end of parsing, or taken from the builder in the builder
     * constructor. It holds tag/value pairs whose field number or wire type did not match any case
     * below. writeTo, getSerializedSize, equals and hashCode all include it, so such data survives
     * a parse-and-write round trip unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Parsing constructor used only by PARSER.parsePartialFrom. It first calls this() so that any
     * field missing from the input keeps its default value. It then reads one tag at a time until
     * the stream reports its end.
     */
    private CivilStatusMtlbTrashMessage(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is rejected when null before any bytes are read. In this constructor it is
        // used only as an argument to parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognised fields gather in this local builder. They are frozen into the message only
        // in the finally block, so unknownFields is set whether parsing finishes or throws part
        // way.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input, or the current length limit, is exhausted, and
                // case 0 treats that as the normal finish. Every other tag is fieldNumber << 3 |
                // wireType, where varint scalars use wire type 0 and strings and bytes use
                // length-delimited wire type 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The position of default before the numbered cases has no effect in a Java
                    // switch. Any tag not listed lands here, including a known field number sent
                    // with the wrong wire type: tag 10 is field 1 with wire type 2, and it misses
                    // case 8. A false result from parseUnknownField ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 << 3 | 0, a varint. If the same tag appears twice, the
                    // second assignment overwrites the first, so the last occurrence on the wire
                    // wins; the same holds for every case below.
                    case 8: {

                        civilStatusMtlbId_ = input.readInt64();
                        break;
                    }
                    // Tag 18 is field 2 << 3 | 2. readStringRequireUtf8 reads a length prefix and
                    // that many bytes, then throws InvalidProtocolBufferException if they are not
                    // valid UTF-8. The decoded String is stored directly, so getFirstname needs no
                    // conversion afterwards.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        firstname_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        middlename_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        lastname_ = s;
                        break;
                    }
                    // Tag 40 is field 5 << 3 | 0. readInt32 reads a varint and keeps its low 32
                    // bits. A negative int32 sent as a ten-byte varint therefore comes back as the
                    // same negative int.
                    case 40: {

                        gender_ = input.readInt32();
                        break;
                    }
                    case 48: {

                        birthdate_ = input.readInt64();
                        break;
                    }
                    // Tag 56 is field 7 << 3 | 0. readBool reads a varint and yields true for any
                    // non-zero value, so 1 and 2 both give true.
                    case 56: {

                        birthDayKnown_ = input.readBool();
                        break;
                    }
                    case 64: {

                        birthMonthKnown_ = input.readBool();
                        break;
                    }
                    case 72: {

                        // Tag 72 is field 9 << 3 | 0. The value is kept as a raw long; nothing
                        // here checks it against a list of known ids.
                        birthcountry_ = input.readInt64();
                        break;
                    }
                    case 80: {

                        fatherId_ = input.readInt64();
                        break;
                    }
                    case 88: {

                        modherId_ = input.readInt64();
                        break;
                    }
                    // Tag 98 is field 12 << 3 | 2. From here to field 15 the string tags step by 8
                    // (98, 106, 114, 122) because each field number is one higher while the wire
                    // type stays 2.
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        streetAddress_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        phoneNumber_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        email_ = s;
                        break;
                    }
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        nationalId_ = s;
                        break;
                    }
                    // Tag 128 is field 16 << 3 | 0, the first tag too large for a single varint
                    // byte; it takes two bytes on the wire. readTag returns the decoded value, so
                    // the case label is still 128.
                    case 128: {

                        occupationId_ = input.readInt64();
                        break;
                    }
                    case 138: {
                        String s = input.readStringRequireUtf8();

                        notes_ = s;
                        break;
                    }
                    // Tag 144 is field 18 << 3 | 0; as at tag 56, any non-zero varint sets draft_
                    // to true.
                    case 144: {

                        draft_ = input.readBool();
                        break;
                    }
                    case 152: {

                        applicationType_ = input.readInt32();
                        break;
                    }
                    case 160: {

                        birthYearEstimated_ = input.readBool();
                        break;
                    }
                    case 168: {

                        maritalStatusId_ = input.readInt64();
                        break;
                    }
                    // Tag 176 is field 22 << 3 | 0; status_ is a plain int with no range check on
                    // input.
                    case 176: {

                        status_ = input.readInt32();
                        break;
                    }
                    // Tag 186 is field 23 << 3 | 2. readBytes returns the length-delimited payload
                    // as a ByteString with no UTF-8 check, so arbitrary binary content is
                    // accepted. Fields 23 through 34 all use this form, with tags rising by 8 from
                    // 186 to 274.
                    case 186: {

                        leftThumb_ = input.readBytes();
                        break;
                    }
                    case 194: {

                        leftIndexFinger_ = input.readBytes();
                        break;
                    }
                    case 202: {

                        leftMiddleFinger_ = input.readBytes();
                        break;
                    }
                    case 210: {

                        leftRingFinger_ = input.readBytes();
                        break;
                    }
                    case 218: {

                        leftPinky_ = input.readBytes();
                        break;
                    }
                    case 226: {

                        rightThumb_ = input.readBytes();
                        break;
                    }
                    case 234: {

                        rightIndexFinger_ = input.readBytes();
                        break;
                    }
                    case 242: {

                        rightMiddleFinger_ = input.readBytes();
                        break;
                    }
                    case 250: {

                        rightRingFinger_ = input.readBytes();
                        break;
                    }
                    case 258: {

                        rightPinky_ = input.readBytes();
                        break;
                    }
                    // Tag 266 is field 33 << 3 | 2; like the finger fields, the payload is kept as
                    // opaque bytes.
                    case 266: {

                        signature_ = input.readBytes();
                        break;
                    }
                    case 274: {

                        face_ = input.readBytes();
                        break;
                    }
                    case 282: {
                        String s = input.readStringRequireUtf8();

                        cityAddress_ = s;
                        break;
                    }
                    case 290: {
                        String s = input.readStringRequireUtf8();

                        zipCode_ = s;
                        break;
                    }
                    // Tag 296 is field 37 << 3 | 0. The last two tags follow the same rule: 304
                    // for field 38 as a varint and 314 for field 39 as a string.
                    case 296: {

                        residenceCountryId_ = input.readInt64();
                        break;
                    }
                    case 304: {

                        primaryCitizenship_ = input.readInt64();
                        break;
                    }
                    case 314: {
                        String s = input.readStringRequireUtf8();

                        otherCitizenshipCsv_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled object to the exception before rethrowing.
            // Builder.mergeFrom with a CodedInputStream reads it back through
            // getUnfinishedMessage, so fields decoded before the failure still reach the builder.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so the parser's callers see one checked exception
            // type that also carries the partial message. Builder.mergeFrom unwraps it back to the
            // original IOException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partial message handed out through the
            // exception still has a non-null, frozen unknownFields. makeExtensionsImmutable is the
            // base-class finishing step of parsing.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Static descriptor of this message type, held by CivilStatusMtlbTrashProto. hashCode mixes
     * its hash in first, and Builder.getDescriptor returns the same object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return CivilStatusMtlbTrashProto.internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_descriptor;
    }

    /**
     * Supplies the table that reflective access, such as Builder.setField and clearField, uses to
     * reach the typed getters and setters. ensureFieldAccessorsInitialized binds it to this class
     * and Builder before it is returned.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return CivilStatusMtlbTrashProto.internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CivilStatusMtlbTrashMessage.class, Builder.class);
    }

    /**
     * Each FIELD_NUMBER constant is the number used on the wire. Shifted left by 3 it gives the
     * tag base in the parsing switch (1 << 3 = 8), and hashCode mixes it in ahead of the field's
     * value.
     */
    public static final int CIVILSTATUSMTLBID_FIELD_NUMBER = 1;
    /**
     * Not final because both the parsing constructor and buildPartial assign it after the object
     * exists. A value of 0 is treated as unset and is left out by writeTo.
     */
    private long civilStatusMtlbId_;
    /**
     * <code>int64 civilStatusMtlbId = 1;</code>
     */
    public long getCivilStatusMtlbId() {
        return civilStatusMtlbId_;
    }

    public static final int FIRSTNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content, and flips between them as
     * the two getters below are called. It is volatile so that a converted value cached by one
     * thread is published as a whole object to others reading the field.
     */
    private volatile Object firstname_;
    /**
     * <code>string firstname = 2;</code>
     */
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
     * <code>string firstname = 2;</code>
     */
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

    public static final int MIDDLENAME_FIELD_NUMBER = 3;
    private volatile Object middlename_;
    /**
     * <code>string middlename = 3;</code>
     */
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
     * <code>string middlename = 3;</code>
     */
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

    public static final int LASTNAME_FIELD_NUMBER = 4;
    private volatile Object lastname_;
    /**
     * <code>string lastname = 4;</code>
     */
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
     * <code>string lastname = 4;</code>
     */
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
     * int32 with a proto3 default of 0. A stored 0 is not written, so a real code of 0 cannot be
     * told apart from an unset one after a round trip.
     */
    public static final int GENDER_FIELD_NUMBER = 5;
    private int gender_;
    /**
     * <code>int32 gender = 5;</code>
     */
    public int getGender() {
        return gender_;
    }

    /**
     * int64 whose unit this class does not fix. Whatever it is, a value of 0 is omitted by writeTo
     * and reads back as 0 when absent.
     */
    public static final int BIRTHDATE_FIELD_NUMBER = 6;
    private long birthdate_;
    /**
     * <code>int64 birthdate = 6;</code>
     */
    public long getBirthdate() {
        return birthdate_;
    }

    public static final int BIRTHDAYKNOWN_FIELD_NUMBER = 7;
    /**
     * false is the default and is never written to the wire, so readers see false both for "sent
     * as false" and "not sent".
     */
    private boolean birthDayKnown_;
    /**
     * <code>bool birthDayKnown = 7;</code>
     */
    public boolean getBirthDayKnown() {
        return birthDayKnown_;
    }

    public static final int BIRTHMONTHKNOWN_FIELD_NUMBER = 8;
    private boolean birthMonthKnown_;
    /**
     * <code>bool birthMonthKnown = 8;</code>
     */
    public boolean getBirthMonthKnown() {
        return birthMonthKnown_;
    }

    /**
     * Field 9, tag 72. Stored as a raw id with 0 meaning unset; nothing here resolves it to a
     * country.
     */
    public static final int BIRTHCOUNTRY_FIELD_NUMBER = 9;
    private long birthcountry_;
    /**
     * <code>int64 birthcountry = 9;</code>
     */
    public long getBirthcountry() {
        return birthcountry_;
    }

    public static final int FATHERID_FIELD_NUMBER = 10;
    private long fatherId_;
    /**
     * <code>int64 fatherId = 10;</code>
     */
    public long getFatherId() {
        return fatherId_;
    }

    /**
     * Field 11, wire tag 11 << 3 = 88. The name is used exactly as written in getModherId,
     * setModherId and the wire schema.
     */
    public static final int MODHERID_FIELD_NUMBER = 11;
    private long modherId_;
    /**
     * <code>int64 modherId = 11;</code>
     */
    public long getModherId() {
        return modherId_;
    }

    public static final int STREETADDRESS_FIELD_NUMBER = 12;
    /**
     * Field 12, tag 98. Same dual String/ByteString storage as firstname_.
     */
    private volatile Object streetAddress_;
    /**
     * <code>string streetAddress = 12;</code>
     */
    public String getStreetAddress() {
        Object ref = streetAddress_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            streetAddress_ = s;
            return s;
        }
    }
    /**
     * <code>string streetAddress = 12;</code>
     */
    public ByteString
    getStreetAddressBytes() {
        Object ref = streetAddress_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            streetAddress_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 13;
    private volatile Object phoneNumber_;
    /**
     * <code>string phoneNumber = 13;</code>
     */
    public String getPhoneNumber() {
        // After a writeTo, this getter finds a ByteString and converts it back; the UTF-8 encode
        // and decode are exact inverses, so the returned text matches what was set.
        Object ref = phoneNumber_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            phoneNumber_ = s;
            return s;
        }
    }
    /**
     * <code>string phoneNumber = 13;</code>
     */
    public ByteString
    getPhoneNumberBytes() {
        Object ref = phoneNumber_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            phoneNumber_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EMAIL_FIELD_NUMBER = 14;
    private volatile Object email_;
    /**
     * <code>string email = 14;</code>
     */
    public String getEmail() {
        Object ref = email_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            email_ = s;
            return s;
        }
    }
    /**
     * <code>string email = 14;</code>
     */
    public ByteString
    getEmailBytes() {
        Object ref = email_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            email_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NATIONALID_FIELD_NUMBER = 15;
    /**
     * Field 15, tag 122. Held as free text; no format or length rule is applied in this class.
     */
    private volatile Object nationalId_;
    /**
     * <code>string nationalId = 15;</code>
     */
    public String getNationalId() {
        Object ref = nationalId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nationalId_ = s;
            return s;
        }
    }
    /**
     * <code>string nationalId = 15;</code>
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

    public static final int OCCUPATIONID_FIELD_NUMBER = 16;
    /**
     * Field 16, the first field whose tag (128) needs two bytes. writeTo therefore spends at least
     * three bytes on any non-zero occupationId_.
     */
    private long occupationId_;
    /**
     * <code>int64 occupationId = 16;</code>
     */
    public long getOccupationId() {
        return occupationId_;
    }

    public static final int NOTES_FIELD_NUMBER = 17;
    /**
     * Field 17, tag 138. Free text with the same lazy conversion as the other string fields.
     */
    private volatile Object notes_;
    /**
     * <code>string notes = 17;</code>
     */
    public String getNotes() {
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
     * <code>string notes = 17;</code>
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

    public static final int DRAFT_FIELD_NUMBER = 18;
    /**
     * Field 18. Only true is written, as tag 144 followed by a one-byte varint 1.
     */
    private boolean draft_;
    /**
     * <code>bool draft = 18;</code>
     */
    public boolean getDraft() {
        return draft_;
    }

    public static final int APPLICATIONTYPE_FIELD_NUMBER = 19;
    private int applicationType_;
    /**
     * <code>int32 applicationType = 19;</code>
     */
    public int getApplicationType() {
        return applicationType_;
    }

    public static final int BIRTHYEARESTIMATED_FIELD_NUMBER = 20;
    private boolean birthYearEstimated_;
    /**
     * <code>bool birthYearEstimated = 20;</code>
     */
    public boolean getBirthYearEstimated() {
        return birthYearEstimated_;
    }

    public static final int MARITALSTATUSID_FIELD_NUMBER = 21;
    private long maritalStatusId_;
    /**
     * <code>int64 maritalStatusId = 21;</code>
     */
    public long getMaritalStatusId() {
        return maritalStatusId_;
    }

    public static final int STATUS_FIELD_NUMBER = 22;
    /**
     * Field 22, tag 176. Any int value can be stored, and 0 is treated as unset.
     */
    private int status_;
    /**
     * <code>int32 status = 22;</code>
     */
    public int getStatus() {
        return status_;
    }

    public static final int LEFTTHUMB_FIELD_NUMBER = 23;
    /**
     * Field 23, tag 186. Unlike the string fields, bytes fields are stored only as ByteString, so
     * their getters return the field directly without conversion.
     */
    private ByteString leftThumb_;
    /**
     * <code>bytes leftThumb = 23;</code>
     */
    public ByteString getLeftThumb() {
        return leftThumb_;
    }

    public static final int LEFTINDEXFINGER_FIELD_NUMBER = 24;
    /**
     * Opaque binary payload with no size limit in this class. It counts in full toward
     * getSerializedSize and is compared byte by byte in equals.
     */
    private ByteString leftIndexFinger_;
    /**
     * <code>bytes leftIndexFinger = 24;</code>
     */
    public ByteString getLeftIndexFinger() {
        return leftIndexFinger_;
    }

    public static final int LEFTMIDDLEFINGER_FIELD_NUMBER = 25;
    private ByteString leftMiddleFinger_;
    /**
     * <code>bytes leftMiddleFinger = 25;</code>
     */
    public ByteString getLeftMiddleFinger() {
        return leftMiddleFinger_;
    }

    public static final int LEFTRINGFINGER_FIELD_NUMBER = 26;
    private ByteString leftRingFinger_;
    /**
     * <code>bytes leftRingFinger = 26;</code>
     */
    public ByteString getLeftRingFinger() {
        return leftRingFinger_;
    }

    public static final int LEFTPINKY_FIELD_NUMBER = 27;
    private ByteString leftPinky_;
    /**
     * <code>bytes leftPinky = 27;</code>
     */
    public ByteString getLeftPinky() {
        return leftPinky_;
    }

    public static final int RIGHTTHUMB_FIELD_NUMBER = 28;
    private ByteString rightThumb_;
    /**
     * <code>bytes rightThumb = 28;</code>
     */
    public ByteString getRightThumb() {
        return rightThumb_;
    }

    public static final int RIGHTINDEXFINGER_FIELD_NUMBER = 29;
    private ByteString rightIndexFinger_;
    /**
     * <code>bytes rightIndexFinger = 29;</code>
     */
    public ByteString getRightIndexFinger() {
        return rightIndexFinger_;
    }

    public static final int RIGHTMIDDLEFINGER_FIELD_NUMBER = 30;
    private ByteString rightMiddleFinger_;
    /**
     * <code>bytes rightMiddleFinger = 30;</code>
     */
    public ByteString getRightMiddleFinger() {
        return rightMiddleFinger_;
    }

    public static final int RIGHTRINGFINGER_FIELD_NUMBER = 31;
    private ByteString rightRingFinger_;
    /**
     * <code>bytes rightRingFinger = 31;</code>
     */
    public ByteString getRightRingFinger() {
        return rightRingFinger_;
    }

    public static final int RIGHTPINKY_FIELD_NUMBER = 32;
    private ByteString rightPinky_;
    /**
     * <code>bytes rightPinky = 32;</code>
     */
    public ByteString getRightPinky() {
        return rightPinky_;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 33;
    /**
     * Field 33, tag 266. Opaque bytes, empty by default and omitted when empty.
     */
    private ByteString signature_;
    /**
     * <pre>
     * 签名、图片
     * </pre>
     *
     * <code>bytes signature = 33;</code>
     */
    public ByteString getSignature() {
        return signature_;
    }

    public static final int FACE_FIELD_NUMBER = 34;
    /**
     * Field 34, tag 274, the last bytes field. Large payloads here dominate getSerializedSize,
     * since each adds its full length plus a tag and a length varint.
     */
    private ByteString face_;
    /**
     * <code>bytes face = 34;</code>
     */
    public ByteString getFace() {
        return face_;
    }

    public static final int CITYADDRESS_FIELD_NUMBER = 35;
    /**
     * Field 35, tag 282. String fields resume here after the run of bytes fields, with the same
     * dual storage.
     */
    private volatile Object cityAddress_;
    /**
     * <code>string cityAddress = 35;</code>
     */
    public String getCityAddress() {
        Object ref = cityAddress_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            cityAddress_ = s;
            return s;
        }
    }
    /**
     * <code>string cityAddress = 35;</code>
     */
    public ByteString
    getCityAddressBytes() {
        Object ref = cityAddress_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            cityAddress_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ZIPCODE_FIELD_NUMBER = 36;
    private volatile Object zipCode_;
    /**
     * <code>string zipCode = 36;</code>
     */
    public String getZipCode() {
        Object ref = zipCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            zipCode_ = s;
            return s;
        }
    }
    /**
     * <code>string zipCode = 36;</code>
     */
    public ByteString
    getZipCodeBytes() {
        Object ref = zipCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            zipCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RESIDENCECOUNTRYID_FIELD_NUMBER = 37;
    /**
     * Field 37, tag 296. 0 means unset and is not written.
     */
    private long residenceCountryId_;
    /**
     * <code>int64 residenceCountryId = 37;</code>
     */
    public long getResidenceCountryId() {
        return residenceCountryId_;
    }

    public static final int PRIMARYCITIZENSHIP_FIELD_NUMBER = 38;
    /**
     * Field 38, tag 304. Stored as a single id; other citizenships go in field 39 instead.
     */
    private long primaryCitizenship_;
    /**
     * <code>int64 primaryCitizenship = 38;</code>
     */
    public long getPrimaryCitizenship() {
        return primaryCitizenship_;
    }

    public static final int OTHERCITIZENSHIPCSV_FIELD_NUMBER = 39;
    /**
     * Field 39, tag 314. Carried as one string; nothing in this class splits or checks it as
     * comma-separated values.
     */
    private volatile Object otherCitizenshipCsv_;
    /**
     * <code>string otherCitizenshipCsv = 39;</code>
     */
    public String getOtherCitizenshipCsv() {
        Object ref = otherCitizenshipCsv_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            otherCitizenshipCsv_ = s;
            return s;
        }
    }
    /**
     * <code>string otherCitizenshipCsv = 39;</code>
     */
    public ByteString
    getOtherCitizenshipCsvBytes() {
        Object ref = otherCitizenshipCsv_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            otherCitizenshipCsv_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not
     * initialized. Nothing in this class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call stores 1 and returns true, and later
        // calls return from the first test.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the non-default fields in ascending field-number order, then the unknown fields. Each
     * scalar is written only when it differs from 0 or false, and each string or bytes field only
     * when non-empty. For example, civilStatusMtlbId_ = 5 with everything else default produces
     * two bytes: tag 8 and varint 5.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (civilStatusMtlbId_ != 0L) {
            output.writeInt64(1, civilStatusMtlbId_);
        }
        // getFirstnameBytes converts and caches a String as UTF-8, so the emptiness test and the
        // following writeString both work on the same ByteString without encoding twice.
        if (!getFirstnameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, firstname_);
        }
        if (!getMiddlenameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, middlename_);
        }
        if (!getLastnameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, lastname_);
        }
        if (gender_ != 0) {
            output.writeInt32(5, gender_);
        }
        if (birthdate_ != 0L) {
            output.writeInt64(6, birthdate_);
        }
        if (birthDayKnown_ != false) {
            output.writeBool(7, birthDayKnown_);
        }
        if (birthMonthKnown_ != false) {
            output.writeBool(8, birthMonthKnown_);
        }
        if (birthcountry_ != 0L) {
            output.writeInt64(9, birthcountry_);
        }
        if (fatherId_ != 0L) {
            output.writeInt64(10, fatherId_);
        }
        if (modherId_ != 0L) {
            output.writeInt64(11, modherId_);
        }
        if (!getStreetAddressBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, streetAddress_);
        }
        if (!getPhoneNumberBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, phoneNumber_);
        }
        if (!getEmailBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, email_);
        }
        if (!getNationalIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, nationalId_);
        }
        if (occupationId_ != 0L) {
            output.writeInt64(16, occupationId_);
        }
        if (!getNotesBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 17, notes_);
        }
        if (draft_ != false) {
            output.writeBool(18, draft_);
        }
        if (applicationType_ != 0) {
            output.writeInt32(19, applicationType_);
        }
        if (birthYearEstimated_ != false) {
            output.writeBool(20, birthYearEstimated_);
        }
        if (maritalStatusId_ != 0L) {
            output.writeInt64(21, maritalStatusId_);
        }
        if (status_ != 0) {
            output.writeInt32(22, status_);
        }
        // Bytes fields need no conversion; emptiness is tested on the stored ByteString directly.
        if (!leftThumb_.isEmpty()) {
            output.writeBytes(23, leftThumb_);
        }
        if (!leftIndexFinger_.isEmpty()) {
            output.writeBytes(24, leftIndexFinger_);
        }
        if (!leftMiddleFinger_.isEmpty()) {
            output.writeBytes(25, leftMiddleFinger_);
        }
        if (!leftRingFinger_.isEmpty()) {
            output.writeBytes(26, leftRingFinger_);
        }
        if (!leftPinky_.isEmpty()) {
            output.writeBytes(27, leftPinky_);
        }
        if (!rightThumb_.isEmpty()) {
            output.writeBytes(28, rightThumb_);
        }
        if (!rightIndexFinger_.isEmpty()) {
            output.writeBytes(29, rightIndexFinger_);
        }
        if (!rightMiddleFinger_.isEmpty()) {
            output.writeBytes(30, rightMiddleFinger_);
        }
        if (!rightRingFinger_.isEmpty()) {
            output.writeBytes(31, rightRingFinger_);
        }
        if (!rightPinky_.isEmpty()) {
            output.writeBytes(32, rightPinky_);
        }
        if (!signature_.isEmpty()) {
            output.writeBytes(33, signature_);
        }
        if (!face_.isEmpty()) {
            output.writeBytes(34, face_);
        }
        if (!getCityAddressBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 35, cityAddress_);
        }
        if (!getZipCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 36, zipCode_);
        }
        if (residenceCountryId_ != 0L) {
            output.writeInt64(37, residenceCountryId_);
        }
        if (primaryCitizenship_ != 0L) {
            output.writeInt64(38, primaryCitizenship_);
        }
        if (!getOtherCitizenshipCsvBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 39, otherCitizenshipCsv_);
        }
        // Unknown fields are written after all known ones, so their relative order among
        // themselves is kept but not their original position among known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class and is set below once. Because a built
        // message is not changed afterwards, the cached size stays valid and writeTo's output has
        // exactly this length.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Every term follows the same rule as writeTo, so the sum matches what writeTo emits. For
        // example, civilStatusMtlbId_ = 300 costs 3 bytes (tag 8, then 300 as a two-byte varint).
        // firstname "Jo" costs 4 bytes (tag 18, length 2, two bytes of text). A message with only
        // those two fields totals 7.
        if (civilStatusMtlbId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, civilStatusMtlbId_);
        }
        if (!getFirstnameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, firstname_);
        }
        if (!getMiddlenameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, middlename_);
        }
        if (!getLastnameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, lastname_);
        }
        if (gender_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, gender_);
        }
        if (birthdate_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, birthdate_);
        }
        if (birthDayKnown_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, birthDayKnown_);
        }
        if (birthMonthKnown_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, birthMonthKnown_);
        }
        if (birthcountry_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(9, birthcountry_);
        }
        if (fatherId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(10, fatherId_);
        }
        if (modherId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, modherId_);
        }
        if (!getStreetAddressBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, streetAddress_);
        }
        if (!getPhoneNumberBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, phoneNumber_);
        }
        if (!getEmailBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, email_);
        }
        if (!getNationalIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, nationalId_);
        }
        if (occupationId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(16, occupationId_);
        }
        if (!getNotesBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(17, notes_);
        }
        if (draft_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(18, draft_);
        }
        if (applicationType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(19, applicationType_);
        }
        if (birthYearEstimated_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(20, birthYearEstimated_);
        }
        if (maritalStatusId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(21, maritalStatusId_);
        }
        if (status_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(22, status_);
        }
        // For a bytes field: tag 186 takes two varint bytes because it exceeds 127. A 200-byte
        // payload needs a two-byte length varint, so leftThumb of 200 bytes adds 2 + 2 + 200 =
        // 204.
        if (!leftThumb_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(23, leftThumb_);
        }
        if (!leftIndexFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(24, leftIndexFinger_);
        }
        if (!leftMiddleFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(25, leftMiddleFinger_);
        }
        if (!leftRingFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(26, leftRingFinger_);
        }
        if (!leftPinky_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(27, leftPinky_);
        }
        if (!rightThumb_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(28, rightThumb_);
        }
        if (!rightIndexFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(29, rightIndexFinger_);
        }
        if (!rightMiddleFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(30, rightMiddleFinger_);
        }
        if (!rightRingFinger_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(31, rightRingFinger_);
        }
        if (!rightPinky_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(32, rightPinky_);
        }
        if (!signature_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(33, signature_);
        }
        if (!face_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(34, face_);
        }
        if (!getCityAddressBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(35, cityAddress_);
        }
        if (!getZipCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(36, zipCode_);
        }
        if (residenceCountryId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(37, residenceCountryId_);
        }
        if (primaryCitizenship_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(38, primaryCitizenship_);
        }
        if (!getOtherCitizenshipCsvBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(39, otherCitizenshipCsv_);
        }
        // Unknown fields add their own encoded size, which matches the bytes unknownFields.writeTo
        // produces in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field through its getter, then the unknown fields. A String and a ByteString
     * holding the same text compare equal, because the string getters normalise to String. This
     * does mean a comparison can switch a field's cached representation.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not this message class, including a different message type, goes to
        // the base-class comparison instead of returning false here.
        if (!(obj instanceof CivilStatusMtlbTrashMessage)) {
            return super.equals(obj);
        }
        CivilStatusMtlbTrashMessage other = (CivilStatusMtlbTrashMessage) obj;

        if (getCivilStatusMtlbId()
                != other.getCivilStatusMtlbId()) return false;
        if (!getFirstname()
                .equals(other.getFirstname())) return false;
        if (!getMiddlename()
                .equals(other.getMiddlename())) return false;
        if (!getLastname()
                .equals(other.getLastname())) return false;
        if (getGender()
                != other.getGender()) return false;
        if (getBirthdate()
                != other.getBirthdate()) return false;
        if (getBirthDayKnown()
                != other.getBirthDayKnown()) return false;
        if (getBirthMonthKnown()
                != other.getBirthMonthKnown()) return false;
        if (getBirthcountry()
                != other.getBirthcountry()) return false;
        if (getFatherId()
                != other.getFatherId()) return false;
        if (getModherId()
                != other.getModherId()) return false;
        if (!getStreetAddress()
                .equals(other.getStreetAddress())) return false;
        if (!getPhoneNumber()
                .equals(other.getPhoneNumber())) return false;
        if (!getEmail()
                .equals(other.getEmail())) return false;
        if (!getNationalId()
                .equals(other.getNationalId())) return false;
        if (getOccupationId()
                != other.getOccupationId()) return false;
        if (!getNotes()
                .equals(other.getNotes())) return false;
        if (getDraft()
                != other.getDraft()) return false;
        if (getApplicationType()
                != other.getApplicationType()) return false;
        if (getBirthYearEstimated()
                != other.getBirthYearEstimated()) return false;
        if (getMaritalStatusId()
                != other.getMaritalStatusId()) return false;
        if (getStatus()
                != other.getStatus()) return false;
        // ByteString.equals compares content, so two separately read fingerprint payloads with
        // identical bytes count as equal.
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
        if (!getSignature()
                .equals(other.getSignature())) return false;
        if (!getFace()
                .equals(other.getFace())) return false;
        if (!getCityAddress()
                .equals(other.getCityAddress())) return false;
        if (!getZipCode()
                .equals(other.getZipCode())) return false;
        if (getResidenceCountryId()
                != other.getResidenceCountryId()) return false;
        if (getPrimaryCitizenship()
                != other.getPrimaryCitizenship()) return false;
        if (!getOtherCitizenshipCsv()
                .equals(other.getOtherCitizenshipCsv())) return false;
        // Two messages with the same known fields but different unrecognised data are unequal,
        // matching hashCode, which also mixes in unknownFields.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode starts at 0 and doubles as the "not computed" marker. A hash that
        // happens to compute to 0 is therefore recomputed on every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and folds in the descriptor hash with factor 19. For each field it then
        // adds 37 * hash + field number followed by 53 * hash + value hash. Int overflow simply
        // wraps. For example, with gender 2 the step is hash = 37*hash + 5, then hash = 53*hash +
        // 2.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CIVILSTATUSMTLBID_FIELD_NUMBER;
        // Longs go through Internal.hashLong and booleans through Internal.hashBoolean, so every
        // field contributes an int in the same way whatever its Java type.
        hash = (53 * hash) + Internal.hashLong(
                getCivilStatusMtlbId());
        hash = (37 * hash) + FIRSTNAME_FIELD_NUMBER;
        // Strings hash through getFirstname, so the value depends only on the text and not on
        // whether the field currently holds a String or a ByteString. This keeps the hash
        // consistent with equals.
        hash = (53 * hash) + getFirstname().hashCode();
        hash = (37 * hash) + MIDDLENAME_FIELD_NUMBER;
        hash = (53 * hash) + getMiddlename().hashCode();
        hash = (37 * hash) + LASTNAME_FIELD_NUMBER;
        hash = (53 * hash) + getLastname().hashCode();
        hash = (37 * hash) + GENDER_FIELD_NUMBER;
        hash = (53 * hash) + getGender();
        hash = (37 * hash) + BIRTHDATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBirthdate());
        hash = (37 * hash) + BIRTHDAYKNOWN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getBirthDayKnown());
        hash = (37 * hash) + BIRTHMONTHKNOWN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getBirthMonthKnown());
        hash = (37 * hash) + BIRTHCOUNTRY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBirthcountry());
        hash = (37 * hash) + FATHERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFatherId());
        hash = (37 * hash) + MODHERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getModherId());
        hash = (37 * hash) + STREETADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getStreetAddress().hashCode();
        hash = (37 * hash) + PHONENUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getPhoneNumber().hashCode();
        hash = (37 * hash) + EMAIL_FIELD_NUMBER;
        hash = (53 * hash) + getEmail().hashCode();
        hash = (37 * hash) + NATIONALID_FIELD_NUMBER;
        hash = (53 * hash) + getNationalId().hashCode();
        hash = (37 * hash) + OCCUPATIONID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getOccupationId());
        hash = (37 * hash) + NOTES_FIELD_NUMBER;
        hash = (53 * hash) + getNotes().hashCode();
        hash = (37 * hash) + DRAFT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getDraft());
        hash = (37 * hash) + APPLICATIONTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getApplicationType();
        hash = (37 * hash) + BIRTHYEARESTIMATED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getBirthYearEstimated());
        hash = (37 * hash) + MARITALSTATUSID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getMaritalStatusId());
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
        hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
        hash = (53 * hash) + getSignature().hashCode();
        hash = (37 * hash) + FACE_FIELD_NUMBER;
        hash = (53 * hash) + getFace().hashCode();
        hash = (37 * hash) + CITYADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getCityAddress().hashCode();
        hash = (37 * hash) + ZIPCODE_FIELD_NUMBER;
        hash = (53 * hash) + getZipCode().hashCode();
        hash = (37 * hash) + RESIDENCECOUNTRYID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getResidenceCountryId());
        hash = (37 * hash) + PRIMARYCITIZENSHIP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPrimaryCitizenship());
        hash = (37 * hash) + OTHERCITIZENSHIPCSV_FIELD_NUMBER;
        hash = (53 * hash) + getOtherCitizenshipCsv().hashCode();
        // Unknown fields are folded in last with factor 29; equal messages get equal hashes
        // because equals compares the same set.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom variant hands the input to PARSER, whose parsePartialFrom runs the parsing
     * constructor. Malformed or invalid-UTF-8 input surfaces as InvalidProtocolBufferException.
     */
    public static CivilStatusMtlbTrashMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    /**
     * The registry overloads pass it through to the parsing constructor, which throws
     * NullPointerException for a null registry.
     */
    public static CivilStatusMtlbTrashMessage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CivilStatusMtlbTrashMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CivilStatusMtlbTrashMessage parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CivilStatusMtlbTrashMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CivilStatusMtlbTrashMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants go through parseWithIOException, so a failure of the stream itself
     * reaches the caller as the original IOException rather than wrapped.
     */
    public static CivilStatusMtlbTrashMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CivilStatusMtlbTrashMessage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes. This allows
     * several messages to sit one after another on one stream. At a clean end of stream it returns
     * null rather than a message.
     */
    public static CivilStatusMtlbTrashMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static CivilStatusMtlbTrashMessage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a stream the caller already wraps. Several messages can be read from one
     * CodedInputStream if the caller manages limits between them.
     */
    public static CivilStatusMtlbTrashMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CivilStatusMtlbTrashMessage parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reflective builder factory; gives the same result as the static newBuilder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the first branch of toBuilder, so this yields an empty
     * Builder without any merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype. Because mergeFrom copies only non-default fields, the
     * result holds exactly the prototype's values.
     */
    public static Builder newBuilder(CivilStatusMtlbTrashMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance a plain new Builder suffices. Any other instance is copied in with
     * mergeFrom, which works because the fresh builder's fields already equal the defaults that
     * mergeFrom skips.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent, so that edits made through it are reported to that
     * parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code civil_status_mtlb_trash.CivilStatusMtlbTrashMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:civil_status_mtlb_trash.CivilStatusMtlbTrashMessage)
            CivilStatusMtlbTrashMessageOrBuilder {
        /**
         * Builder collects field values in its own mutable fields and turns them into a message in
         * buildPartial; it can then be changed further without affecting messages already built.
         * Its descriptor is the same static one the message returns.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return CivilStatusMtlbTrashProto.internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CivilStatusMtlbTrashProto.internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CivilStatusMtlbTrashMessage.class, Builder.class);
        }

        /**
         * A builder without a parent; edits are tracked only by the builder itself.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Would set up nested field builders when alwaysUseFieldBuilders is on. Every field here
         * is a scalar, string or bytes, so there is nothing to set up.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets every field to the same value the message's no-arg constructor leaves in it.
         * super.clear also drops unknown fields, so a cleared builder builds a message equal to
         * the default instance.
         */
        @Override
        public Builder clear() {
            super.clear();
            civilStatusMtlbId_ = 0L;

            firstname_ = "";

            middlename_ = "";

            lastname_ = "";

            gender_ = 0;

            birthdate_ = 0L;

            birthDayKnown_ = false;

            birthMonthKnown_ = false;

            birthcountry_ = 0L;

            fatherId_ = 0L;

            modherId_ = 0L;

            streetAddress_ = "";

            phoneNumber_ = "";

            email_ = "";

            nationalId_ = "";

            occupationId_ = 0L;

            notes_ = "";

            draft_ = false;

            applicationType_ = 0;

            birthYearEstimated_ = false;

            maritalStatusId_ = 0L;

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

            signature_ = com.google.protobuf.ByteString.EMPTY;

            face_ = com.google.protobuf.ByteString.EMPTY;

            cityAddress_ = "";

            zipCode_ = "";

            residenceCountryId_ = 0L;

            primaryCitizenship_ = 0L;

            otherCitizenshipCsv_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CivilStatusMtlbTrashProto.internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_descriptor;
        }

        @Override
        public CivilStatusMtlbTrashMessage getDefaultInstanceForType() {
            return CivilStatusMtlbTrashMessage.getDefaultInstance();
        }

        /**
         * buildPartial followed by the initialization check. Because isInitialized returns true on
         * every path, the exception branch is not reached for this message type.
         */
        @Override
        public CivilStatusMtlbTrashMessage build() {
            CivilStatusMtlbTrashMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field reference into a new message. Strings and ByteStrings are immutable,
         * so sharing them is sound; string fields pass on whichever representation the builder
         * holds. onBuilt then tells the base builder a message has been produced from its state.
         */
        @Override
        public CivilStatusMtlbTrashMessage buildPartial() {
            CivilStatusMtlbTrashMessage result = new CivilStatusMtlbTrashMessage(this);
            result.civilStatusMtlbId_ = civilStatusMtlbId_;
            result.firstname_ = firstname_;
            result.middlename_ = middlename_;
            result.lastname_ = lastname_;
            result.gender_ = gender_;
            result.birthdate_ = birthdate_;
            result.birthDayKnown_ = birthDayKnown_;
            result.birthMonthKnown_ = birthMonthKnown_;
            result.birthcountry_ = birthcountry_;
            result.fatherId_ = fatherId_;
            result.modherId_ = modherId_;
            result.streetAddress_ = streetAddress_;
            result.phoneNumber_ = phoneNumber_;
            result.email_ = email_;
            result.nationalId_ = nationalId_;
            result.occupationId_ = occupationId_;
            result.notes_ = notes_;
            result.draft_ = draft_;
            result.applicationType_ = applicationType_;
            result.birthYearEstimated_ = birthYearEstimated_;
            result.maritalStatusId_ = maritalStatusId_;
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
            result.signature_ = signature_;
            result.face_ = face_;
            result.cityAddress_ = cityAddress_;
            result.zipCode_ = zipCode_;
            result.residenceCountryId_ = residenceCountryId_;
            result.primaryCitizenship_ = primaryCitizenship_;
            result.otherCitizenshipCsv_ = otherCitizenshipCsv_;
            onBuilt();
            return result;
        }

        /**
         * Typed wrappers such as this one and the reflective setters below only narrow the return
         * type to Builder, so call chains keep the concrete type.
         */
        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        /**
         * Reflective setters route through the field accessor table from
         * internalGetFieldAccessorTable, ending in the typed setters. The typed setters' null and
         * UTF-8 checks therefore still apply.
         */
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
        /**
         * A message of this exact class takes the typed field-by-field merge below; any other
         * Message goes through the base-class reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CivilStatusMtlbTrashMessage) {
                return mergeFrom((CivilStatusMtlbTrashMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Applies proto3 merge rules: a field of other overwrites this builder's value only when
         * it is not the default. For example, if the builder has gender 2 and other has gender 0,
         * gender stays 2. Fields set in both end up with other's value.
         */
        public Builder mergeFrom(CivilStatusMtlbTrashMessage other) {
            // The identity test only short-cuts the shared default instance. A separately built
            // all-default message still runs every check below, copies no fields, but merges its
            // unknown fields and calls onChanged.
            if (other == CivilStatusMtlbTrashMessage.getDefaultInstance()) return this;
            if (other.getCivilStatusMtlbId() != 0L) {
                setCivilStatusMtlbId(other.getCivilStatusMtlbId());
            }
            // getFirstname on other decodes and caches a String in other.firstname_ if needed. The
            // raw field copied on the next line is therefore the String, not bytes.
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
            if (other.getGender() != 0) {
                setGender(other.getGender());
            }
            if (other.getBirthdate() != 0L) {
                setBirthdate(other.getBirthdate());
            }
            if (other.getBirthDayKnown() != false) {
                setBirthDayKnown(other.getBirthDayKnown());
            }
            if (other.getBirthMonthKnown() != false) {
                setBirthMonthKnown(other.getBirthMonthKnown());
            }
            if (other.getBirthcountry() != 0L) {
                setBirthcountry(other.getBirthcountry());
            }
            if (other.getFatherId() != 0L) {
                setFatherId(other.getFatherId());
            }
            if (other.getModherId() != 0L) {
                setModherId(other.getModherId());
            }
            if (!other.getStreetAddress().isEmpty()) {
                streetAddress_ = other.streetAddress_;
                onChanged();
            }
            if (!other.getPhoneNumber().isEmpty()) {
                phoneNumber_ = other.phoneNumber_;
                onChanged();
            }
            if (!other.getEmail().isEmpty()) {
                email_ = other.email_;
                onChanged();
            }
            if (!other.getNationalId().isEmpty()) {
                nationalId_ = other.nationalId_;
                onChanged();
            }
            if (other.getOccupationId() != 0L) {
                setOccupationId(other.getOccupationId());
            }
            if (!other.getNotes().isEmpty()) {
                notes_ = other.notes_;
                onChanged();
            }
            if (other.getDraft() != false) {
                setDraft(other.getDraft());
            }
            if (other.getApplicationType() != 0) {
                setApplicationType(other.getApplicationType());
            }
            if (other.getBirthYearEstimated() != false) {
                setBirthYearEstimated(other.getBirthYearEstimated());
            }
            if (other.getMaritalStatusId() != 0L) {
                setMaritalStatusId(other.getMaritalStatusId());
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            // Bytes fields are tested by identity against ByteString.EMPTY, the constant the
            // message constructor puts in unset bytes fields. Any other ByteString is passed to
            // the setter, which rejects only null.
            if (other.getLeftThumb() != ByteString.EMPTY) {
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
            if (other.getSignature() != ByteString.EMPTY) {
                setSignature(other.getSignature());
            }
            if (other.getFace() != ByteString.EMPTY) {
                setFace(other.getFace());
            }
            if (!other.getCityAddress().isEmpty()) {
                cityAddress_ = other.cityAddress_;
                onChanged();
            }
            if (!other.getZipCode().isEmpty()) {
                zipCode_ = other.zipCode_;
                onChanged();
            }
            if (other.getResidenceCountryId() != 0L) {
                setResidenceCountryId(other.getResidenceCountryId());
            }
            if (other.getPrimaryCitizenship() != 0L) {
                setPrimaryCitizenship(other.getPrimaryCitizenship());
            }
            if (!other.getOtherCitizenshipCsv().isEmpty()) {
                otherCitizenshipCsv_ = other.otherCitizenshipCsv_;
                onChanged();
            }
            // Unknown fields are merged after the known ones, and onChanged fires once more even
            // if nothing above was copied.
            this.mergeUnknownFields(other.unknownFields);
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
         * Parses a complete message from the stream first and only then merges it, so on success
         * the builder changes in one step. On failure the catch fetches the partial message, and
         * the finally merges it before the exception leaves. For example, input cut off during
         * field 3 still leaves fields 1 and 2 merged into this builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CivilStatusMtlbTrashMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CivilStatusMtlbTrashMessage) e.getUnfinishedMessage();
                // unwrapIOException rethrows the plain IOException that the parsing constructor
                // wrapped at its I/O catch. Protocol errors stay InvalidProtocolBufferException.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side copy of field 1, starting at 0 like every long field here.
         */
        private long civilStatusMtlbId_ ;
        /**
         * <code>int64 civilStatusMtlbId = 1;</code>
         */
        @Override
        public long getCivilStatusMtlbId() {
            return civilStatusMtlbId_;
        }
        /**
         * <code>int64 civilStatusMtlbId = 1;</code>
         */
        public Builder setCivilStatusMtlbId(long value) {

            // Any long is accepted, including 0 and negative values. A 0 makes the built message
            // omit the field on the wire, and a negative value costs a ten-byte varint.
            civilStatusMtlbId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 civilStatusMtlbId = 1;</code>
         */
        public Builder clearCivilStatusMtlbId() {

            civilStatusMtlbId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Like the message's field it holds a String or a ByteString, starting as "", but it is
         * not volatile.
         */
        private Object firstname_ = "";
        /**
         * <code>string firstname = 2;</code>
         */
        public String getFirstname() {
            // Decodes a held ByteString, put there by setFirstnameBytes or getFirstnameBytes, and
            // caches the String.
            Object ref = firstname_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                firstname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string firstname = 2;</code>
         */
        public ByteString
        getFirstnameBytes() {
            Object ref = firstname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                firstname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string firstname = 2;</code>
         */
        public Builder setFirstname(
                String value) {
            // null is rejected with NullPointerException; use clearFirstname or "" to unset the
            // field.
            if (value == null) {
                throw new NullPointerException();
            }

            firstname_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string firstname = 2;</code>
         */
        public Builder clearFirstname() {

            // The default instance's value is "", so this equals setFirstname("") except that no
            // null check is needed.
            firstname_ = getDefaultInstance().getFirstname();
            onChanged();
            return this;
        }
        /**
         * <code>string firstname = 2;</code>
         */
        public Builder setFirstnameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8. Only valid text reaches the message, whose String getter would otherwise
            // decode bad bytes lossily.
            checkByteStringIsUtf8(value);

            // Stored as the ByteString itself. buildPartial passes it on unchanged, and the
            // message decodes it on the first getFirstname call.
            firstname_ = value;
            onChanged();
            return this;
        }

        private Object middlename_ = "";
        /**
         * <code>string middlename = 3;</code>
         */
        public String getMiddlename() {
            Object ref = middlename_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                middlename_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string middlename = 3;</code>
         */
        public ByteString
        getMiddlenameBytes() {
            Object ref = middlename_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                middlename_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string middlename = 3;</code>
         */
        public Builder setMiddlename(
                String value) {
            // Same null rule as setFirstname. Unlike setMiddlenameBytes, a String needs no UTF-8
            // check because any Java String can be encoded.
            if (value == null) {
                throw new NullPointerException();
            }

            middlename_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string middlename = 3;</code>
         */
        public Builder clearMiddlename() {

            middlename_ = getDefaultInstance().getMiddlename();
            onChanged();
            return this;
        }
        /**
         * <code>string middlename = 3;</code>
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
         * <code>string lastname = 4;</code>
         */
        public String getLastname() {
            Object ref = lastname_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                lastname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string lastname = 4;</code>
         */
        public ByteString
        getLastnameBytes() {
            Object ref = lastname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                lastname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string lastname = 4;</code>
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
         * <code>string lastname = 4;</code>
         */
        public Builder clearLastname() {

            // Resets to "", which writeTo then omits.
            lastname_ = getDefaultInstance().getLastname();
            onChanged();
            return this;
        }
        /**
         * <code>string lastname = 4;</code>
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

        private int gender_ ;
        /**
         * <code>int32 gender = 5;</code>
         */
        @Override
        public int getGender() {
            return gender_;
        }
        /**
         * <code>int32 gender = 5;</code>
         */
        public Builder setGender(int value) {

            // No range check: any int is stored, and 0 makes the built message leave field 5 off
            // the wire.
            gender_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 gender = 5;</code>
         */
        public Builder clearGender() {

            gender_ = 0;
            onChanged();
            return this;
        }

        private long birthdate_ ;
        /**
         * <code>int64 birthdate = 6;</code>
         */
        @Override
        public long getBirthdate() {
            return birthdate_;
        }
        /**
         * <code>int64 birthdate = 6;</code>
         */
        public Builder setBirthdate(long value) {

            // Stores the raw long as given; 0 is indistinguishable from unset after serialisation.
            birthdate_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 birthdate = 6;</code>
         */
        public Builder clearBirthdate() {

            birthdate_ = 0L;
            onChanged();
            return this;
        }

        private boolean birthDayKnown_ ;
        /**
         * <code>bool birthDayKnown = 7;</code>
         */
        @Override
        public boolean getBirthDayKnown() {
            return birthDayKnown_;
        }
        /**
         * <code>bool birthDayKnown = 7;</code>
         */
        public Builder setBirthDayKnown(boolean value) {

            // Setting false has the same wire result as clearBirthDayKnown, since false is not
            // written.
            birthDayKnown_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool birthDayKnown = 7;</code>
         */
        public Builder clearBirthDayKnown() {

            birthDayKnown_ = false;
            onChanged();
            return this;
        }

        private boolean birthMonthKnown_ ;
        /**
         * <code>bool birthMonthKnown = 8;</code>
         */
        @Override
        public boolean getBirthMonthKnown() {
            return birthMonthKnown_;
        }
        /**
         * <code>bool birthMonthKnown = 8;</code>
         */
        public Builder setBirthMonthKnown(boolean value) {

            birthMonthKnown_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool birthMonthKnown = 8;</code>
         */
        public Builder clearBirthMonthKnown() {

            birthMonthKnown_ = false;
            onChanged();
            return this;
        }

        private long birthcountry_ ;
        /**
         * <code>int64 birthcountry = 9;</code>
         */
        @Override
        public long getBirthcountry() {
            return birthcountry_;
        }
        /**
         * <code>int64 birthcountry = 9;</code>
         */
        public Builder setBirthcountry(long value) {

            birthcountry_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 birthcountry = 9;</code>
         */
        public Builder clearBirthcountry() {

            birthcountry_ = 0L;
            onChanged();
            return this;
        }

        private long fatherId_ ;
        /**
         * <code>int64 fatherId = 10;</code>
         */
        @Override
        public long getFatherId() {
            return fatherId_;
        }
        /**
         * <code>int64 fatherId = 10;</code>
         */
        public Builder setFatherId(long value) {

            fatherId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 fatherId = 10;</code>
         */
        public Builder clearFatherId() {

            fatherId_ = 0L;
            onChanged();
            return this;
        }

        private long modherId_ ;
        /**
         * <code>int64 modherId = 11;</code>
         */
        @Override
        public long getModherId() {
            return modherId_;
        }
        /**
         * <code>int64 modherId = 11;</code>
         */
        public Builder setModherId(long value) {

            // Stores any long; the id is not checked against other records here.
            modherId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 modherId = 11;</code>
         */
        public Builder clearModherId() {

            modherId_ = 0L;
            onChanged();
            return this;
        }

        private Object streetAddress_ = "";
        /**
         * <code>string streetAddress = 12;</code>
         */
        public String getStreetAddress() {
            Object ref = streetAddress_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                streetAddress_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string streetAddress = 12;</code>
         */
        public ByteString
        getStreetAddressBytes() {
            Object ref = streetAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                streetAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string streetAddress = 12;</code>
         */
        public Builder setStreetAddress(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The value is stored as the given String, and getStreetAddressBytes encodes it only
            // when first asked.
            streetAddress_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string streetAddress = 12;</code>
         */
        public Builder clearStreetAddress() {

            streetAddress_ = getDefaultInstance().getStreetAddress();
            onChanged();
            return this;
        }
        /**
         * <code>string streetAddress = 12;</code>
         */
        public Builder setStreetAddressBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before the field changes, so a failed call leaves the
            // previous value in place.
            checkByteStringIsUtf8(value);

            streetAddress_ = value;
            onChanged();
            return this;
        }

        private Object phoneNumber_ = "";
        /**
         * <code>string phoneNumber = 13;</code>
         */
        public String getPhoneNumber() {
            Object ref = phoneNumber_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                phoneNumber_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string phoneNumber = 13;</code>
         */
        public ByteString
        getPhoneNumberBytes() {
            Object ref = phoneNumber_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                phoneNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string phoneNumber = 13;</code>
         */
        public Builder setPhoneNumber(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Phone numbers are stored as given; no format check is applied.
            phoneNumber_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string phoneNumber = 13;</code>
         */
        public Builder clearPhoneNumber() {

            phoneNumber_ = getDefaultInstance().getPhoneNumber();
            onChanged();
            return this;
        }
        /**
         * <code>string phoneNumber = 13;</code>
         */
        public Builder setPhoneNumberBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            phoneNumber_ = value;
            onChanged();
            return this;
        }

        private Object email_ = "";
        /**
         * <code>string email = 14;</code>
         */
        public String getEmail() {
            Object ref = email_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                email_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string email = 14;</code>
         */
        public ByteString
        getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string email = 14;</code>
         */
        public Builder setEmail(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Email text is stored as given; no format check is applied.
            email_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string email = 14;</code>
         */
        public Builder clearEmail() {

            email_ = getDefaultInstance().getEmail();
            onChanged();
            return this;
        }
        /**
         * <code>string email = 14;</code>
         */
        public Builder setEmailBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            email_ = value;
            onChanged();
            return this;
        }

        private Object nationalId_ = "";
        /**
         * <code>string nationalId = 15;</code>
         */
        public String getNationalId() {
            Object ref = nationalId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                nationalId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string nationalId = 15;</code>
         */
        public ByteString
        getNationalIdBytes() {
            Object ref = nationalId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                nationalId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string nationalId = 15;</code>
         */
        public Builder setNationalId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as free text; an empty string acts as unset.
            nationalId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string nationalId = 15;</code>
         */
        public Builder clearNationalId() {

            nationalId_ = getDefaultInstance().getNationalId();
            onChanged();
            return this;
        }
        /**
         * <code>string nationalId = 15;</code>
         */
        public Builder setNationalIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            nationalId_ = value;
            onChanged();
            return this;
        }

        private long occupationId_ ;
        /**
         * <code>int64 occupationId = 16;</code>
         */
        @Override
        public long getOccupationId() {
            return occupationId_;
        }
        /**
         * <code>int64 occupationId = 16;</code>
         */
        public Builder setOccupationId(long value) {

            // Any long is accepted; values of 128 or more take more than one varint byte on the
            // wire.
            occupationId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 occupationId = 16;</code>
         */
        public Builder clearOccupationId() {

            occupationId_ = 0L;
            onChanged();
            return this;
        }

        private Object notes_ = "";
        /**
         * <code>string notes = 17;</code>
         */
        public String getNotes() {
            Object ref = notes_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                notes_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string notes = 17;</code>
         */
        public ByteString
        getNotesBytes() {
            Object ref = notes_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                notes_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string notes = 17;</code>
         */
        public Builder setNotes(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Free text of any length; size grows the message's getSerializedSize by the UTF-8
            // length plus tag and length bytes.
            notes_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string notes = 17;</code>
         */
        public Builder clearNotes() {

            notes_ = getDefaultInstance().getNotes();
            onChanged();
            return this;
        }
        /**
         * <code>string notes = 17;</code>
         */
        public Builder setNotesBytes(
                ByteString value) {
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
         * <code>bool draft = 18;</code>
         */
        @Override
        public boolean getDraft() {
            return draft_;
        }
        /**
         * <code>bool draft = 18;</code>
         */
        public Builder setDraft(boolean value) {

            // Only true changes the wire form; false builds the same bytes as a cleared builder.
            draft_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool draft = 18;</code>
         */
        public Builder clearDraft() {

            draft_ = false;
            onChanged();
            return this;
        }

        private int applicationType_ ;
        /**
         * <code>int32 applicationType = 19;</code>
         */
        @Override
        public int getApplicationType() {
            return applicationType_;
        }
        /**
         * <code>int32 applicationType = 19;</code>
         */
        public Builder setApplicationType(int value) {

            // Any int is stored; 0 means unset.
            applicationType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 applicationType = 19;</code>
         */
        public Builder clearApplicationType() {

            applicationType_ = 0;
            onChanged();
            return this;
        }

        private boolean birthYearEstimated_ ;
        /**
         * <code>bool birthYearEstimated = 20;</code>
         */
        @Override
        public boolean getBirthYearEstimated() {
            return birthYearEstimated_;
        }
        /**
         * <code>bool birthYearEstimated = 20;</code>
         */
        public Builder setBirthYearEstimated(boolean value) {

            birthYearEstimated_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool birthYearEstimated = 20;</code>
         */
        public Builder clearBirthYearEstimated() {

            birthYearEstimated_ = false;
            onChanged();
            return this;
        }

        private long maritalStatusId_ ;
        /**
         * <code>int64 maritalStatusId = 21;</code>
         */
        @Override
        public long getMaritalStatusId() {
            return maritalStatusId_;
        }
        /**
         * <code>int64 maritalStatusId = 21;</code>
         */
        public Builder setMaritalStatusId(long value) {

            // Any long is stored; 0 means unset.
            maritalStatusId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 maritalStatusId = 21;</code>
         */
        public Builder clearMaritalStatusId() {

            maritalStatusId_ = 0L;
            onChanged();
            return this;
        }

        private int status_ ;
        /**
         * <code>int32 status = 22;</code>
         */
        @Override
        public int getStatus() {
            return status_;
        }
        /**
         * <code>int32 status = 22;</code>
         */
        public Builder setStatus(int value) {

            // Any int is stored, and 0 is omitted on the wire, so a status code of 0 reads back
            // the same as no status.
            status_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 status = 22;</code>
         */
        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        private ByteString leftThumb_ = ByteString.EMPTY;
        /**
         * <code>bytes leftThumb = 23;</code>
         */
        @Override
        public ByteString getLeftThumb() {
            return leftThumb_;
        }
        /**
         * <code>bytes leftThumb = 23;</code>
         */
        public Builder setLeftThumb(ByteString value) {
            // null is rejected; an empty ByteString is allowed and builds a message that omits
            // field 23.
            if (value == null) {
                throw new NullPointerException();
            }

            // The ByteString is kept as given without copying; ByteString content cannot change,
            // so later builds share it.
            leftThumb_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftThumb = 23;</code>
         */
        public Builder clearLeftThumb() {

            // Resets to the default instance's value, ByteString.EMPTY, the same constant the
            // message constructor and mergeFrom's identity test use.
            leftThumb_ = getDefaultInstance().getLeftThumb();
            onChanged();
            return this;
        }

        private ByteString leftIndexFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes leftIndexFinger = 24;</code>
         */
        @Override
        public ByteString getLeftIndexFinger() {
            return leftIndexFinger_;
        }
        /**
         * <code>bytes leftIndexFinger = 24;</code>
         */
        public Builder setLeftIndexFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // As with the other finger fields, the payload is opaque; no size or format check is
            // made here.
            leftIndexFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes leftIndexFinger = 24;</code>
         */
        public Builder clearLeftIndexFinger() {

            leftIndexFinger_ = getDefaultInstance().getLeftIndexFinger();
            onChanged();
            return this;
        }

        private ByteString leftMiddleFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes leftMiddleFinger = 25;</code>
         */
        @Override
        public ByteString getLeftMiddleFinger() {
            return leftMiddleFinger_;
        }
        /**
         * <code>bytes leftMiddleFinger = 25;</code>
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
         * <code>bytes leftMiddleFinger = 25;</code>
         */
        public Builder clearLeftMiddleFinger() {

            leftMiddleFinger_ = getDefaultInstance().getLeftMiddleFinger();
            onChanged();
            return this;
        }

        private ByteString leftRingFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes leftRingFinger = 26;</code>
         */
        @Override
        public ByteString getLeftRingFinger() {
            return leftRingFinger_;
        }
        /**
         * <code>bytes leftRingFinger = 26;</code>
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
         * <code>bytes leftRingFinger = 26;</code>
         */
        public Builder clearLeftRingFinger() {

            leftRingFinger_ = getDefaultInstance().getLeftRingFinger();
            onChanged();
            return this;
        }

        private ByteString leftPinky_ = ByteString.EMPTY;
        /**
         * <code>bytes leftPinky = 27;</code>
         */
        @Override
        public ByteString getLeftPinky() {
            return leftPinky_;
        }
        /**
         * <code>bytes leftPinky = 27;</code>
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
         * <code>bytes leftPinky = 27;</code>
         */
        public Builder clearLeftPinky() {

            leftPinky_ = getDefaultInstance().getLeftPinky();
            onChanged();
            return this;
        }

        private ByteString rightThumb_ = ByteString.EMPTY;
        /**
         * <code>bytes rightThumb = 28;</code>
         */
        @Override
        public ByteString getRightThumb() {
            return rightThumb_;
        }
        /**
         * <code>bytes rightThumb = 28;</code>
         */
        public Builder setRightThumb(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rightThumb_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightThumb = 28;</code>
         */
        public Builder clearRightThumb() {

            rightThumb_ = getDefaultInstance().getRightThumb();
            onChanged();
            return this;
        }

        private ByteString rightIndexFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes rightIndexFinger = 29;</code>
         */
        @Override
        public ByteString getRightIndexFinger() {
            return rightIndexFinger_;
        }
        /**
         * <code>bytes rightIndexFinger = 29;</code>
         */
        public Builder setRightIndexFinger(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Opaque bytes with the same null rule as setLeftThumb.
            rightIndexFinger_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes rightIndexFinger = 29;</code>
         */
        public Builder clearRightIndexFinger() {

            rightIndexFinger_ = getDefaultInstance().getRightIndexFinger();
            onChanged();
            return this;
        }

        private ByteString rightMiddleFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes rightMiddleFinger = 30;</code>
         */
        @Override
        public ByteString getRightMiddleFinger() {
            return rightMiddleFinger_;
        }
        /**
         * <code>bytes rightMiddleFinger = 30;</code>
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
         * <code>bytes rightMiddleFinger = 30;</code>
         */
        public Builder clearRightMiddleFinger() {

            rightMiddleFinger_ = getDefaultInstance().getRightMiddleFinger();
            onChanged();
            return this;
        }

        private ByteString rightRingFinger_ = ByteString.EMPTY;
        /**
         * <code>bytes rightRingFinger = 31;</code>
         */
        @Override
        public ByteString getRightRingFinger() {
            return rightRingFinger_;
        }
        /**
         * <code>bytes rightRingFinger = 31;</code>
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
         * <code>bytes rightRingFinger = 31;</code>
         */
        public Builder clearRightRingFinger() {

            rightRingFinger_ = getDefaultInstance().getRightRingFinger();
            onChanged();
            return this;
        }

        private ByteString rightPinky_ = ByteString.EMPTY;
        /**
         * <code>bytes rightPinky = 32;</code>
         */
        @Override
        public ByteString getRightPinky() {
            return rightPinky_;
        }
        /**
         * <code>bytes rightPinky = 32;</code>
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
         * <code>bytes rightPinky = 32;</code>
         */
        public Builder clearRightPinky() {

            rightPinky_ = getDefaultInstance().getRightPinky();
            onChanged();
            return this;
        }

        private ByteString signature_ = ByteString.EMPTY;
        /**
         * <pre>
         * 签名、图片
         * </pre>
         *
         * <code>bytes signature = 33;</code>
         */
        @Override
        public ByteString getSignature() {
            return signature_;
        }
        /**
         * <pre>
         * 签名、图片
         * </pre>
         *
         * <code>bytes signature = 33;</code>
         */
        public Builder setSignature(ByteString value) {
            // null is rejected; any non-null payload, including an empty one, is stored.
            if (value == null) {
                throw new NullPointerException();
            }

            signature_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 签名、图片
         * </pre>
         *
         * <code>bytes signature = 33;</code>
         */
        public Builder clearSignature() {

            signature_ = getDefaultInstance().getSignature();
            onChanged();
            return this;
        }

        private ByteString face_ = ByteString.EMPTY;
        /**
         * <code>bytes face = 34;</code>
         */
        @Override
        public ByteString getFace() {
            return face_;
        }
        /**
         * <code>bytes face = 34;</code>
         */
        public Builder setFace(ByteString value) {
            // Stored as given; an empty payload makes the built message leave field 34 off the
            // wire.
            if (value == null) {
                throw new NullPointerException();
            }

            face_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes face = 34;</code>
         */
        public Builder clearFace() {

            face_ = getDefaultInstance().getFace();
            onChanged();
            return this;
        }

        private Object cityAddress_ = "";
        /**
         * <code>string cityAddress = 35;</code>
         */
        public String getCityAddress() {
            Object ref = cityAddress_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                cityAddress_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string cityAddress = 35;</code>
         */
        public ByteString
        getCityAddressBytes() {
            Object ref = cityAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                cityAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string cityAddress = 35;</code>
         */
        public Builder setCityAddress(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            cityAddress_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string cityAddress = 35;</code>
         */
        public Builder clearCityAddress() {

            cityAddress_ = getDefaultInstance().getCityAddress();
            onChanged();
            return this;
        }
        /**
         * <code>string cityAddress = 35;</code>
         */
        public Builder setCityAddressBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes-form string setters; failure leaves cityAddress_
            // unchanged.
            checkByteStringIsUtf8(value);

            cityAddress_ = value;
            onChanged();
            return this;
        }

        private Object zipCode_ = "";
        /**
         * <code>string zipCode = 36;</code>
         */
        public String getZipCode() {
            Object ref = zipCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                zipCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string zipCode = 36;</code>
         */
        public ByteString
        getZipCodeBytes() {
            Object ref = zipCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                zipCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string zipCode = 36;</code>
         */
        public Builder setZipCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given text; no postal format is checked.
            zipCode_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string zipCode = 36;</code>
         */
        public Builder clearZipCode() {

            zipCode_ = getDefaultInstance().getZipCode();
            onChanged();
            return this;
        }
        /**
         * <code>string zipCode = 36;</code>
         */
        public Builder setZipCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            zipCode_ = value;
            onChanged();
            return this;
        }

        private long residenceCountryId_ ;
        /**
         * <code>int64 residenceCountryId = 37;</code>
         */
        @Override
        public long getResidenceCountryId() {
            return residenceCountryId_;
        }
        /**
         * <code>int64 residenceCountryId = 37;</code>
         */
        public Builder setResidenceCountryId(long value) {

            // Any long is stored; 0 means unset.
            residenceCountryId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 residenceCountryId = 37;</code>
         */
        public Builder clearResidenceCountryId() {

            residenceCountryId_ = 0L;
            onChanged();
            return this;
        }

        private long primaryCitizenship_ ;
        /**
         * <code>int64 primaryCitizenship = 38;</code>
         */
        @Override
        public long getPrimaryCitizenship() {
            return primaryCitizenship_;
        }
        /**
         * <code>int64 primaryCitizenship = 38;</code>
         */
        public Builder setPrimaryCitizenship(long value) {

            // Any long is stored; 0 means unset.
            primaryCitizenship_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 primaryCitizenship = 38;</code>
         */
        public Builder clearPrimaryCitizenship() {

            primaryCitizenship_ = 0L;
            onChanged();
            return this;
        }

        private Object otherCitizenshipCsv_ = "";
        /**
         * <code>string otherCitizenshipCsv = 39;</code>
         */
        public String getOtherCitizenshipCsv() {
            Object ref = otherCitizenshipCsv_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                otherCitizenshipCsv_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string otherCitizenshipCsv = 39;</code>
         */
        public ByteString
        getOtherCitizenshipCsvBytes() {
            Object ref = otherCitizenshipCsv_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                otherCitizenshipCsv_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string otherCitizenshipCsv = 39;</code>
         */
        public Builder setOtherCitizenshipCsv(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as one string; any separators inside are kept as given and not checked here.
            otherCitizenshipCsv_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string otherCitizenshipCsv = 39;</code>
         */
        public Builder clearOtherCitizenshipCsv() {

            otherCitizenshipCsv_ = getDefaultInstance().getOtherCitizenshipCsv();
            onChanged();
            return this;
        }
        /**
         * <code>string otherCitizenshipCsv = 39;</code>
         */
        public Builder setOtherCitizenshipCsvBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, so the built message's getter can decode the
            // bytes exactly.
            checkByteStringIsUtf8(value);

            otherCitizenshipCsv_ = value;
            onChanged();
            return this;
        }
        /**
         * Final overrides that only delegate to the base builder, fixing the return type as
         * Builder.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:civil_status_mtlb_trash.CivilStatusMtlbTrashMessage)
    }

    // @@protoc_insertion_point(class_scope:civil_status_mtlb_trash.CivilStatusMtlbTrashMessage)
    private static final CivilStatusMtlbTrashMessage DEFAULT_INSTANCE;
    static {
        // Built once from the no-arg constructor, so every field holds its default. newBuilder,
        // toBuilder and mergeFrom compare against this exact object.
        DEFAULT_INSTANCE = new CivilStatusMtlbTrashMessage();
    }

    /**
     * Shared all-defaults instance; clearX methods read their default string and bytes values from
     * it.
     */
    public static CivilStatusMtlbTrashMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single parser shared by every static parse method and returned by parser and
     * getParserForType. It holds no per-parse state, so one instance serves every call.
     */
    private static final Parser<CivilStatusMtlbTrashMessage>
            PARSER = new AbstractParser<CivilStatusMtlbTrashMessage>() {
        @Override
        public CivilStatusMtlbTrashMessage parsePartialFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Partial parse: it returns whatever the parsing constructor read without an
            // initialization check. On error the constructor's exception carries the partial
            // object instead.
            return new CivilStatusMtlbTrashMessage(input, extensionRegistry);
        }
    };

    /**
     * Public access to the same PARSER the parseFrom methods use, for callers that want to parse
     * through the Parser interface.
     */
    public static Parser<CivilStatusMtlbTrashMessage> parser() {
        return PARSER;
    }

    /**
     * Instance-level route to the same shared PARSER.
     */
    @Override
    public Parser<CivilStatusMtlbTrashMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared default instance, the same object getDefaultInstance gives.
     */
    @Override
    public CivilStatusMtlbTrashMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
