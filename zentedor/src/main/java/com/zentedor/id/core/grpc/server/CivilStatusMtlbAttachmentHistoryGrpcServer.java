/*
 * Handles a unary gRPC create call that stores a history entry for a civil-status attachment.
 * deserialize copies Hsno, id, file name, content bytes and parent id into a new
 * CivilStatusMtlbAttachmentHistory entity. create stores it with insertWithBlobs and echoes the
 * request. The injected repository is the only state kept between calls.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachmentHistory;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service CivilStatusMtlbAttachmentHistory.
 */
@GrpcService
public class CivilStatusMtlbAttachmentHistoryGrpcServer
           extends CivilStatusMtlbAttachmentHistoryServiceGrpc
           .CivilStatusMtlbAttachmentHistoryServiceImplBase {

  /**
   * Spring-injected repository used by create.
   */
  @Autowired
  private CivilStatusMtlbAttachmentHistoryRepository service;

  @Override
  public void create(CivilStatusMtlbAttachmentHistoryMessage request,
        StreamObserver<CivilStatusMtlbAttachmentHistoryMessage>
                  responseObserver
  ) {
    CivilStatusMtlbAttachmentHistory civilStatusMtlbAttachmentHistory =
               deserialize(request);
    // insertWithBlobs is used because the entity carries binary content; a failure here stops the
    // call before any reply.
    service.insertWithBlobs(civilStatusMtlbAttachmentHistory);
    // One onNext and then onCompleted, the order a unary call needs.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private CivilStatusMtlbAttachmentHistory deserialize(
             CivilStatusMtlbAttachmentHistoryMessage request
  ) {
    CivilStatusMtlbAttachmentHistory civilStatusMtlbA =
           new CivilStatusMtlbAttachmentHistory();
    // Hsno and id are copied as given, with no check in this method.
    civilStatusMtlbA.setHsno(request.getHsno());
    civilStatusMtlbA.setId(request.getId());
    civilStatusMtlbA.setFileName(request.getFileName());
    if (request.getContent() != null) {
      // The byte array is a copy taken from the message's ByteString.
      civilStatusMtlbA.setContent(
                request.getContent().toByteArray());
    }
    civilStatusMtlbA.setCivilStatusMtlbId(
                request.getCivilStatusMtlbId());
    return civilStatusMtlbA;
  }

}
