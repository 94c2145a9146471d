/*
 * Serves the gRPC create call for PermissionAttachment: the message's id, file name, content bytes
 * and permission id are copied into a new ORM object, which is stored with the repository's
 * insertWithBlobs, then the request is echoed back.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.PermissionAttachment;
import com.zentedor.id.core.orm.repository.PermissionAttachmentRepository;
import com.zentedor.id.core.proto.PermissionAttachmentMessage;
import com.zentedor.id.core.proto.PermissionAttachmentServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class PermissionAttachmentGrpcServer extends PermissionAttachmentServiceGrpc.PermissionAttachmentServiceImplBase {

    @Autowired
    private PermissionAttachmentRepository service;

    @Override
    public void create(
            PermissionAttachmentMessage request,
            StreamObserver<PermissionAttachmentMessage> responseObserver) {
        PermissionAttachment permissionAttachment = deserialize(request);
        service.insertWithBlobs(permissionAttachment);
        // The reply is the whole request, content bytes included, so a large upload is sent back
        // to the caller in full.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private PermissionAttachment deserialize(PermissionAttachmentMessage request) {
        PermissionAttachment permissionAttachment = new PermissionAttachment();
        permissionAttachment.setId(request.getId());
        permissionAttachment.setFileName(request.getFileName());
        // toByteArray copies the ByteString into a new array owned by the ORM object.
        if (request.getContent() != null)
            permissionAttachment.setContent(request.getContent().toByteArray());
        permissionAttachment.setPermissionId(request.getPermissionId());
        return permissionAttachment;
    }
}
