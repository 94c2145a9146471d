/*
 * Handles a unary gRPC create call that stores a trash record for a civil-status attachment.
 * deserialize copies the id, file name, content bytes and parent id into a new
 * CivilStatusMtlbAttachmentTrash entity. create stores it with insertWithBlobs, then echoes the
 * request. The injected repository is the only shared state.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbAttachmentTrash;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentTrashRepository;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentTrashMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service CivilStatusMtlbAttachmentTrash.
 */
@GrpcService
public class CivilStatusMtlbAttachmentTrashGrpcServer
           extends CivilStatusMtlbAttachmentTrashServiceGrpc
           .CivilStatusMtlbAttachmentTrashServiceImplBase {

  /**
   * Injected repository through which create writes each trash row.
   */
  @Autowired
  private CivilStatusMtlbAttachmentTrashRepository service;

  @Override
  public void create(CivilStatusMtlbAttachmentTrashMessage request,
        StreamObserver<CivilStatusMtlbAttachmentTrashMessage>
                  responseObserver
  ) {
    CivilStatusMtlbAttachmentTrash civilStatusMtlbAttachmentTrash =
               deserialize(request);
    // The reply waits for this insert; if it throws, no message is echoed.
    service.insertWithBlobs(civilStatusMtlbAttachmentTrash);
    // The caller gets back the same message it sent.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private CivilStatusMtlbAttachmentTrash deserialize(
             CivilStatusMtlbAttachmentTrashMessage request
  ) {
    CivilStatusMtlbAttachmentTrash civilStatusMtlbA =
           new CivilStatusMtlbAttachmentTrash();
    // Fields are mapped one for one; there is no Hsno here, unlike the history variant.
    civilStatusMtlbA.setId(request.getId());
    civilStatusMtlbA.setFileName(request.getFileName());
    if (request.getContent() != null) {
      // toByteArray gives the entity its own copy of the content bytes.
      civilStatusMtlbA.setContent(
                request.getContent().toByteArray());
    }
    civilStatusMtlbA.setCivilStatusMtlbId(
                request.getCivilStatusMtlbId());
    return civilStatusMtlbA;
  }

}
