/*
 * Handles a unary gRPC create call for an administrative-update attachment. It copies the incoming
 * message into a new AdministrativeUpdateMtlbAttachment entity through deserialize, then stores it
 * with the repository's insertWithBlobs. The only state kept between calls is the injected
 * repository, and each call builds its own entity. The reply is the request message sent back
 * unchanged once the insert returns.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachment;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentRepository;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AdministrativeUpdateMtlbAttachment.
 */
@GrpcService
public class AdministrativeUpdateMtlbAttachmentGrpcServer
           extends AdministrativeUpdateMtlbAttachmentServiceGrpc
           .AdministrativeUpdateMtlbAttachmentServiceImplBase {

  /**
   * Spring injects this field; despite its name it holds the repository, and create writes through
   * it.
   */
  @Autowired
  private AdministrativeUpdateMtlbAttachmentRepository service;

  @Override
  public void create(AdministrativeUpdateMtlbAttachmentMessage request,
        StreamObserver<AdministrativeUpdateMtlbAttachmentMessage>
                  responseObserver
  ) {
    AdministrativeUpdateMtlbAttachment administrativeUpdateMtlbAttachment =
               deserialize(request);
    // The insert runs before any reply, so if it throws, the method exits and the caller gets no
    // echoed message.
    service.insertWithBlobs(administrativeUpdateMtlbAttachment);
    // The request itself is echoed, so the caller sees exactly what it sent rather than a re-read
    // of the stored row.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AdministrativeUpdateMtlbAttachment deserialize(
             AdministrativeUpdateMtlbAttachmentMessage request
  ) {
    AdministrativeUpdateMtlbAttachment administrativeUpdateMtlbAttachment =
           new AdministrativeUpdateMtlbAttachment();
    administrativeUpdateMtlbAttachment.setId(request.getId());
    administrativeUpdateMtlbAttachment.setFileName(request.getFileName());
    // toByteArray copies the ByteString into a fresh array, so the entity does not share the
    // message's buffer.
    if (request.getContent() != null) {
      administrativeUpdateMtlbAttachment.setContent(
                request.getContent().toByteArray());
    }
    administrativeUpdateMtlbAttachment.setAdministrativeUpdateMtlbId(
                request.getAdministrativeUpdateMtlbId());
    return administrativeUpdateMtlbAttachment;
  }

}
