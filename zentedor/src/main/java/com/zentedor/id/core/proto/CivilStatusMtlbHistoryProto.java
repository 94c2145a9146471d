/*
 * Holds the protobuf file descriptor for the civil status history message and its service, with
 * the message descriptor and field accessor table that the message class relies on for reflection.
 * The static block parses the embedded bytes once, then derives the message descriptor and
 * accessor table from the result, and class loading runs it before any field is read. The message
 * carries forty fields: name, demographic, contact and identity values, then byte fields for
 * fingerprints, signature and face, and finally address and citizenship values. The Lite
 * registerAllExtensions overload is empty, so no extensions are registered.
 */
package com.zentedor.id.core.proto;

public final class CivilStatusMtlbHistoryProto {
  private CivilStatusMtlbHistoryProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casting selects the Lite overload; without it the call would resolve back to this method and
    // recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_civil_status_mtlb_history_CivilStatusMtlbHistoryMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_civil_status_mtlb_history_CivilStatusMtlbHistoryMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes split into concatenated literals; the octal escapes carry raw
    // length and tag bytes, so editing any field name by hand breaks parsing at class load.
    String[] descriptorData = {
      "\n7com/zentedor/id/core/proto/CivilStatu" +
      "sMtlbHistory.proto\022\031civil_status_mtlb_hi" +
      "story\"\362\006\n\035CivilStatusMtlbHistoryMessage\022" +
      "\014\n\004hsno\030\001 \001(\003\022\031\n\021civilStatusMtlbId\030\002 \001(\003" +
      "\022\021\n\tfirstname\030\003 \001(\t\022\022\n\nmiddlename\030\004 \001(\t\022" +
      "\020\n\010lastname\030\005 \001(\t\022\016\n\006gender\030\006 \001(\005\022\021\n\tbir" +
      "thdate\030\007 \001(\003\022\025\n\rbirthDayKnown\030\010 \001(\010\022\027\n\017b" +
      "irthMonthKnown\030\t \001(\010\022\024\n\014birthcountry\030\n " +
      "\001(\003\022\020\n\010fatherId\030\013 \001(\003\022\020\n\010modherId\030\014 \001(\003\022\025" +
      "\n\rstreetAddress\030\r \001(\t\022\023\n\013phoneNumber\030\016 \001" +
      "(\t\022\r\n\005email\030\017 \001(\t\022\022\n\nnationalId\030\020 \001(\t\022\024\n" +
      "\foccupationId\030\021 \001(\003\022\r\n\005notes\030\022 \001(\t\022\r\n\005dr" +
      "aft\030\023 \001(\010\022\027\n\017applicationType\030\024 \001(\005\022\032\n\022bi" +
      "rthYearEstimated\030\025 \001(\010\022\027\n\017maritalStatusI" +
      "d\030\026 \001(\003\022\016\n\006status\030\027 \001(\005\022\021\n\tleftThumb\030\030 \001" +
      "(\014\022\027\n\017leftIndexFinger\030\031 \001(\014\022\030\n\020leftMiddle" +
      "Finger\030\032 \001(\014\022\026\n\016leftRingFinger\030\033 \001(\014\022\021\n\t" +
      "leftPinky\030\034 \001(\014\022\022\n\nrightThumb\030\035 \001(\014\022\030\n\020r" +
      "ightIndexFinger\030\036 \001(\014\022\031\n\021rightMiddleFing" +
      "er\030\037 \001(\014\022\027\n\017rightRingFinger\030  \001(\014\022\022\n\nrig" +
      "htPinky\030! \001(\014\022\021\n\tsignature\030\" \001(\014\022\f\n\004face\030" +
      "# \001(\014\022\023\n\013cityAddress\030$ \001(\t\022\017\n\007zipCode\030% " +
      "\001(\t\022\032\n\022residenceCountryId\030& \001(\003\022\032\n\022primar" +
      "yCitizenship\030\' \001(\003\022\033\n\023otherCitizenshipCs" +
      "v\030( \001(\t2\237\001\n\035CivilStatusMtlbHistoryService" +
      "\022~\n\006create\0228.civil_status_mtlb_history.Ci" +
      "vilStatusMtlbHistoryMessage\0328.civil_statu" +
      "s_mtlb_history.CivilStatusMtlbHistoryMess" +
      "age\"\000B;\n\032com.zentedor.id.core.protoB\033Ci" +
      "vilStatusMtlbHistoryProtoP\001b\006proto3"
    };
    // No dependency files are passed, so the descriptor must be self-contained and cannot refer to
    // types from other proto files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // The file defines the history message first, and the accessor table below is built only for
    // it.
    internal_static_civil_status_mtlb_history_CivilStatusMtlbHistoryMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Reflection derives accessor names from these stems, for example getHsno, getLeftThumb and
    // getOtherCitizenshipCsv, so all forty must match the descriptor's fields in order, including
    // ModherId as it stands.
    internal_static_civil_status_mtlb_history_CivilStatusMtlbHistoryMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_civil_status_mtlb_history_CivilStatusMtlbHistoryMessage_descriptor,
        new String[] { "Hsno", "CivilStatusMtlbId", "Firstname", "Middlename", "Lastname", "Gender", "Birthdate", "BirthDayKnown", "BirthMonthKnown", "Birthcountry", "FatherId", "ModherId", "StreetAddress", "PhoneNumber", "Email", "NationalId", "OccupationId", "Notes", "Draft", "ApplicationType", "BirthYearEstimated", "MaritalStatusId", "Status", "LeftThumb", "LeftIndexFinger", "LeftMiddleFinger", "LeftRingFinger", "LeftPinky", "RightThumb", "RightIndexFinger", "RightMiddleFinger", "RightRingFinger", "RightPinky", "Signature", "Face", "CityAddress", "ZipCode", "ResidenceCountryId", "PrimaryCitizenship", "OtherCitizenshipCsv", });
  }
}
