/*
 * Holds the parsed protobuf file descriptor for IdMtlbHistory.proto and the reflection table for
 * IdMtlbHistoryMessage. A static initializer builds the descriptor from the embedded serialized
 * data, selects the first message type, and pairs it with camel-case field names to form the
 * accessor table that generated message code reads. Because this runs at class load, getDescriptor
 * can simply return the stored field.
 */
package com.zentedor.id.core.proto;

public final class IdMtlbHistoryProto {
  private IdMtlbHistoryProto() {}
  /**
   * The body is empty, so callers may pass any registry and it is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full registry overload only widens to the Lite form, so both entry points behave
   * identically.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_id_mtlb_history_IdMtlbHistoryMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_id_mtlb_history_IdMtlbHistoryMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized FileDescriptorProto of IdMtlbHistory.proto
    java.lang.String[] descriptorData = {
      "\n.com/zentedor/id/core/proto/IdMtlbHist" +
      "ory.proto\022\017id_mtlb_history\"\267\004\n\024IdMtlbHis" +
      "toryMessage\022\f\n\004hsno\030\001 \001(\003\022\020\n\010idMtlbId\030\002 " +
      "\001(\003\022\017\n\007renewal\030\003 \001(\010\022\f\n\004loss\030\004 \001(\010\022\017\n\007da" +
      "maged\030\005 \001(\010\022\016\n\006stolen\030\006 \001(\010\022\022\n\nnationalI" +
      "d\030\007 \001(\t\022\r\n\005notes\030\010 \001(\t\022\r\n\005draft\030\t \001(\010\022\r\n" +
      "\005first\030\n \001(\010\022\016\n\006status\030\013 \001(\005\022\021\n\tleftThum" +
      "b\030\014 \001(\014\022\027\n\017leftIndexFinger\030\r \001(\014\022\030\n\020left" +
      "MiddleFinger\030\016 \001(\014\022\026\n\016leftRingFinger\030\017 \001" +
      "(\014\022\021\n\tleftPinky\030\020 \001(\014\022\022\n\nrightThumb\030\021 \001(" +
      "\014\022\030\n\020rightIndexFinger\030\022 \001(\014\022\031\n\021rightMidd" +
      "leFinger\030\023 \001(\014\022\027\n\017rightRingFinger\030\024 \001(\014\022" +
      "\022\n\nrightPinky\030\025 \001(\014\022\021\n\tfirstname\030\026 \001(\t\022\022" +
      "\n\nmiddlename\030\027 \001(\t\022\020\n\010lastname\030\030 \001(\t\022\014\n\004" +
      "face\030\031 \001(\014\022\021\n\tsignature\030\032 \001(\014\022\024\n\014mtlbLo" +
      "cation\030\033 \001(\t\022\027\n\017requestedIdType\030\034 \001(\0032p" +
      "\n\024IdMtlbHistoryService\022X\n\006create\022%.id_mt" +
      "lb_history.IdMtlbHistoryMessage\032%.id_mtl" +
      "b_history.IdMtlbHistoryMessage\"\000B2\n\032com.",
      "zentedor.id.core.protoB\022IdMtlbHistoryPr" +
      "otoP\001b\006proto3"
    };
    // The empty dependency array means the descriptor is built without linking to any other proto
    // file.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the first message type in declaration order, which the accessor table below is
    // built against.
    internal_static_id_mtlb_history_IdMtlbHistoryMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field, 28 in field-number order; reflection derives accessors from them, e.g.
    // "Hsno" maps to getHsno, so a missing or misordered name breaks reflective access.
    internal_static_id_mtlb_history_IdMtlbHistoryMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_id_mtlb_history_IdMtlbHistoryMessage_descriptor,
        new java.lang.String[] { "Hsno", "IdMtlbId", "Renewal", "Loss", "Damaged", "Stolen", "NationalId", "Notes", "Draft", "First", "Status", "LeftThumb", "LeftIndexFinger", "LeftMiddleFinger", "LeftRingFinger", "LeftPinky", "RightThumb", "RightIndexFinger", "RightMiddleFinger", "RightRingFinger", "RightPinky", "Firstname", "Middlename", "Lastname", "Face", "Signature", "MtlbLocation", "RequestedIdType", });
  }
}
