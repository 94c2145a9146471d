/*
 * Handles the unary gRPC create call for attachment trash records. The message is mapped field by
 * field into a new IdMtlbAttachmentTrash and written with insertWithBlobs. The unchanged request
 * is then returned as the single reply before the call is completed.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.IdMtlbAttachmentTrash;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentTrashRepository;
import com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage;
import com.zentedor.id.core.proto.IdMtlbAttachmentTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class IdMtlbAttachmentTrashGrpcServer extends IdMtlbAttachmentTrashServiceGrpc.IdMtlbAttachmentTrashServiceImplBase {

    @Autowired
    private IdMtlbAttachmentTrashRepository service;

    @Override
    public void create(IdMtlbAttachmentTrashMessage request, StreamObserver<IdMtlbAttachmentTrashMessage> responseObserver) {
        IdMtlbAttachmentTrash idMtlbAttachmentTrash = this.deserialize(request);
        service.insertWithBlobs(idMtlbAttachmentTrash);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private IdMtlbAttachmentTrash deserialize(IdMtlbAttachmentTrashMessage request) {
        IdMtlbAttachmentTrash idMtlbAttachmentTrash = new IdMtlbAttachmentTrash();
        // Unlike the history variant, no Hsno is copied; only id, file name, content and IdMtlbId
        // are mapped.
        idMtlbAttachmentTrash.setId(request.getId());
        idMtlbAttachmentTrash.setFileName(request.getFileName());
        if (request.getContent() != null) {
            // toByteArray gives the entity its own byte array, detached from the message's
            // immutable ByteString.
            idMtlbAttachmentTrash.setContent(request.getContent().toByteArray());
        }
        idMtlbAttachmentTrash.setIdMtlbId(request.getIdMtlbId());
        return idMtlbAttachmentTrash;
    }

}
