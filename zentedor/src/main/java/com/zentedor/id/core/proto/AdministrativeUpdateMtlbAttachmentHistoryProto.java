/*
 * Holds the protobuf file descriptor for the attachment-history message and its service, built
 * once in a static initializer from serialized descriptor data split across string chunks. The
 * static block parses that data with no dependency files, takes the first message type from the
 * result, and pairs it with a reflection accessor table keyed by five field names. The gRPC
 * service class reads this descriptor through getDescriptor, so this class must finish
 * initializing before any service or method descriptor lookup can succeed.
 */
package com.zentedor.id.core.proto;

public final class AdministrativeUpdateMtlbAttachmentHistoryProto {
    /**
     * Private constructor, because the class only carries static descriptor state and is never
     * instantiated.
     */
    private AdministrativeUpdateMtlbAttachmentHistoryProto() {}
    /**
     * Adds nothing to the lite registry, since the body is empty, so any registry passed in is
     * left as it was.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite type and forwards, so both overloads share the same behaviour and neither
     * changes the registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor of the message type, set to index 0 of the file's message types during static
     * initialization.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_administrative_update_mtlb_attachment_history_AdministrativeUpdateMtlbAttachmentHistoryMessage_descriptor;
    /**
     * Reflection table whose accessor names are matched to the message's fields by position, so
     * the name array must stay in the order of the fields.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_administrative_update_mtlb_attachment_history_AdministrativeUpdateMtlbAttachmentHistoryMessage_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the descriptor built in the static block; it is set by the time any caller
        // outside the class can reach this method.
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor data split into string literals that are concatenated and parsed
        // as one; changing any chunk changes or breaks the parse.
        String[] descriptorData = {
                "\nJcom/zentedor/id/core/proto/Administrati"
                        + "veUpdateMtlbAttachmentHistory.proto\022-administrative_up"
                        + "date_mtlb_attachment_history\"\223\001\n0Administ"
                        + "rativeUpdateMtlbAttachmentHistoryMessage"
                        + "\022\014\n\004hsno\030\001 \001(\003\022\n\n\002id\030\002 \001(\003\022\020\n\010fileName\030\003 \001"
                        + "(\t\022\017\n\007content\030\004 \001(\014\022\"\n\032administrativeUpd"
                        + "ateMtlbId\030\005 \001(\0032\201\002\n0AdministrativeUpdate"
                        + "MtlbAttachmentHistoryService\022\314\001\n\006create"
                        + "\022_.administrative_update_mtlb_attachment"
                        + "_history.AdministrativeUpdateMtlbAttachm"
                        + "entHistoryMessage\032_.administrative_update"
                        + "_mtlb_attachment_history.AdministrativeU"
                        + "pdateMtlbAttachmentHistoryMessage\"\000BN\n\032c"
                        + "om.zentedor.id.core.protoB.Administrat"
                        + "iveUpdateMtlbAttachmentHistoryProtoP\001b\006p"
                        + "roto3"
        };
        // The empty array means the descriptor depends on no other proto files; malformed data
        // makes class initialization fail when the class first loads.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                                                new com.google.protobuf.Descriptors.FileDescriptor[] {
                                                });
        // Index 0 relies on the attachment-history message being the first message type declared
        // in the file.
        internal_static_administrative_update_mtlb_attachment_history_AdministrativeUpdateMtlbAttachmentHistoryMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are camel-case stems from which the reflection layer derives accessor names, so
        // "FileName" resolves to getFileName and the bytes accessor to getFileNameBytes.
        internal_static_administrative_update_mtlb_attachment_history_AdministrativeUpdateMtlbAttachmentHistoryMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_administrative_update_mtlb_attachment_history_AdministrativeUpdateMtlbAttachmentHistoryMessage_descriptor, new String[] {"Hsno", "Id", "FileName", "Content", "AdministrativeUpdateMtlbId",});
    }


}
