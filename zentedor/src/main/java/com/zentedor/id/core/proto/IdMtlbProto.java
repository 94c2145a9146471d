/*
 * Holds the protobuf schema for the id_mtlb file. A static initializer builds it from a serialized
 * descriptor, then derives the IdMtlbMessage descriptor and the reflective field accessor table
 * that generated message code uses. Because the class is initialized once, every field is set
 * before any caller of getDescriptor can see it.
 */
package com.zentedor.id.core.proto;

public final class IdMtlbProto {
  private IdMtlbProto() {}
  /**
   * Adds nothing to the registry; the full-registry overload only casts and forwards here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor for IdMtlbMessage, taken from the built file descriptor in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_id_mtlb_IdMtlbMessage_descriptor;
  /**
   * Lets GeneratedMessageV3 read and write fields reflectively, pairing each descriptor field with
   * the accessor methods derived from its camel-case name.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_id_mtlb_IdMtlbMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor split into concatenated literals, with each char standing for one
    // byte. Any hand edit would make the parse in internalBuildGeneratedFileFrom fail.
    String[] descriptorData = {
      "\n'com/zentedor/id/core/proto/IdMtlb.pro" +
      "to\022\007id_mtlb\"\242\004\n\rIdMtlbMessage\022\020\n\010idMtlbI" +
      "d\030\001 \001(\003\022\017\n\007renewal\030\002 \001(\010\022\014\n\004loss\030\003 \001(\010\022\017" +
      "\n\007damaged\030\004 \001(\010\022\016\n\006stolen\030\005 \001(\010\022\022\n\nnati" +
      "onalId\030\006 \001(\t\022\r\n\005notes\030\007 \001(\t\022\r\n\005draft\030\010 \001" +
      "(\010\022\r\n\005first\030\t \001(\010\022\016\n\006status\030\n \001(\005\022\021\n\tlef" +
      "tThumb\030\013 \001(\014\022\027\n\017leftIndexFinger\030\014 \001(\014\022\030\n" +
      "\020leftMiddleFinger\030\r \001(\014\022\026\n\016leftRingFinge" +
      "r\030\016 \001(\014\022\021\n\tleftPinky\030\017 \001(\014\022\022\n\nrightThumb" +
      "\030\020 \001(\014\022\030\n\020rightIndexFinger\030\021 \001(\014\022\031\n\021righ" +
      "tMiddleFinger\030\022 \001(\014\022\027\n\017rightRingFinger\030\023" +
      " \001(\014\022\022\n\nrightPinky\030\024 \001(\014\022\021\n\tfirstname\030\025" +
      " \001(\t\022\022\n\nmiddlename\030\026 \001(\t\022\020\n\blastname\030\027 \001" +
      "(\t\022\014\n\004face\030\030 \001(\014\022\021\n\tsignature\030\031 \001(\014\022\024\n\014" +
      "mtlbLocation\030\032 \001(\t\022\027\n\017requestedIdType\030\033 " +
      "\001(\0032K\n\rIdMtlbService\022:\n\006create\022\026.id_mtlb" +
      ".IdMtlbMessage\032\026.id_mtlb.IdMtlbMessage\"\000" +
      "B+\n\032com.zentedor.id.core.protoB\013IdMtlbPr" +
      "otoP\001b\006proto3"
    };
    // The empty array means this file is built with no imported proto files as dependencies.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 picks the first message type declared in the file.
    internal_static_id_mtlb_IdMtlbMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The 27 names must follow the descriptor's field order, IdMtlbId for field 1 through
    // RequestedIdType for field 27, because the table pairs names with fields by position.
    internal_static_id_mtlb_IdMtlbMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_id_mtlb_IdMtlbMessage_descriptor,
        new String[] { "IdMtlbId", "Renewal", "Loss", "Damaged", "Stolen", "NationalId", "Notes", "Draft", "First", "Status", "LeftThumb", "LeftIndexFinger", "LeftMiddleFinger", "LeftRingFinger", "LeftPinky", "RightThumb", "RightIndexFinger", "RightMiddleFinger", "RightRingFinger", "RightPinky", "Firstname", "Middlename", "Lastname", "Face", "Signature", "MtlbLocation", "RequestedIdType", });
  }
}
