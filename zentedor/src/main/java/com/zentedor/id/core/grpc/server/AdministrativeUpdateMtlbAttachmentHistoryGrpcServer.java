/*
 * Handles a unary gRPC create call that records a history entry for an administrative-update
 * attachment. deserialize turns the message into a new AdministrativeUpdateMtlbAttachmentHistory
 * entity, including its Hsno and binary content, and create stores it with insertWithBlobs. The
 * injected repository is the only shared state. The caller gets its own request back once the
 * insert returns.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachmentHistory;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentHistoryMessage;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AdministrativeUpdateMtlbAttachmentHistory.
 */
@GrpcService
public class AdministrativeUpdateMtlbAttachmentHistoryGrpcServer
           extends AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc
           .AdministrativeUpdateMtlbAttachmentHistoryServiceImplBase {

  /**
   * Spring-injected repository used by every create call; the field name says service but the type
   * is the repository.
   */
  @Autowired
  private AdministrativeUpdateMtlbAttachmentHistoryRepository service;

  @Override
  public void create(AdministrativeUpdateMtlbAttachmentHistoryMessage request,
        StreamObserver<AdministrativeUpdateMtlbAttachmentHistoryMessage>
                  responseObserver
  ) {
    AdministrativeUpdateMtlbAttachmentHistory
                  administrativeUpdateMtlbAttachmentHistory =
               deserialize(request);
    // If this insert throws, neither onNext nor onCompleted runs, so no success reply goes out.
    service.insertWithBlobs(administrativeUpdateMtlbAttachmentHistory);
    // onNext comes before onCompleted, the order a unary gRPC reply needs: one value, then
    // completion.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AdministrativeUpdateMtlbAttachmentHistory deserialize(
             AdministrativeUpdateMtlbAttachmentHistoryMessage request
  ) {
    AdministrativeUpdateMtlbAttachmentHistory administrativeUpdateMtlbA =
           new AdministrativeUpdateMtlbAttachmentHistory();
    // Hsno and id are copied as sent, with no range or presence check in this method.
    administrativeUpdateMtlbA.setHsno(request.getHsno());
    administrativeUpdateMtlbA.setId(request.getId());
    administrativeUpdateMtlbA.setFileName(request.getFileName());
    if (request.getContent() != null) {
      // The content bytes are copied out of the ByteString, so the message and the entity hold
      // separate arrays.
      administrativeUpdateMtlbA.setContent(
                request.getContent().toByteArray());
    }
    administrativeUpdateMtlbA.setAdministrativeUpdateMtlbId(
                request.getAdministrativeUpdateMtlbId());
    return administrativeUpdateMtlbA;
  }

}
