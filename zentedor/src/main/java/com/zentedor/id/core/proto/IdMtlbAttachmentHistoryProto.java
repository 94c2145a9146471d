package com.zentedor.id.core.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IdMtlbAttachmentHistoryProto {
	private IdMtlbAttachmentHistoryProto() {}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;

	static final Descriptors.Descriptor internal_static_id_mtlb_attachment_history_IdMtlbAttachmentHistoryMessage_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_id_mtlb_attachment_history_IdMtlbAttachmentHistoryMessage_fieldAccessorTable;

	static {
		String[] descriptorData = {
				"\n9com/cocentris/id/core/proto/IdMtlbAttachmentHistory.proto\u0012\u001aid_mtlb_attachment_history\"o\n\u001eIdMtlbAttachmentHistoryMessage\u0012\f\n\u0004hsno\u0018\u0001 \u0001(\u0003\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0003\u0012\u0010\n\bfileName\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0004 \u0001(\f\u0012\u0010\n\bidMtlbId\u0018\u0005 \u0001(\u00032\u00a5\u0001\n\u001eIdMtlbAttachmentHistoryService\u0012\u0082\u0001\n\u0006create\u0012:.id_mtlb_attachment_history.IdMtlbAttachmentHistoryMessage\u001a:.id_mtlb_attachment_history.IdMtlbAttachmentHistoryMessage\"\u0000B=\n\u001bcom.cocentris.id.core.protoB\u001cIdMtlbAttachmentHistoryProtoP\u0001b\u0006proto3"
		};
		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {});

		internal_static_id_mtlb_attachment_history_IdMtlbAttachmentHistoryMessage_descriptor =
				getDescriptor().getMessageTypes().get(0);

		internal_static_id_mtlb_attachment_history_IdMtlbAttachmentHistoryMessage_fieldAccessorTable =
				new GeneratedMessageV3.FieldAccessorTable(
						internal_static_id_mtlb_attachment_history_IdMtlbAttachmentHistoryMessage_descriptor,
						new String[] {"Hsno", "Id", "FileName", "Content", "IdMtlbId",});
	}
}
