/*
 * Holds the protobuf schema description for a permission attachment trash message, built once in
 * the static initializer. The initializer parses the serialized schema and takes its first message
 * type. It then builds a reflection accessor table for that type with the properties Id, FileName,
 * Content and PermissionId. Callers read the schema through getDescriptor, and neither
 * registerAllExtensions overload adds anything to a registry.
 */
package com.zentedor.id.core.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class PermissionAttachmentTrashProto {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * members.
     */
    private PermissionAttachmentTrashProto() {}
    /**
     * This file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the cast routes to the empty overload
     * and either registry type gets the same result.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Set in the static block to the first message type of the parsed schema.
     */
    static final Descriptors.Descriptor
            internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_fieldAccessorTable;

    /**
     * Class initialization runs the static block before this static method can execute, so the
     * field is already assigned when it is read.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of this schema's descriptor. The message's parse and write code assumes
        // the field numbers and types recorded here.
        String[] descriptorData = {
                "\n:com/zentedor/id/core/proto/PermissionA" +
                        "ttachmentTrash.proto\022\033permission_attachm" +
                        "ent_trash\"g\n PermissionAttachmentTrashMes" +
                        "sage\022\n\n\002id\030\001 \001(\003\022\020\n\010fileName\030\002 \001(\t\022\017\n\007con" +
                        "tent\030\003 \001(\014\022\024\n\014permissionId\030\004 \001(\0032\255\001\n Perm" +
                        "issionAttachmentTrashService\022\210\001\n\006create\022" +
                        "=.permission_attachment_trash.PermissionA" +
                        "ttachmentTrashMessage\032=.permission_attach" +
                        "ment_trash.PermissionAttachmentTrashMessa" +
                        "ge\"\0B>\n\032com.zentedor.id.core.protoB\036Permis" +
                        "sionAttachmentTrashProtoP\001b\006proto3"
        };
        // The empty array means this schema file depends on no other schema files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // get(0) needs the schema to declare at least one message type, otherwise initialization
        // fails.
        internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table pairs these names, in order, with the message's fields and finds the
        // matching accessors on the message and builder classes by reflection.
        internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_permission_attachment_trash_PermissionAttachmentTrashMessage_descriptor,
                new String[] { "Id", "FileName", "Content", "PermissionId", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
