/*
 * Holds the protobuf schema for the civil_status_mtlb_trash package and builds it once in a static
 * initializer from a serialized descriptor. That schema contains one message type,
 * CivilStatusMtlbTrashMessage, plus its reflection table. getDescriptor exposes the file
 * descriptor, and the message descriptor and accessor table are package-visible statics set in the
 * same initializer.
 */
package com.zentedor.id.core.proto;

public final class CivilStatusMtlbTrashProto {
  private CivilStatusMtlbTrashProto() {}
  /**
   * Left empty because the schema declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full registry is passed on as its lite base type, so both overloads do the same thing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema, split across literals only for length; the protobuf runtime joins and
    // parses the pieces, so the bytes must stay exactly as they are.
    String[] descriptorData = {
      "\n5com/zentedor/id/core/proto/CivilStatus" +
      "MtlbTrash.proto\022\027civil_status_mtlb_trash\"" +
      "\342\006\n\033CivilStatusMtlbTrashMessage\022\031\n\021civil" +
      "StatusMtlbId\030\001 \001(\003\022\021\n\tfirstname\030\002 \001(\t\022\022\n" +
      "\nmiddlename\030\003 \001(\t\022\020\n\blastname\030\004 \001(\t\022\016\n\006" +
      "gender\030\005 \001(\005\022\021\n\tbirthdate\030\006 \001(\003\022\025\n\rbirth" +
      "DayKnown\030\007 \001(\010\022\027\n\017birthMonthKnown\030\010 \001(\010\022" +
      "\024\n\014birthcountry\030\t \001(\003\022\020\n\010fatherId\030\n \001(\003\022" +
      "\020\n\010modherId\030\013 \001(\003\022\025\n\rstreetAddress\030\f \001(\t" +
      "\022\023\n\013phoneNumber\030\r \001(\t\022\r\n\005email\030\016 \001(\t\022\022\n\n" +
      "nationalId\030\017 \001(\t\022\024\n\foccupationId\030\020 \001(\003\022\r" +
      "\n\005notes\030\021 \001(\t\022\r\n\005draft\030\022 \001(\010\022\027\n\017applicat" +
      "ionType\030\023 \001(\005\022\032\n\022birthYearEstimated\030\024 \001(" +
      "\010\022\027\n\017maritalStatusId\030\025 \001(\003\022\016\n\006status\030\026 \001" +
      "(\005\022\021\n\tleftThumb\030\027 \001(\014\022\027\n\017leftIndexFinger" +
      "\030\030 \001(\014\022\030\n\020leftMiddleFinger\030\031 \001(\014\022\026\n\016left" +
      "RingFinger\030\032 \001(\014\022\021\n\tleftPinky\030\033 \001(\014\022\022\n\nr" +
      "ightThumb\030\034 \001(\014\022\030\n\020rightIndexFinger\030\035 \001(" +
      "\014\022\031\n\021rightMiddleFinger\030\036 \001(\014\022\027\n\017rightRin" +
      "gFinger\030\037 \001(\014\022\022\n\nrightPinky\030  \001(\014\022\021\n\ts" +
      "ignature\030! \001(\014\022\f\n\004face\030\" \001(\014\022\023\n\013cityAddr" +
      "ess\030# \001(\t\022\017\n\007zipCode\030$ \001(\t\022\032\n\022residenceC" +
      "ountryId\030% \001(\003\022\032\n\022primaryCitizenship\030& \001" +
      "(\003\022\033\n\023otherCitizenshipCsv\030\' \001(\t2\225\001\n\033Civi" +
      "lStatusMtlbTrashService\022v\n\006create\0224.civi" +
      "l_status_mtlb_trash.CivilStatusMtlbTrash" +
      "Message\0324.civil_status_mtlb_trash.CivilSt" +
      "atusMtlbTrashMessage\"\000B9\n\032com.zentedor." +
      "id.core.protoB\031CivilStatusMtlbTrashProto" +
      "P\001b\006proto3"
    };
    // The empty array means the schema imports no other proto files; if the parse fails, the
    // exception propagates out of class initialization and makes this class unusable.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the file's first message type; the schema has only CivilStatusMtlbTrashMessage,
    // so this picks it.
    internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are matched to the message's fields by position, in declaration order: 39 entries
    // for fields 1 to 39, each used to find accessors such as getFirstname reflectively. Dropping
    // or reordering a name would bind accessors to the wrong fields.
    internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_civil_status_mtlb_trash_CivilStatusMtlbTrashMessage_descriptor,
        new String[] { "CivilStatusMtlbId", "Firstname", "Middlename", "Lastname", "Gender", "Birthdate", "BirthDayKnown", "BirthMonthKnown", "Birthcountry", "FatherId", "ModherId", "StreetAddress", "PhoneNumber", "Email", "NationalId", "OccupationId", "Notes", "Draft", "ApplicationType", "BirthYearEstimated", "MaritalStatusId", "Status", "LeftThumb", "LeftIndexFinger", "LeftMiddleFinger", "LeftRingFinger", "LeftPinky", "RightThumb", "RightIndexFinger", "RightMiddleFinger", "RightRingFinger", "RightPinky", "Signature", "Face", "CityAddress", "ZipCode", "ResidenceCountryId", "PrimaryCitizenship", "OtherCitizenshipCsv", });
  }
}
