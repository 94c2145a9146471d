/*
 * Builds the protobuf file descriptor for the login-history schema once, when the class loads,
 * from embedded serialized descriptor data, and exposes it. It also holds the descriptor and field
 * accessor table of the schema's first message type. The static block parses the data with an
 * empty dependency list, picks message type 0, and pairs it with seven accessor names for
 * reflective field access. The gRPC service class reads this descriptor through getDescriptor for
 * its schema suppliers.
 */
package com.zentedor.id.core.proto;

public final class UserLoginHistoryProto {
  private UserLoginHistoryProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Narrows to the lite overload, so both entry points share the same empty body and register
   * nothing.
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
  /**
   * Null until the static block assigns it, so the steps below that call getDescriptor must run
   * after that assignment.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_user_login_history_UserLoginHistoryMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_user_login_history_UserLoginHistoryMessage_fieldAccessorTable;

  static {
    // Serialized FileDescriptorProto of UserLoginHistory.proto
    String[] descriptorData = {
      "\n1com/zentedor/id/core/proto/UserLoginH" +
      "istory.proto\022\022user_login_history\"\210\001\n\027Use" +
      "rLoginHistoryMessage\022\014\n\004hsno\030\001 \001(\003\022\n\n\002id" +
      "\030\002 \001(\003\022\020\n\010username\030\003 \001(\t\022\020\n\010password\030\004 \001" +
      "(\t\022\016\n\006active\030\005 \001(\010\022\020\n\010approved\030\006 \001(\010\022\r\n\005" +
      "draft\030\007 \001(\0102\177\n\027UserLoginHistoryService\022d" +
      "\n\006create\022+.user_login_history.UserLoginH" +
      "istoryMessage\032+.user_login_history.UserL" +
      "oginHistoryMessage\"\000B5\n\032com.zentedor.id" +
      ".core.protoB\025UserLoginHistoryProtoP\001b\006pr" +
      "oto3"
    };
    // The empty array means the schema is resolved without any other file descriptors.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the first message type in the serialized data; reordering messages there would
    // bind the wrong type.
    internal_static_user_login_history_UserLoginHistoryMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must line up one-to-one with the message's fields in declaration order, from Hsno
    // to Draft; a mismatch breaks reflective get and set on the message.
    internal_static_user_login_history_UserLoginHistoryMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_user_login_history_UserLoginHistoryMessage_descriptor,
        new String[] { "Hsno", "Id", "Username", "Password", "Active", "Approved", "Draft", });
  }
}
