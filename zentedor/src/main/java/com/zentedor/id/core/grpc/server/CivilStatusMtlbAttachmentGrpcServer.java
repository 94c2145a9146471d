/*
 * Handles a unary gRPC create call for a civil-status attachment. deserialize copies the id, file
 * name, content bytes and parent civil-status id into a new CivilStatusMtlbAttachment entity.
 * create stores it with insertWithBlobs and then sends the request back unchanged. Only the
 * injected repository is shared across calls.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachment;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentRepository;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service CivilStatusMtlbAttachment.
 */
@GrpcService
public class CivilStatusMtlbAttachmentGrpcServer
           extends CivilStatusMtlbAttachmentServiceGrpc
           .CivilStatusMtlbAttachmentServiceImplBase {

  /**
   * Spring-injected repository; every create call writes through it.
   */
  @Autowired
  private CivilStatusMtlbAttachmentRepository service;

  @Override
  public void create(CivilStatusMtlbAttachmentMessage request,
        StreamObserver<CivilStatusMtlbAttachmentMessage>
                  responseObserver
  ) {
    CivilStatusMtlbAttachment civilStatusMtlbAttachment =
               deserialize(request);
    // The insert comes before the reply, so a failure here means the caller receives no echoed
    // message.
    service.insertWithBlobs(civilStatusMtlbAttachment);
    // The echo is the caller's own message, not a re-read of the stored row.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private CivilStatusMtlbAttachment deserialize(
             CivilStatusMtlbAttachmentMessage request
  ) {
    CivilStatusMtlbAttachment civilStatusMtlbAttachment =
           new CivilStatusMtlbAttachment();
    civilStatusMtlbAttachment.setId(request.getId());
    civilStatusMtlbAttachment.setFileName(request.getFileName());
    if (request.getContent() != null) {
      // toByteArray copies the ByteString, so the entity owns its own byte array.
      civilStatusMtlbAttachment.setContent(
                request.getContent().toByteArray());
    }
    civilStatusMtlbAttachment.setCivilStatusMtlbId(
                request.getCivilStatusMtlbId());
    return civilStatusMtlbAttachment;
  }

}
