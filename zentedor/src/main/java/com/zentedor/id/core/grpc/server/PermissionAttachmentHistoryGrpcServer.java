/*
 * Serves the gRPC create call for PermissionAttachmentHistory: the request's Hsno, id, file name,
 * content bytes and permission id are copied into a new ORM object, stored through
 * insertWithBlobs, and the request is returned as the reply before the call completes.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.PermissionAttachmentHistory;
import com.zentedor.id.core.orm.repository.PermissionAttachmentHistoryRepository;
import com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage;
import com.zentedor.id.core.proto.PermissionAttachmentHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class PermissionAttachmentHistoryGrpcServer extends PermissionAttachmentHistoryServiceGrpc.PermissionAttachmentHistoryServiceImplBase {

    @Autowired
    private PermissionAttachmentHistoryRepository service;

    @Override
    public void create(
            PermissionAttachmentHistoryMessage request,
            StreamObserver<PermissionAttachmentHistoryMessage> responseObserver) {
        PermissionAttachmentHistory permissionAttachmentHistory = deserialize(request);
        // Runs before onNext, so a failed insert means the caller gets no echo from this method.
        service.insertWithBlobs(permissionAttachmentHistory);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private PermissionAttachmentHistory deserialize(PermissionAttachmentHistoryMessage request) {
        PermissionAttachmentHistory permissionAttachmentHistory = new PermissionAttachmentHistory();
        // Hsno comes from the caller unchanged; this class assigns no value to it.
        permissionAttachmentHistory.setHsno(request.getHsno());
        permissionAttachmentHistory.setId(request.getId());
        permissionAttachmentHistory.setFileName(request.getFileName());
        // The content is copied out of the ByteString into a fresh byte array before being set.
        if (request.getContent() != null)
            permissionAttachmentHistory.setContent(request.getContent().toByteArray());
        permissionAttachmentHistory.setPermissionId(request.getPermissionId());
        return permissionAttachmentHistory;
    }
}
