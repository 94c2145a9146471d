/*
 * Holds the protobuf file descriptor for the vital_records schema, parsed once in the static
 * initializer from serialized descriptor text. It also holds the descriptor and reflection
 * accessor table for VitalRecordsMessage, which are package-visible so message classes here can
 * use them. registerAllExtensions adds nothing to the registry it is given.
 */
package com.zentedor.id.core.proto;

public final class VitalRecordsProto {
  private VitalRecordsProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so this simply delegates to the lite
   * overload, and both leave the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_vital_records_VitalRecordsMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_vital_records_VitalRecordsMessage_fieldAccessorTable;

  static {
    // Serialized descriptor split across string pieces that the parse below joins; any hand edit
    // breaks parsing.
    String[] descriptorData = {
      "\n-com/zentedor/id/core/proto/VitalRecord" +
      "s.proto\022\rvital_records\"\316\003\n\023VitalRecordsM" +
      "essage\022\026\n\016vitalRecordsId\030\001 \001(\003\022\021\n\tfirstn" +
      "ame\030\002 \001(\t\022\022\n\nmiddlename\030\003 \001(\t\022\020\n\blastna" +
      "me\030\004 \001(\t\022\016\n\006gender\030\005 \001(\005\022\021\n\tbirthdate\030\006 " +
      "\001(\003\022\025\n\rbirthDayKnown\030\007 \001(\010\022\027\n\017birthMonth" +
      "Known\030\010 \001(\010\022\032\n\022birthYearEstimated\030\t \001(\010\022" +
      "\024\n\014birthcountry\030\n \001(\003\022\020\n\010fatherId\030\013 \001(\003\022" +
      "\020\n\010motherId\030\014 \001(\003\022\017\n\007address\030\r \001(\t\022\023\n\013p" +
      "honeNumber\030\016 \001(\t\022\r\n\005email\030\017 \001(\t\022\022\n\nnation" +
      "alId\030\020 \001(\t\022\024\n\foccupationId\030\021 \001(\003\022\r\n\005note" +
      "s\030\022 \001(\t\022\r\n\005draft\030\023 \001(\010\022\027\n\017maritalStatusI" +
      "d\030\024 \001(\003\022\020\n\010jobtitle\030\025 \001(\t\022\025\n\rcitizenship" +
      "Id\030\026 \001(\0032i\n\023VitalRecordsService\022R\n\006creat" +
      "e\022\".vital_records.VitalRecordsMessage\032\"." +
      "vital_records.VitalRecordsMessage\"\000B1\n\032com" +
      ".zentedor.id.core.protoB\021VitalRecordsPro" +
      "toP\001b\006proto3"
    };
    // Parses with an empty dependency array, so the schema cannot import other proto files. This
    // must run before the lines below, which read getDescriptor().
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
      });
    // Index 0 is the first message type in the file, VitalRecordsMessage; reordering message types
    // in the schema would change it.
    internal_static_vital_records_VitalRecordsMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Maps each listed name, in field order, to the message's reflective getters and setters, such
    // as getFirstname for Firstname; the 22 names must line up with fields 1 to 22.
    internal_static_vital_records_VitalRecordsMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_vital_records_VitalRecordsMessage_descriptor,
        new java.lang.String[] { "VitalRecordsId", "Firstname", "Middlename", "Lastname", "Gender", "Birthdate", "BirthDayKnown", "BirthMonthKnown", "BirthYearEstimated", "Birthcountry", "FatherId", "MotherId", "Address", "PhoneNumber", "Email", "NationalId", "OccupationId", "Notes", "Draft", "MaritalStatusId", "Jobtitle", "CitizenshipId", });
  }
}
