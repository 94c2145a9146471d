/*
 * Holds the protobuf schema for IdMtlbTrashMessage in package id_mtlb_trash. A static initializer
 * parses an embedded serialized file descriptor when the class loads, then takes the file's first
 * message type and builds a field accessor table over it. The message class can use that table for
 * reflective field access. The extension registration methods add nothing.
 */
package com.zentedor.id.core.proto;

public final class IdMtlbTrashProto {
  private IdMtlbTrashProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the Lite overload, which has an empty body, so no extensions are registered
   * either way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_id_mtlb_trash_IdMtlbTrashMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_id_mtlb_trash_IdMtlbTrashMessage_fieldAccessorTable;

  /**
   * Never null once the class is loaded, because the static block assigns descriptor before any
   * static method can run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated pieces are parsed as one serialized descriptor, so where the pieces are
    // split carries no meaning.
    String[] descriptorData = {
      "\n,com/zentedor/id/core/proto/IdMtlbTras" +
      "h.proto\022\rid_mtlb_trash\"\247\004\n\022IdMtlbTrashM" +
      "essage\022\020\n\010idMtlbId\030\001 \001(\003\022\017\n\007renewal\030\002 \001(" +
      "\010\022\014\n\004loss\030\003 \001(\010\022\017\n\007damaged\030\004 \001(\010\022\016\n\006stol" +
      "en\030\005 \001(\010\022\022\n\nnationalId\030\006 \001(\t\022\r\n\005notes\030\007 " +
      "\001(\t\022\r\n\005draft\030\010 \001(\010\022\r\n\005first\030\t \001(\010\022\016\n\006stat" +
      "us\030\n \001(\005\022\021\n\tleftThumb\030\013 \001(\014\022\027\n\017leftIndex" +
      "Finger\030\014 \001(\014\022\030\n\020leftMiddleFinger\030\r \001(\014\022\026" +
      "\n\016leftRingFinger\030\016 \001(\014\022\021\n\tleftPinky\030\017 \001(" +
      "\014\022\022\n\nrightThumb\030\020 \001(\014\022\030\n\020rightIndexFinge" +
      "r\030\021 \001(\014\022\031\n\021rightMiddleFinger\030\022 \001(\014\022\027\n\017ri" +
      "ghtRingFinger\030\023 \001(\014\022\022\n\nrightPinky\030\024 \001(\014\022" +
      "\021\n\tfirstname\030\025 \001(\t\022\022\n\nmiddlename\030\026 \001(\t\022\020" +
      "\n\010lastname\030\027 \001(\t\022\014\n\004face\030\030 \001(\014\022\021\n\tsignat" +
      "ure\030\031 \001(\014\022\024\n\014mtlbLocation\030\032 \001(\t\022\027\n\017reque" +
      "stedIdType\030\033 \001(\0032f\n\022IdMtlbTrashService\022P\n" +
      "\006create\022!.id_mtlb_trash.IdMtlbTrashMessa" +
      "ge\032!.id_mtlb_trash.IdMtlbTrashMessage\"\0B0" +
      "\n\032com.zentedor.id.core.protoB\020IdMtlbTra" +
      "shProtoP\001b\006proto3"
    };
    // The empty array means the file is built with no dependency descriptors.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 assumes IdMtlbTrashMessage is the first message type declared in the file.
    internal_static_id_mtlb_trash_IdMtlbTrashMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The 27 capitalized names must follow field-number order; the accessor table matches each
    // name to the message's getX and setX methods.
    internal_static_id_mtlb_trash_IdMtlbTrashMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_id_mtlb_trash_IdMtlbTrashMessage_descriptor,
        new String[] { "IdMtlbId", "Renewal", "Loss", "Damaged", "Stolen", "NationalId", "Notes", "Draft", "First", "Status", "LeftThumb", "LeftIndexFinger", "LeftMiddleFinger", "LeftRingFinger", "LeftPinky", "RightThumb", "RightIndexFinger", "RightMiddleFinger", "RightRingFinger", "RightPinky", "Firstname", "Middlename", "Lastname", "Face", "Signature", "MtlbLocation", "RequestedIdType", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
