/*
 * Holds one record of four fields and converts it to and from the protocol buffers wire format: a
 * 64-bit id, a UTF-8 file name, raw content bytes and a 64-bit permission id. Parsing goes through
 * the static PARSER, which calls the stream constructor; that constructor reads tagged fields one
 * at a time and keeps any it does not recognise in an unknown-field set. writeTo and
 * getSerializedSize emit only the fields that differ from their zero defaults, followed by the
 * unknown fields. Field values do not change after construction; all edits go through the nested
 * Builder, and its buildPartial copies them into a new message. The hash code and serialized size
 * are computed once and cached in inherited memo fields.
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
 * Protobuf type {@code permission_attachment_trash.PermissionAttachmentTrashMessage}
 */
public final class PermissionAttachmentTrashMessage extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:permission_attachment_trash.PermissionAttachmentTrashMessage)
        PermissionAttachmentTrashMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use PermissionAttachmentTrashMessage.newBuilder() to construct.
    private PermissionAttachmentTrashMessage(GeneratedMessageV3.Builder builder) {
        // The superclass constructor takes the builder's unknown fields; the four declared fields
        // are copied in afterwards by Builder.buildPartial.
        super(builder);
    }
    private PermissionAttachmentTrashMessage() {
        // These are the proto3 defaults. DEFAULT_INSTANCE and every parse start from them, so a
        // field absent from the input reads as 0, "" or empty bytes.
        id_ = 0L;
        fileName_ = "";
        content_ = ByteString.EMPTY;
        permissionId_ = 0L;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Called by the runtime to get a blank instance. It has the same defaults as
        // DEFAULT_INSTANCE but is a distinct object.
        return new PermissionAttachmentTrashMessage();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private PermissionAttachmentTrashMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read, even though only parseUnknownField
        // would consult it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 18 is
                // field 2 length-delimited (2<<3|2), 26 is field 3 length-delimited and 32 is
                // field 4 as a varint. Tag 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // If a field occurs more than once in the input, each read overwrites the
                        // last, so the final occurrence wins.
                        id_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // This throws InvalidProtocolBufferException on malformed UTF-8, so a
                        // parsed fileName_ is always decodable text.
                        String s = input.readStringRequireUtf8();

                        fileName_ = s;
                        break;
                    }
                    case 26: {

                        content_ = input.readBytes();
                        break;
                    }
                    case 32: {

                        permissionId_ = input.readInt64();
                        break;
                    }
                    // A known field number with an unexpected wire type also lands here, for
                    // example tag 10 (field 1, length-delimited), and is kept as an unknown field.
                    // parseUnknownField returns false on an end-group tag, which stops the loop.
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
            // Attaching the partly filled message lets callers such as
            // Builder.mergeFrom(CodedInputStream, ...) keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so even an unfinished message carries the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return PermissionAttachmentTrashProto.internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Accessors for reflective field access are bound on the first call and reused after that.
        return PermissionAttachmentTrashProto.internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PermissionAttachmentTrashMessage.class, PermissionAttachmentTrashMessage.Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    public static final int FILENAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of the same text. Each getter converts on demand and
     * caches its own form. The field is volatile, so another thread sees the replaced reference.
     */
    private volatile Object fileName_;
    /**
     * <code>string fileName = 2;</code>
     * @return The fileName.
     */
    @Override
    public String getFileName() {
        // If the field holds bytes, they are decoded once and the String replaces them. Later
        // calls then return the String directly.
        Object ref = fileName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fileName_ = s;
            return s;
        }
    }
    /**
     * <code>string fileName = 2;</code>
     * @return The bytes for fileName.
     */
    @Override
    public ByteString
    getFileNameBytes() {
        // Encodes and caches the UTF-8 bytes, so "a.txt" becomes a 5-byte ByteString. writeTo and
        // getSerializedSize call this and reuse the cached form.
        Object ref = fileName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            fileName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private ByteString content_;
    /**
     * <code>bytes content = 3;</code>
     * @return The content.
     */
    @Override
    public ByteString getContent() {
        return content_;
    }

    public static final int PERMISSIONID_FIELD_NUMBER = 4;
    private long permissionId_;
    /**
     * <code>int64 permissionId = 4;</code>
     * @return The permissionId.
     */
    @Override
    public long getPermissionId() {
        return permissionId_;
    }

    /**
     * -1 means not yet checked, 0 false and 1 true. This message has no required fields, so the
     * check only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero-valued proto3 fields are not written. An id of 0 adds nothing; an id of 5 adds tag
        // byte 8 and then varint 5, two bytes in all.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        // Testing the bytes form also caches it, so writeString encodes from the ByteString
        // already stored in fileName_.
        if (!getFileNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, fileName_);
        }
        if (!content_.isEmpty()) {
            output.writeBytes(3, content_);
        }
        if (permissionId_ != 0L) {
            output.writeInt64(4, permissionId_);
        }
        // Unknown fields are written last, so fields read from a newer schema survive a round
        // trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The conditions below must match writeTo field for field, or
        // the size would disagree with the bytes written. Example: id 5 and fileName "a.txt" give
        // 2 + (1 tag + 1 length + 5) = 9 bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!getFileNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, fileName_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(3, content_);
        }
        if (permissionId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, permissionId_);
        }
        size += unknownFields.getSerializedSize();
        // The cached size stays valid because field values do not change after construction.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PermissionAttachmentTrashMessage)) {
            // An object of another type goes to the superclass comparison rather than straight to
            // false.
            return super.equals(obj);
        }
        PermissionAttachmentTrashMessage other = (PermissionAttachmentTrashMessage) obj;

        // All four fields and the unknown fields are compared, so two messages that differ only in
        // unknown fields are not equal.
        if (getId()
                != other.getId()) return false;
        // Comparing the decoded strings means it does not matter whether either side holds its
        // fileName as a String or as bytes.
        if (!getFileName()
                .equals(other.getFileName())) return false;
        if (!getContent()
                .equals(other.getContent())) return false;
        if (getPermissionId()
                != other.getPermissionId()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not computed". A hash that really came out as 0 would simply be recomputed
        // on each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number and value, using different multipliers. It
        // uses the same fields as equals, so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getId());
        hash = (37 * hash) + FILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getFileName().hashCode();
        hash = (37 * hash) + CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getContent().hashCode();
        hash = (37 * hash) + PERMISSIONID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPermissionId());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. The ByteBuffer, ByteString and byte[] forms
     * throw InvalidProtocolBufferException, while the stream forms may throw any IOException.
     */
    public static PermissionAttachmentTrashMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PermissionAttachmentTrashMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PermissionAttachmentTrashMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream. At a clean end of stream it returns null.
     */
    public static PermissionAttachmentTrashMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static PermissionAttachmentTrashMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PermissionAttachmentTrashMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public PermissionAttachmentTrashMessage.Builder newBuilderForType() { return newBuilder(); }
    public static PermissionAttachmentTrashMessage.Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE yields an empty builder with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static PermissionAttachmentTrashMessage.Builder newBuilder(PermissionAttachmentTrashMessage prototype) {
        // Fields of the prototype overwrite the empty builder's defaults only where they are
        // non-zero or non-empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public PermissionAttachmentTrashMessage.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without the merge.
        return this == DEFAULT_INSTANCE
                ? new PermissionAttachmentTrashMessage.Builder() : new PermissionAttachmentTrashMessage.Builder().mergeFrom(this);
    }

    @Override
    protected PermissionAttachmentTrashMessage.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told of changes through onChanged when this builder is used inside another
        // builder.
        PermissionAttachmentTrashMessage.Builder builder = new PermissionAttachmentTrashMessage.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code permission_attachment_trash.PermissionAttachmentTrashMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<PermissionAttachmentTrashMessage.Builder> implements
            // @@protoc_insertion_point(builder_implements:permission_attachment_trash.PermissionAttachmentTrashMessage)
            PermissionAttachmentTrashMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PermissionAttachmentTrashProto.internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PermissionAttachmentTrashProto.internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PermissionAttachmentTrashMessage.class, PermissionAttachmentTrashMessage.Builder.class);
        }

        // Construct using PermissionAttachmentTrashMessage.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (PermissionAttachmentTrashMessage.alwaysUseFieldBuilders) {
            }
        }
        /**
         * super.clear() resets the unknown fields; the lines after it restore the same defaults
         * the message's no-argument constructor sets.
         */
        @Override
        public PermissionAttachmentTrashMessage.Builder clear() {
            super.clear();
            id_ = 0L;

            fileName_ = "";

            content_ = ByteString.EMPTY;

            permissionId_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PermissionAttachmentTrashProto.internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_descriptor;
        }

        @Override
        public PermissionAttachmentTrashMessage getDefaultInstanceForType() {
            return PermissionAttachmentTrashMessage.getDefaultInstance();
        }

        @Override
        public PermissionAttachmentTrashMessage build() {
            // isInitialized always returns true for this type, so build behaves like buildPartial
            // and never throws here.
            PermissionAttachmentTrashMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PermissionAttachmentTrashMessage buildPartial() {
            // Fields are copied by reference, including fileName_ in whichever form it is held.
            // Sharing them is fine because String and ByteString are immutable, so the builder can
            // be reused after building.
            PermissionAttachmentTrashMessage result = new PermissionAttachmentTrashMessage(this);
            result.id_ = id_;
            result.fileName_ = fileName_;
            result.content_ = content_;
            result.permissionId_ = permissionId_;
            onBuilt();
            return result;
        }

        @Override
        public PermissionAttachmentTrashMessage.Builder clone() {
            return super.clone();
        }
        @Override
        public PermissionAttachmentTrashMessage.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public PermissionAttachmentTrashMessage.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public PermissionAttachmentTrashMessage.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public PermissionAttachmentTrashMessage.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public PermissionAttachmentTrashMessage.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public PermissionAttachmentTrashMessage.Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge below; any other Message is
            // merged field by field through its descriptor.
            if (other instanceof PermissionAttachmentTrashMessage) {
                return mergeFrom((PermissionAttachmentTrashMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public PermissionAttachmentTrashMessage.Builder mergeFrom(PermissionAttachmentTrashMessage other) {
            // Merging the default instance changes nothing. Otherwise only non-zero or non-empty
            // fields of other overwrite this builder, so a builder with id 7 merged with other of
            // id 0 keeps 7.
            if (other == PermissionAttachmentTrashMessage.getDefaultInstance()) return this;
            if (other.getId() != 0L) {
                setId(other.getId());
            }
            if (!other.getFileName().isEmpty()) {
                // The raw object is copied so that no conversion between String and bytes is
                // needed.
                fileName_ = other.fileName_;
                onChanged();
            }
            if (other.getContent() != ByteString.EMPTY) {
                setContent(other.getContent());
            }
            if (other.getPermissionId() != 0L) {
                setPermissionId(other.getPermissionId());
            }
            // Unknown fields are combined rather than replaced; then onChanged notifies any parent
            // builder.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public PermissionAttachmentTrashMessage.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // If parsing fails, the fields read before the error are still merged in by the
            // finally block before the exception leaves. unwrapIOException rethrows the original
            // IOException when one was wrapped.
            PermissionAttachmentTrashMessage parsedMessage = null;
            try {
                parsedMessage = PermissionAttachmentTrashMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PermissionAttachmentTrashMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder keeps its own mutable copies of the four fields. They have the same defaults
         * as the message and are not volatile.
         */
        private long id_ ;
        /**
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        @Override
        public long getId() {
            return id_;
        }
        /**
         * <code>int64 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder setId(long value) {

            id_ = value;
            // onChanged notifies a parent builder, if any, that this builder's content changed.
            onChanged();
            return this;
        }
        /**
         * <code>int64 id = 1;</code>
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder clearId() {

            id_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Like the message field, this holds either a String or a ByteString, and each getter
         * converts and caches its own form.
         */
        private Object fileName_ = "";
        /**
         * <code>string fileName = 2;</code>
         * @return The fileName.
         */
        @Override
        public String getFileName() {
            Object ref = fileName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fileName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string fileName = 2;</code>
         * @return The bytes for fileName.
         */
        @Override
        public ByteString
        getFileNameBytes() {
            Object ref = fileName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fileName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string fileName = 2;</code>
         * @param value The fileName to set.
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder setFileName(
                String value) {
            // Null is rejected because a proto3 string always has a value; clearFileName resets it
            // to "".
            if (value == null) {
                throw new NullPointerException();
            }

            fileName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string fileName = 2;</code>
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder clearFileName() {

            // Resets to the default instance's value, which is the empty string.
            fileName_ = PermissionAttachmentTrashMessage.getDefaultInstance().getFileName();
            onChanged();
            return this;
        }
        /**
         * <code>string fileName = 2;</code>
         * @param value The bytes for fileName to set.
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder setFileNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so
            // getFileName can always decode what is stored.
            checkByteStringIsUtf8(value);

            fileName_ = value;
            onChanged();
            return this;
        }

        private ByteString content_ = ByteString.EMPTY;
        /**
         * <code>bytes content = 3;</code>
         * @return The content.
         */
        @Override
        public ByteString getContent() {
            return content_;
        }
        /**
         * <code>bytes content = 3;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder setContent(ByteString value) {
            // Null is rejected; clearContent gives the empty ByteString instead.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bytes content = 3;</code>
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder clearContent() {

            // Resets to the default instance's content, ByteString.EMPTY.
            content_ = PermissionAttachmentTrashMessage.getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        private long permissionId_ ;
        /**
         * <code>int64 permissionId = 4;</code>
         * @return The permissionId.
         */
        @Override
        public long getPermissionId() {
            return permissionId_;
        }
        /**
         * <code>int64 permissionId = 4;</code>
         * @param value The permissionId to set.
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder setPermissionId(long value) {

            permissionId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 permissionId = 4;</code>
         * @return This builder for chaining.
         */
        public PermissionAttachmentTrashMessage.Builder clearPermissionId() {

            // Zero is also the value writeTo skips, so a cleared permissionId is not serialized.
            permissionId_ = 0L;
            onChanged();
            return this;
        }
        @Override
        public final PermissionAttachmentTrashMessage.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's whole unknown-field set, unlike mergeUnknownFields below,
            // which adds to it.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final PermissionAttachmentTrashMessage.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    // @@protoc_insertion_point(class_scope:permission_attachment_trash.PermissionAttachmentTrashMessage)
    private static final PermissionAttachmentTrashMessage DEFAULT_INSTANCE;
    static {
        // Created once with all defaults in a static initializer. It is shared, and toBuilder and
        // mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new PermissionAttachmentTrashMessage();
    }

    public static PermissionAttachmentTrashMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Only parsePartialFrom is defined here. The inherited parseFrom overloads call it and then
     * reject an uninitialized result, which cannot happen for this type.
     */
    private static final Parser<PermissionAttachmentTrashMessage>
            PARSER = new AbstractParser<PermissionAttachmentTrashMessage>() {
        @Override
        public PermissionAttachmentTrashMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a fresh message from the stream constructor, so parsed messages
            // share no state apart from immutable values.
            return new PermissionAttachmentTrashMessage(input, extensionRegistry);
        }
    };

    public static Parser<PermissionAttachmentTrashMessage> parser() {
        // Returns the same shared parser instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<PermissionAttachmentTrashMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public PermissionAttachmentTrashMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
