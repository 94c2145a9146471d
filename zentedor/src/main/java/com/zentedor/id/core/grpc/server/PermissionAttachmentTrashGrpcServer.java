/*
 * Serves the gRPC create call for PermissionAttachmentTrash: a new ORM object is filled from the
 * message's id, file name, content bytes and permission id, inserted with insertWithBlobs, and the
 * unchanged request is sent back as the single reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.PermissionAttachmentTrash;
import com.zentedor.id.core.orm.repository.PermissionAttachmentTrashRepository;
import com.zentedor.id.core.proto.PermissionAttachmentTrashMessage;
import com.zentedor.id.core.proto.PermissionAttachmentTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class PermissionAttachmentTrashGrpcServer extends PermissionAttachmentTrashServiceGrpc.PermissionAttachmentTrashServiceImplBase {

    /**
     * Injected by Spring after construction; it is null if the class is instantiated outside the
     * container.
     */
    @Autowired
    private PermissionAttachmentTrashRepository service;

    @Override
    public void create(
            PermissionAttachmentTrashMessage request,
            StreamObserver<PermissionAttachmentTrashMessage> responseObserver) {
        PermissionAttachmentTrash permissionAttachmentTrash = deserialize(request);
        service.insertWithBlobs(permissionAttachmentTrash);
        responseObserver.onNext(request);
        // onCompleted ends the unary call; it has to come after the single onNext, since grpc-java
        // rejects onNext on a completed stream.
        responseObserver.onCompleted();
    }

    private PermissionAttachmentTrash deserialize(PermissionAttachmentTrashMessage request) {
        PermissionAttachmentTrash permissionAttachmentTrash = new PermissionAttachmentTrash();
        permissionAttachmentTrash.setId(request.getId());
        permissionAttachmentTrash.setFileName(request.getFileName());
        if (request.getContent() != null)
            permissionAttachmentTrash.setContent(request.getContent().toByteArray());
        permissionAttachmentTrash.setPermissionId(request.getPermissionId());
        return permissionAttachmentTrash;
    }
}
