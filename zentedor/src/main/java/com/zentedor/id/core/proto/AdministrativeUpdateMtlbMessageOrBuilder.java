/*
 * Read-only view shared by the message and its builder: a long id, three text fields each also
 * exposed as raw UTF-8 bytes, and an int status.
 */
package com.zentedor.id.core.proto;

public interface AdministrativeUpdateMtlbMessageOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    long getAdministrativeUpdateMtlbId();

    String getAddress();

    com.google.protobuf.ByteString
    getAddressBytes();

    String getJobtitle();

    com.google.protobuf.ByteString
    getJobtitleBytes();

    String getNationalId();

    com.google.protobuf.ByteString
    getNationalIdBytes();

    int getStatus();
}
