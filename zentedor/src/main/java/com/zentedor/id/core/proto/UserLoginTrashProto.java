package com.zentedor.id.core.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class UserLoginTrashProto {
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_user_login_trash_UserLoginTrashMessage_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_user_login_trash_UserLoginTrashMessage_fieldAccessorTable;

  private UserLoginTrashProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = new String[]{"\n0com/cocentris/id/core/proto/UserLoginTrash.proto\u0012\u0010user_login_trash\"x\n\u0015UserLoginTrashMessage\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006active\u0018\u0004 \u0001(\b\u0012\u0010\n\bapproved\u0018\u0005 \u0001(\b\u0012\r\n\u0005draft\u0018\u0006 \u0001(\b2u\n\u0015UserLoginTrashService\u0012\\\n\u0006create\u0012'.user_login_trash.UserLoginTrashMessage\u001a'.user_login_trash.UserLoginTrashMessage\"\u0000B4\n\u001bcom.cocentris.id.core.protoB\u0013UserLoginTrashProtoP\u0001b\u0006proto3"};
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
    internal_static_user_login_trash_UserLoginTrashMessage_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    internal_static_user_login_trash_UserLoginTrashMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_user_login_trash_UserLoginTrashMessage_descriptor, new String[]{"Id", "Username", "Password", "Active", "Approved", "Draft"});
  }
}
