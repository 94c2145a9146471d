package com.zentedor.id.core.proto;

/**
 * Read-only view shared by the message and its builder. Getters never return null: an unset int64
 * reads 0, and an unset string or bytes field reads empty.
 */
public interface AdministrativeUpdateMtlbAttachmentHistoryMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:administrative_update_mtlb_attachment_history.AdministrativeUpdateMtlbAttachmentHistoryMessage)
    com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int64 hsno = 1;</code>
     * @return The hsno.
     */
    long getHsno();

    /**
     * <code>int64 id = 2;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>string fileName = 3;</code>
     * @return The fileName.
     */
    String getFileName();
    /**
     * <code>string fileName = 3;</code>
     * @return The bytes for fileName.
     */
    com.google.protobuf.ByteString
    getFileNameBytes();

    /**
     * <code>bytes content = 4;</code>
     * @return The content.
     */
    com.google.protobuf.ByteString getContent();

    /**
     * <code>int64 administrativeUpdateMtlbId = 5;</code>
     * @return The administrativeUpdateMtlbId.
     */
    long getAdministrativeUpdateMtlbId();
}
