/*
 * Serves the gRPC create call for RemovalMtlbAttachment: the message's id, file name, content
 * bytes and RemovalMtlbId are copied into a new ORM object, stored through insertWithBlobs, and
 * the request is echoed back as the single reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.RemovalMtlbAttachment;
import com.zentedor.id.core.orm.repository.RemovalMtlbAttachmentRepository;
import com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage;
import com.zentedor.id.core.proto.RemovalMtlbAttachmentServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class RemovalMtlbAttachmentGrpcServer extends RemovalMtlbAttachmentServiceGrpc.RemovalMtlbAttachmentServiceImplBase {

    @Autowired
    private RemovalMtlbAttachmentRepository service;

    @Override
    public void create(
            RemovalMtlbAttachmentMessage request,
            StreamObserver<RemovalMtlbAttachmentMessage> responseObserver) {
        RemovalMtlbAttachment removalMtlbAttachment = deserialize(request);
        service.insertWithBlobs(removalMtlbAttachment);
        // The echo includes the full content bytes, so the caller receives its upload back.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private RemovalMtlbAttachment deserialize(RemovalMtlbAttachmentMessage request) {
        RemovalMtlbAttachment removalMtlbAttachment = new RemovalMtlbAttachment();
        removalMtlbAttachment.setId(request.getId());
        removalMtlbAttachment.setFileName(request.getFileName());
        // toByteArray gives the ORM object its own copy of the bytes rather than a view of the
        // message.
        if (request.getContent() != null)
            removalMtlbAttachment.setContent(request.getContent().toByteArray());
        removalMtlbAttachment.setRemovalMtlbId(request.getRemovalMtlbId());
        return removalMtlbAttachment;
    }
}
