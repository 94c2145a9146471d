/*
 * Holds the parsed protobuf file descriptor for CivilStatusMtlbMessage and the reflection table
 * its accessors use. A static initializer builds the descriptor once when the class loads, then
 * takes the file's first message type and pairs it with a list of property names to form the field
 * accessor table. getDescriptor only returns the parsed result, and neither registerAllExtensions
 * overload registers anything.
 */
package com.zentedor.id.core.proto;

public final class CivilStatusMtlbProto {
  private CivilStatusMtlbProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Widens the full registry to its lite supertype and delegates, so both overloads share one
   * empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_civil_status_mtlb_CivilStatusMtlbMessage_descriptor;
  /**
   * Filled in the static block; it links each field of the message to its get and set methods by
   * the names listed there.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_civil_status_mtlb_CivilStatusMtlbMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // A serialized file descriptor split over several literals; the elements are joined in order
    // before parsing, so any change to a byte or to the order breaks the parse.
    String[] descriptorData = {
      "\n0com/zentedor/id/core/proto/CivilStatu" +
      "sMtlb.proto\022\021civil_status_mtlb\"\335\006\n\026Civil" +
      "StatusMtlbMessage\022\031\n\021civilStatusMtlbId\030\001" +
      " \001(\003\022\021\n\tfirstname\030\002 \001(\t\022\022\n\nmiddlename\030\003 " +
      "\001(\t\022\020\n\blastname\030\004 \001(\t\022\016\n\006gender\030\005 \001(\005\022\021\n" +
      "\tbirthdate\030\006 \001(\003\022\025\n\rbirthDayKnown\030\007 \001(\010\022" +
      "\027\n\017birthMonthKnown\030\010 \001(\010\022\024\n\014birthcountry" +
      "\030\t \001(\003\022\020\n\010fatherId\030\n \001(\003\022\020\n\010modherId\030\013 \001(" +
      "\003\022\025\n\rstreetAddress\030\014 \001(\t\022\023\n\013phoneNumber\030" +
      "\r \001(\t\022\r\n\005email\030\016 \001(\t\022\022\n\nnationalId\030\017 \001(\t" +
      "\022\024\n\foccupationId\030\020 \001(\003\022\r\n\005notes\030\021 \001(\t\022\r\n" +
      "\005draft\030\022 \001(\b\022\027\n\017applicationType\030\023 \001(\005\022\032\n\022" +
      "birthYearEstimated\030\024 \001(\b\022\027\n\017maritalStatu" +
      "sId\030\025 \001(\003\022\016\n\006status\030\026 \001(\005\022\021\n\tleftThumb\030\027 ",
      "\001(\f\022\027\n\017leftIndexFinger\030\030 \001(\f\022\030\n\020leftMiddl" +
      "eFinger\030\031 \001(\f\022\026\n\016leftRingFinger\030\032 \001(\f\022\021\n" +
      "\tleftPinky\030\033 \001(\f\022\022\n\nrightThumb\030\034 \001(\f\022\030\n\020r" +
      "ightIndexFinger\030\035 \001(\f\022\031\n\021rightMiddleFing" +
      "er\030\036 \001(\f\022\027\n\017rightRingFinger\030\037 \001(\f\022\022\n\nrigh" +
      "tPinky\030  \001(\f\022\021\n\tsignature\030! \001(\f\022\f\n\004face\030\"" +
      " \001(\f\022\023\n\013cityAddress\030# \001(\t\022\017\n\007zipCode\030$ \001(" +
      "\t\022\032\n\022residenceCountryId\030% \001(\003\022\032\n\022primaryC" +
      "itizenship\030& \001(\003\022\033\n\023otherCitizenshipCsv\030'" +
      " \001(\t2z\n\026CivilStatusMtlbService\022`\n\006create\022" +
      ").civil_status_mtlb.CivilStatusMtlbMessag" +
      "e\032).civil_status_mtlb.CivilStatusMtlbMess" +
      "age\"\000B4\n\032com.zentedor.id.core.protoB\024Civ" +
      "ilStatusMtlbProtoP\001b\006proto3"
    };
    // The empty dependency array means the file imports no other proto files; a malformed
    // descriptor fails here, during class initialization.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // get(0) relies on CivilStatusMtlbMessage being the first message type declared in the file.
    internal_static_civil_status_mtlb_CivilStatusMtlbMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Entries follow field order and become accessor names, for example CivilStatusMtlbId becomes
    // getCivilStatusMtlbId, so the list must track the fields exactly, or reflection on that field
    // breaks.
    internal_static_civil_status_mtlb_CivilStatusMtlbMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_civil_status_mtlb_CivilStatusMtlbMessage_descriptor,
        new String[] { "CivilStatusMtlbId", "Firstname", "Middlename", "Lastname", "Gender", "Birthdate", "BirthDayKnown", "BirthMonthKnown", "Birthcountry", "FatherId", "ModherId", "StreetAddress", "PhoneNumber", "Email", "NationalId", "OccupationId", "Notes", "Draft", "ApplicationType", "BirthYearEstimated", "MaritalStatusId", "Status", "LeftThumb", "LeftIndexFinger", "LeftMiddleFinger", "LeftRingFinger", "LeftPinky", "RightThumb", "RightIndexFinger", "RightMiddleFinger", "RightRingFinger", "RightPinky", "Signature", "Face", "CityAddress", "ZipCode", "ResidenceCountryId", "PrimaryCitizenship", "OtherCitizenshipCsv", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
