package com.zentedor.id.core.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by the message and its builder, so code that only reads fields can accept
 * either one.
 */
public interface PermissionAttachmentTrashMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:permission_attachment_trash.PermissionAttachmentTrashMessage)
        MessageOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>string fileName = 2;</code>
     * @return The fileName.
     */
    String getFileName();
    /**
     * <code>string fileName = 2;</code>
     * @return The bytes for fileName.
     */
    ByteString
    getFileNameBytes();

    /**
     * <code>bytes content = 3;</code>
     * @return The content.
     */
    ByteString getContent();

    /**
     * <code>int64 permissionId = 4;</code>
     * @return The permissionId.
     */
    long getPermissionId();
}
