/*
 * Builds the protobuf file descriptor for the audit log schema once, during class initialization,
 * from an embedded serialized definition that imports no other files. It then takes the file's
 * first message type and a reflection accessor table for that message's six fields. getDescriptor
 * exposes the built descriptor to other code. Neither extension-registration overload adds
 * anything; the full-registry one only delegates to the lite one.
 */
package com.zentedor.id.core.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class AuditLogProto {
  private AuditLogProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Set only in the static block below to message index 0, so any reader depends on class
   * initialization having completed.
   */
  static final Descriptors.Descriptor
    internal_static_audit_log_AuditLogMessage_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_audit_log_AuditLogMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n)com/zentedor/id/core/proto/AuditLog.p" +
      "roto\022\taudit_log\"w\n\017AuditLogMessage\022\n\n\002i" +
      "d\030\001 \001(\003\022\016\n\006userId\030\002 \001(\003\022\022\n\nactionType\030\003" +
      " \001(\t\022\022\n\nactionTime\030\004 \001(\003\022\021\n\ttableName\030\005" +
      " \001(\t\022\r\n\005rowPk\030\006 \001(\0032U\n\017AuditLogService\022B" +
      "\n\006create\022\032.audit_log.AuditLogMessage\032\032.au" +
      "dit_log.AuditLogMessage\"\0B.\n\033com.cocentri" +
      "s.id.core.protoB\rAuditLogProtoP\001b\006proto3"
    };
    // The empty dependency array means the definition must resolve without other files; a
    // definition that fails to parse throws during class initialization.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    internal_static_audit_log_AuditLogMessage_descriptor = 
      getDescriptor().getMessageTypes().get(0);
    // Names are matched by position to the message's fields, so their order must follow the
    // declared field order.
    internal_static_audit_log_AuditLogMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_audit_log_AuditLogMessage_descriptor,
        new String[] { "Id", "UserId", "ActionType", "ActionTime", "TableName", "RowPk", });
  }
}
