/*
 * Holds the protobuf schema for the vital-records history message and its service. A static
 * initializer builds the schema once from serialized descriptor data, then takes the first message
 * type and builds a reflection accessor table over its twenty-three fields. The class cannot be
 * instantiated. Callers reach the schema through getDescriptor and the package-private static
 * fields, which become valid once class initialization completes.
 */
package com.zentedor.id.core.proto;

public final class VitalRecordsHistoryProto {

    private VitalRecordsHistoryProto() {}

    /**
     * Registers nothing: the empty body leaves any registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts up to the Lite overload, so both overloads behave identically.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_vital_records_history_VitalRecordsHistoryMessage_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_vital_records_history_VitalRecordsHistoryMessage_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Left non-final so the static block below can assign it; getDescriptor returns null only
     * while that block is still running.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        java.lang.String[] descriptorData = {
                "\n4com/zentedor/id/core/proto/VitalRecord" +
                        "sHistory.proto\022\025vital_records_history\"\343\003\n" +
                        "\032VitalRecordsHistoryMessage\022\014\n\004hsno\030\001 \001(\003" +
                        "\022\026\n\016vitalRecordsId\030\002 \001(\003\022\021\n\tfirstname\030\003 \001" +
                        "(\t\022\022\n\nmiddlename\030\004 \001(\t\022\020\n\010lastname\030\005 \001(\t" +
                        "\022\016\n\006gender\030\006 \001(\005\022\021\n\tbirthdate\030\007 \001(\003\022\025\n\rb" +
                        "irthDayKnown\030\010 \001(\010\022\027\n\017birthMonthKnown\030\t " +
                        "\001(\010\022\032\n\022birthYearEstimated\030\n \001(\010\022\024\n\014birthc" +
                        "ountry\030\013 \001(\003\022\020\n\010fatherId\030\014 \001(\003\022\020\n\010mother" +
                        "Id\030\r \001(\003\022\017\n\007address\030\016 \001(\t\022\023\n\013phoneNumber" +
                        "\030\017 \001(\t\022\r\n\005email\030\020 \001(\t\022\022\n\nnationalId\030\021 \001(\t" +
                        "\022\024\n\foccupationId\030\022 \001(\003\022\r\n\005notes\030\023 \001(\t\022\r\n" +
                        "\005draft\030\024 \001(\010\022\027\n\017maritalStatusId\030\025 \001(\003\022\020\n" +
                        "\010jobtitle\030\026 \001(\t\022\025\n\rcitizenshipId\030\027 \001(\0032\216" +
                        "\001\n\032VitalRecordsHistoryService\022p\n\006create\0221" +
                        ".vital_records_history.VitalRecordsHistory" +
                        "Message\0321.vital_records_history.VitalReco" +
                        "rdsHistoryMessage\"\000B8\n\032com.zentedor.id." +
                        "core.protoB\030VitalRecordsHistoryProtoP\001b\006" +
                        "proto3"
        };
        // The dependency array is empty, so the schema is built from this file's data alone. The
        // message descriptor and accessor table below must come after this assignment because both
        // read from it.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        });
        // Index 0 takes the first message type declared in the file; it is the only message type
        // the accessor table is built for.
        internal_static_vital_records_history_VitalRecordsHistoryMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name produces reflection accessors such as getHsno or getCitizenshipId. The order
        // must match the field order in the message descriptor, from Hsno first to CitizenshipId
        // last, or reflection would map values to the wrong fields.
        internal_static_vital_records_history_VitalRecordsHistoryMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_vital_records_history_VitalRecordsHistoryMessage_descriptor,
                new java.lang.String[] { "Hsno", "VitalRecordsId", "Firstname", "Middlename", "Lastname", "Gender",
                        "Birthdate", "BirthDayKnown", "BirthMonthKnown", "BirthYearEstimated", "Birthcountry",
                        "FatherId", "MotherId", "Address", "PhoneNumber", "Email", "NationalId", "OccupationId",
                        "Notes", "Draft", "MaritalStatusId", "Jobtitle", "CitizenshipId", });
    }
}
