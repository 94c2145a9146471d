/*
 * Handles the gRPC create call for attachments: the id, file name, byte content and idMtlbId are
 * copied into a new IdMtlbAttachment entity. The entity is stored with the repository's
 * insertWithBlobs, and the request is echoed back as the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.IdMtlbAttachment;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentRepository;
import com.zentedor.id.core.proto.IdMtlbAttachmentMessage;
import com.zentedor.id.core.proto.IdMtlbAttachmentServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class IdMtlbAttachmentGrpcServer extends IdMtlbAttachmentServiceGrpc.IdMtlbAttachmentServiceImplBase {
    
    @Autowired
    private IdMtlbAttachmentRepository service;

    @Override
    public void create(IdMtlbAttachmentMessage request, StreamObserver<IdMtlbAttachmentMessage> responseObserver) {
        var idMtlbAttachment = this.deserialize(request);
        this.service.insertWithBlobs(idMtlbAttachment);

        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }
    
    private IdMtlbAttachment deserialize(IdMtlbAttachmentMessage request) {
        var idMtlbAttachment = new IdMtlbAttachment();

        idMtlbAttachment.setId(request.getId());
        idMtlbAttachment.setFileName(request.getFileName());
        // The content ByteString is copied into a new byte array for the entity. The id and
        // idMtlbId are set without a zero check, unlike the optional ids in the civil-status
        // mapper.
        if (request.getContent()!=null) {
            idMtlbAttachment.setContent(request.getContent().toByteArray());
        }
        idMtlbAttachment.setIdMtlbId(request.getIdMtlbId());

        return idMtlbAttachment;
    }    
    
}
