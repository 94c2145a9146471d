/*
 * Handles a unary gRPC create call that stores a history row for an administrative-update record.
 * deserialize copies Hsno, the record id, address, job title, national id and status into a new
 * AdministrativeUpdateMtlbHistory entity. create passes it to the repository's insert and then
 * replies with the request unchanged. Apart from the injected repository, no state lasts across
 * calls.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbHistory;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbHistoryRepository;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbHistoryMessage;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AdministrativeUpdateMtlbHistory.
 */
@GrpcService
public class AdministrativeUpdateMtlbHistoryGrpcServer
           extends AdministrativeUpdateMtlbHistoryServiceGrpc
           .AdministrativeUpdateMtlbHistoryServiceImplBase {

  /**
   * Spring-injected repository, the single place create writes to.
   */
  @Autowired
  private AdministrativeUpdateMtlbHistoryRepository service;

  @Override
  public void create(AdministrativeUpdateMtlbHistoryMessage request,
        StreamObserver<AdministrativeUpdateMtlbHistoryMessage>
                  responseObserver
  ) {
    AdministrativeUpdateMtlbHistory administrativeUpdateMtlbHistory =
               deserialize(request);
    // This insert runs before the reply; if it throws, the client receives no echoed message.
    service.insert(administrativeUpdateMtlbHistory);
    // onNext then onCompleted closes the unary call with exactly one response.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AdministrativeUpdateMtlbHistory deserialize(
             AdministrativeUpdateMtlbHistoryMessage request
  ) {
    AdministrativeUpdateMtlbHistory administrativeUpdateMtlbHistory =
               new AdministrativeUpdateMtlbHistory();
    // Hsno is copied alongside the record id, so the two values sent by the caller become the
    // stored row's keys as given.
    administrativeUpdateMtlbHistory.setHsno(request.getHsno());
    administrativeUpdateMtlbHistory.setAdministrativeUpdateMtlbId(
                request.getAdministrativeUpdateMtlbId());
    administrativeUpdateMtlbHistory.setAddress(request.getAddress());
    administrativeUpdateMtlbHistory.setJobtitle(request.getJobtitle());
    administrativeUpdateMtlbHistory.setNationalId(request.getNationalId());
    administrativeUpdateMtlbHistory.setStatus(request.getStatus());
    return administrativeUpdateMtlbHistory;
  }

}
