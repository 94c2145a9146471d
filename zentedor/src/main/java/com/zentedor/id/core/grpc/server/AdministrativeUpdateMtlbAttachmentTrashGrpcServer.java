/*
 * Handles a unary gRPC create call that stores a trash record for an administrative-update
 * attachment. deserialize copies the id, file name, content bytes and parent id from the message
 * into a new AdministrativeUpdateMtlbAttachmentTrash entity. create passes that entity to
 * insertWithBlobs and then echoes the request. Apart from the injected repository, no state is
 * kept between calls.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachmentTrash;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentTrashRepository;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AdministrativeUpdateMtlbAttachmentTrash.
 */
@GrpcService
public class AdministrativeUpdateMtlbAttachmentTrashGrpcServer
           extends AdministrativeUpdateMtlbAttachmentTrashServiceGrpc
           .AdministrativeUpdateMtlbAttachmentTrashServiceImplBase {

  /**
   * The injected repository behind create; each call writes one row through it.
   */
  @Autowired
  private AdministrativeUpdateMtlbAttachmentTrashRepository service;

  @Override
  public void create(AdministrativeUpdateMtlbAttachmentTrashMessage request,
        StreamObserver<AdministrativeUpdateMtlbAttachmentTrashMessage>
                  responseObserver
  ) {
    AdministrativeUpdateMtlbAttachmentTrash
                  administrativeUpdateMtlbAttachmentTrash =
               deserialize(request);
    // insertWithBlobs is used here, as for the other attachment records, because the entity
    // carries binary content.
    service.insertWithBlobs(administrativeUpdateMtlbAttachmentTrash);
    // The echoed message is the original request, so nothing changed by the insert is returned to
    // the caller.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AdministrativeUpdateMtlbAttachmentTrash deserialize(
             AdministrativeUpdateMtlbAttachmentTrashMessage request
  ) {
    AdministrativeUpdateMtlbAttachmentTrash administrativeUpdateMtlbA =
           new AdministrativeUpdateMtlbAttachmentTrash();
    // Fields are mapped one for one with no validation; unlike the history variant there is no
    // Hsno to copy.
    administrativeUpdateMtlbA.setId(request.getId());
    administrativeUpdateMtlbA.setFileName(request.getFileName());
    if (request.getContent() != null) {
      // toByteArray yields a copy of the bytes, so later changes to either side do not affect the
      // other.
      administrativeUpdateMtlbA.setContent(
                request.getContent().toByteArray());
    }
    administrativeUpdateMtlbA.setAdministrativeUpdateMtlbId(
                request.getAdministrativeUpdateMtlbId());
    return administrativeUpdateMtlbA;
  }

}
