/*
 * Holds the protobuf file descriptor for the attachment message and its service, parsed once in
 * the static initializer from serialized descriptor data. It also holds the descriptor of the
 * message type and a field accessor table that protobuf reflection uses to reach the message's
 * fields. The service class in this package resolves its service and create method through
 * getDescriptor, so those lookups depend on the static block having run, which class
 * initialization ensures before any static method returns.
 */
package com.zentedor.id.core.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class CivilStatusMtlbAttachmentProto {

    /**
     * The private constructor leaves only static members, so the class is never instantiated.
     */
    private CivilStatusMtlbAttachmentProto() {
    }

    /**
     * Set in the static block to the message type at index 0 of the file descriptor.
     */
    static final Descriptors.Descriptor
            internal_static_civil_status_mtlb_attachment_CivilStatusMtlbAttachmentMessage_descriptor;
    /**
     * Pairs the message descriptor with the field names Id, FileName, Content and
     * CivilStatusMtlbId, from which protobuf reflection finds the accessor methods.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_civil_status_mtlb_attachment_CivilStatusMtlbAttachmentMessage_fieldAccessorTable;

    /**
     * The body is empty, so calling it adds nothing to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload, so both overloads end in the same empty body.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once in the static block and stays null until class initialization reaches that
     * assignment.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor bytes split across string pieces, parsed by protobuf when the
        // class loads.
        String[] descriptorData = {
                "\n:com/zentedor/id/core/proto/CivilStatusM" +
                        "tlbAttachment.proto\022\034civil_status_mtlb_" +
                        "attachment\"l\n CivilStatusMtlbAttachmentM" +
                        "essage\022\n\n\002id\030\001 \001(\003\022\020\n\010fileName\030\002 \001(\t\022\017\n" +
                        "\007content\030\003 \001(\014\022\031\n\021civilStatusMtlbId\030\004 \001(" +
                        "\0032\257\001\n CivilStatusMtlbAttachmentService\022\212" +
                        "\001\n\006create\022>.civil_status_mtlb_attachment." +
                        "CivilStatusMtlbAttachmentMessage\032>.civil" +
                        "_status_mtlb_attachment.CivilStatusMtlbA" +
                        "ttachmentMessage\"\000B>\n\032com.zentedor.id.c" +
                        "ore.protoB\036CivilStatusMtlbAttachmentProt" +
                        "oP\001b\006proto3"
        };
        // The empty array means the file is built with no dependencies on other proto files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Must run after the file descriptor is built; picks the message type by position, so
        // reordering message types in the descriptor would change what this holds.
        internal_static_civil_status_mtlb_attachment_CivilStatusMtlbAttachmentMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Depends on the message descriptor assigned just above, so these two assignments must
        // stay in this order.
        internal_static_civil_status_mtlb_attachment_CivilStatusMtlbAttachmentMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_civil_status_mtlb_attachment_CivilStatusMtlbAttachmentMessage_descriptor,
                new String[]{"Id", "FileName", "Content", "CivilStatusMtlbId",});
    }

}
