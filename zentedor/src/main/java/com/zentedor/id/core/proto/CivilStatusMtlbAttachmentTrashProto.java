/*
 * Holds the protobuf file descriptor for the attachment trash message and its service, plus the
 * message descriptor and field accessor table that the message class uses for reflection. All
 * three are set once in the static block, which class loading runs before any caller can read
 * them, so getDescriptor never sees a half-built value. The Lite registerAllExtensions overload is
 * empty, so registering this file adds nothing to a registry.
 */
package com.zentedor.id.core.proto;

public final class CivilStatusMtlbAttachmentTrashProto {
  private CivilStatusMtlbAttachmentTrashProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload; without it, overload resolution would pick this same
    // method again and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_civil_status_mtlb_attachment_trash_CivilStatusMtlbAttachmentTrashMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_civil_status_mtlb_attachment_trash_CivilStatusMtlbAttachmentTrashMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes split into concatenated literals; the octal escapes are raw
    // bytes, so a hand edit that shifts any length byte makes parsing fail at class load.
    String[] descriptorData = {
      "\n?com/zentedor/id/core/proto/CivilStatu" +
      "sMtlbAttachmentTrash.proto\022\"civil_status" +
      "_mtlb_attachment_trash\"q\n%CivilStatusMtlb" +
      "AttachmentTrashMessage\022\n\n\002id\030\001 \001(\003\022\020\n\010fi" +
      "leName\030\002 \001(\t\022\017\n\007content\030\003 \001(\014\022\031\n\021civilSt" +
      "atusMtlbId\030\004 \001(\0032\312\001\n%CivilStatusMtlbAttach" +
      "mentTrashService\022\240\001\n\006create\022I.civil_statu" +
      "s_mtlb_attachment_trash.CivilStatusMtlbAt" +
      "tachmentTrashMessage\032I.civil_status_mtlb" +
      "_attachment_trash.CivilStatusMtlbAttachme" +
      "ntTrashMessage\"\000BC\n\032com.zentedor.id.core" +
      ".protoB#CivilStatusMtlbAttachmentTrashPro" +
      "toP\001b\006proto3"
    };
    // Built against an empty dependency array, so every type the data names must be defined within
    // this data itself.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the first message type in the file; the accessor table below is built only for
    // that one.
    internal_static_civil_status_mtlb_attachment_trash_CivilStatusMtlbAttachmentTrashMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Reflection looks up accessors by these stems (getId, getFileName and so on), so the four
    // names must match the descriptor's fields in order.
    internal_static_civil_status_mtlb_attachment_trash_CivilStatusMtlbAttachmentTrashMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_civil_status_mtlb_attachment_trash_CivilStatusMtlbAttachmentTrashMessage_descriptor,
        new String[] { "Id", "FileName", "Content", "CivilStatusMtlbId", });
  }
}
