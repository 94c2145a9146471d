package com.zentedor.id.core.proto;

@SuppressWarnings("all")
public final class AdministrativeUpdateMtlbProto {

    static final com.google.protobuf.Descriptors.Descriptor internal_static_administrative_update_mtlb_AdministrativeUpdateMtlbMessage_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_administrative_update_mtlb_AdministrativeUpdateMtlbMessage_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n9com/zentedor/id/core/proto/AdministrativeUpdateMtlb.proto\u0012" +
                "\u001aadministrative_update_mtlb\"\u008c\u0001\n\u001fAdministrativeUpdateMt" +
                "lbMessage\u0012\"\n\u001aadministrativeUpdateMtlbId\u0018\u0001 \u0001(\u0003" +
                "\u0012\u000f\n\u0007address\u0018\u0002 \u0001(\t\u0012\u0010\n\bjobtitle\u0018" +
                "\u0003 \u0001(\t\u0012\u0012\n\nnationalId\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006s" +
                "tatus\u0018\u0005 \u0001(\u00052\u00a8\u0001\n\u001fAdministrativeUpdateMtlbS" +
                "ervice\u0012\u0084\u0001\n\u0006create\u0012;.administrative_update_mtlb.Admi" +
                "nistrativeUpdateMtlbMessage\u001a;.administrative_update_mtlb.Administra" +
                "tiveUpdateMtlbMessage\"\0B=\n\u001acom.zentedor.id.core.protoB\u001dAdmini" +
                "strativeUpdateMtlbProtoP\u0001b\u0006proto3"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        internal_static_administrative_update_mtlb_AdministrativeUpdateMtlbMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_administrative_update_mtlb_AdministrativeUpdateMtlbMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_administrative_update_mtlb_AdministrativeUpdateMtlbMessage_descriptor,
                new String[]{"AdministrativeUpdateMtlbId", "Address", "Jobtitle", "NationalId", "Status",});
    }

    private AdministrativeUpdateMtlbProto() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
