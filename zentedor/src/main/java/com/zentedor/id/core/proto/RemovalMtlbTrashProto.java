/*
 * Holds the protobuf file descriptor for the removal_mtlb_trash proto and the reflection table for
 * its RemovalMtlbTrashMessage type, both built once in the static initializer when the class
 * loads. The descriptor is parsed from embedded serialized data with no dependency files; its
 * first message type becomes the message descriptor, which is then paired with accessor names to
 * form the field accessor table.
 */
package com.zentedor.id.core.proto;

public final class RemovalMtlbTrashProto {
  private RemovalMtlbTrashProto() {}
  /**
   * The proto declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the Lite overload, since a full registry is also an ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_removal_mtlb_trash_RemovalMtlbTrashMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_removal_mtlb_trash_RemovalMtlbTrashMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes split across concatenated literals; it is parsed as binary, so
    // editing any character corrupts the parse.
    String[] descriptorData = {
      "\n1com/zentedor/id/core/proto/RemovalMtlb" +
      "Trash.proto\022\022removal_mtlb_trash\"\230\002\n\027Remo" +
      "valMtlbTrashMessage\022\025\n\rremovalMtlbId\030\001 \001" +
      "(\003\022\022\n\nnationalId\030\002 \001(\t\022\023\n\013removalType\030\003 " +
      "\001(\005\022\r\n\005notes\030\004 \001(\t\022\016\n\006status\030\005 \001(\005\022\033\n\023re" +
      "questorNationalId\030\006 \001(\t\022\025\n\rrequestorFace" +
      "\030\007 \001(\014\022\034\n\024requestorFingerprint\030\010 \001(\014\022\034\n\024" +
      "requestorFingerWhich\030\t \001(\005\022\026\n\016requestorP" +
      "hone\030\n \001(\t\022\026\n\016requestorEmail\030\013 \001(\t2\177\n\027Re" +
      "movalMtlbTrashService\022d\n\006create\022+.remova" +
      "l_mtlb_trash.RemovalMtlbTrashMessage\032+.re" +
      "moval_mtlb_trash.RemovalMtlbTrashMessage" +
      "\"\000B5\n\032com.zentedor.id.core.protoB\025Remova" +
      "lMtlbTrashProtoP\001b\006proto3"
    };
    // Passes an empty dependency array because this file imports no other proto files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 selects the first message type declared in the file.
    internal_static_removal_mtlb_trash_RemovalMtlbTrashMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field order, and FieldAccessorTable uses them to find each field's
    // camel-case accessor methods, so they must match the descriptor's fields one for one.
    internal_static_removal_mtlb_trash_RemovalMtlbTrashMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_removal_mtlb_trash_RemovalMtlbTrashMessage_descriptor,
        new String[] { "RemovalMtlbId", "NationalId", "RemovalType", "Notes", "Status", "RequestorNationalId", "RequestorFace", "RequestorFingerprint", "RequestorFingerWhich", "RequestorPhone", "RequestorEmail", });
  }
}
