/*
 * Receives one message over a unary gRPC create call, copies its fields into a new
 * IdMtlbAttachmentHistory entity and stores it through the repository's insertWithBlobs. The
 * private deserialize step runs before the insert. The reply is sent only after the insert
 * returns, and it echoes the request message unchanged.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.IdMtlbAttachmentHistory;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage;
import com.zentedor.id.core.proto.IdMtlbAttachmentHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class IdMtlbAttachmentHistoryGrpcServer extends IdMtlbAttachmentHistoryServiceGrpc.IdMtlbAttachmentHistoryServiceImplBase {

    @Autowired
    private IdMtlbAttachmentHistoryRepository service;

    @Override
    public void create(IdMtlbAttachmentHistoryMessage request, StreamObserver<IdMtlbAttachmentHistoryMessage> responseObserver) {
        IdMtlbAttachmentHistory idMtlbAttachmentHistory = this.deserialize(request);
        service.insertWithBlobs(idMtlbAttachmentHistory);
        // The reply is the request itself, so anything the insert sets on the entity never reaches
        // the client. If the insert throws, no reply is sent from here.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private IdMtlbAttachmentHistory deserialize(IdMtlbAttachmentHistoryMessage request) {
        IdMtlbAttachmentHistory idMtlbAttachmentHistory = new IdMtlbAttachmentHistory();
        idMtlbAttachmentHistory.setHsno(request.getHsno());
        idMtlbAttachmentHistory.setId(request.getId());
        idMtlbAttachmentHistory.setFileName(request.getFileName());
        if (request.getContent() != null) {
            idMtlbAttachmentHistory.setContent(request.getContent().toByteArray());
        }
        idMtlbAttachmentHistory.setIdMtlbId(request.getIdMtlbId());
        return idMtlbAttachmentHistory;
    }

}
