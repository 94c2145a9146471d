/*
 * Holds the protobuf schema for the attachment-trash message and its service. A static initializer
 * builds the schema once from serialized descriptor data, then takes the first message type and
 * builds a reflection accessor table over its four fields. The class cannot be instantiated.
 * Callers reach the schema through getDescriptor and the package-private static fields, which are
 * ready once the class has been initialized.
 */
package com.zentedor.id.core.proto;

public final class VitalRecordsAttachmentTrashProto {

    private VitalRecordsAttachmentTrashProto() {}

    /**
     * Registers nothing: the body is empty, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts up to the Lite overload so both overloads share the same empty behaviour.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_vital_records_attachment_trash_VitalRecordsAttachmentTrashMessage_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_vital_records_attachment_trash_VitalRecordsAttachmentTrashMessage_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because the static block below assigns it; getDescriptor returns null only while
     * that block is still running.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        java.lang.String[] descriptorData = {
                "\n<com/zentedor/id/core/proto/VitalRecord" +
                        "sAttachmentTrash.proto\022\036vital_records_at" +
                        "tachment_trash\"k\n\"VitalRecordsAttachmentT" +
                        "rashMessage\022\n\n\002id\030\001 \001(\003\022\020\n\010fileName\030\002 \001(" +
                        "\t\022\017\n\007content\030\003 \001(\014\022\026\n\016vitalRecordsId\030\004 \001(" +
                        "\0032\271\001\n\"VitalRecordsAttachmentTrashService\022" +
                        "\222\001\n\006create\022B.vital_records_attachment_tra" +
                        "sh.VitalRecordsAttachmentTrashMessage\032B.v" +
                        "ital_records_attachment_trash.VitalRecord" +
                        "sAttachmentTrashMessage\"\000BA\n\033com.cocentr" +
                        "is.id.core.protoB VitalRecordsAttachmentT" +
                        "rashProtoP\001b\006proto3"
        };
        // The dependency array is empty, so the schema is built without reference to any other
        // proto file.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        });
        // Index 0 takes the first message type declared in the file; the message descriptor and
        // accessor table below both depend on that order.
        internal_static_vital_records_attachment_trash_VitalRecordsAttachmentTrashMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Reflection derives accessor names from these camel-case field names, for example
        // "FileName" leads to getFileName. The order must follow the field order in the message
        // descriptor.
        internal_static_vital_records_attachment_trash_VitalRecordsAttachmentTrashMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_vital_records_attachment_trash_VitalRecordsAttachmentTrashMessage_descriptor,
                new java.lang.String[] { "Id", "FileName", "Content", "VitalRecordsId", });
    }
}
