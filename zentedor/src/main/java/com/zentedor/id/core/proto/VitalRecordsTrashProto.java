/*
 * Holds the protobuf schema for the vital_records_trash file and the reflection tables for
 * VitalRecordsTrashMessage. The static initializer builds all of it once, when the class is first
 * loaded. getDescriptor exposes the file descriptor. The package-visible message descriptor and
 * field accessor table give the message class reflective access to its fields. Neither
 * registerAllExtensions overload adds anything to a registry.
 */
package com.zentedor.id.core.proto;

public final class VitalRecordsTrashProto {
  private VitalRecordsTrashProto() {}
  /**
   * Empty body: nothing is added to the registry.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload, so both registry kinds receive the same (empty) registration.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Message descriptor for VitalRecordsTrashMessage, assigned in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_vital_records_trash_VitalRecordsTrashMessage_descriptor;
  /**
   * Maps each field to its accessor methods for reflective get and set.
   */
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_vital_records_trash_VitalRecordsTrashMessage_fieldAccessorTable;


  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  private static  com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized file descriptor split into string pieces; the pieces are concatenated and parsed
    // as one unit.
    java.lang.String[] descriptorData = {
    "\n2com/zentedor/id/core/proto/VitalRecor" +
            "dsTrash.proto\022\023vital_records_trash\"\323\003\n\030" +
            "VitalRecordsTrashMessage\022\026\n\016vitalRecord" +
            "sId\030\001 \001(\003\022\021\n\tfirstname\030\002 \001(\t\022\022\n\nmiddlen" +
            "ame\030\003 \001(\t\022\020\n\010lastname\030\004 \001(\t\022\016\n\006gender\030\005" +
            " \001(\005\022\021\n\tbirthdate\030\006 \001(\003\022\025\n\rbirthDayKnow" +
            "n\030\007 \001(\010\022\027\n\017birthMonthKnown\030\010 \001(\010\022\032\n\022birt" +
            "hYearEstimated\030\t \001(\010\022\024\n\014birthcountry\030\n " +
            "\001(\003\022\020\n\010fatherId\030\013 \001(\003\022\020\n\010motherId\030\014 \001(\003\022" +
            "\017\n\007address\030\r \001(\t\022\023\n\013phoneNumber\030\016 \001(\t\022\r" +
            "\n\005email\030\017 \001(\t\022\022\n\nnationalId\030\020 \001(\t\022\024\n\foccu" +
            "pationId\030\021 \001(\003\022\r\n\005notes\030\022 \001(\t\022\r\n\005draft\030\023" +
            " \001(\010\022\027\n\017maritalStatusId\030\024 \001(\003\022\020\n\010jobtitl" +
            "e\030\025 \001(\t\022\025\n\rcitizenshipId\030\026 \001(\0032\204\001\n\030Vital" +
            "RecordsTrashService\022h\n\006create\022-.vital_re" +
            "cords_trash.VitalRecordsTrashMessage\032-.v" +
            "ital_records_trash.VitalRecordsTrashMess" +
            "age\"\000B6\n\032com.zentedor.id.core.protoB\026Vi" +
            "talRecordsTrashProtoP\001b\006proto3"
    };
    // The empty dependency array means the schema imports no other proto files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new com.google.protobuf.Descriptors.FileDescriptor[] {
                    });
    // Relies on VitalRecordsTrashMessage being the first message type in the file.
    internal_static_vital_records_trash_VitalRecordsTrashMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The 22 camel-case names must follow the message's field order; the accessor table uses each
    // name to locate that field's generated getter and setter methods.
    internal_static_vital_records_trash_VitalRecordsTrashMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_vital_records_trash_VitalRecordsTrashMessage_descriptor,
            new java.lang.String[] { "VitalRecordsId", "Firstname", "Middlename", "Lastname", "Gender", "Birthdate", "BirthDayKnown", "BirthMonthKnown", "BirthYearEstimated", "Birthcountry", "FatherId", "MotherId", "Address", "PhoneNumber", "Email", "NationalId", "OccupationId", "Notes", "Draft", "MaritalStatusId", "Jobtitle", "CitizenshipId", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
