/*
 * Handles a unary gRPC create call that stores a trash copy of an administrative-update record.
 * deserialize copies the record id, address, job title, national id and status into a new
 * AdministrativeUpdateMtlbTrash entity. create stores it with insert and echoes the request back.
 * The injected repository is the only shared state.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbTrash;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbTrashRepository;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AdministrativeUpdateMtlbTrash.
 */
@GrpcService
public class AdministrativeUpdateMtlbTrashGrpcServer
           extends AdministrativeUpdateMtlbTrashServiceGrpc
           .AdministrativeUpdateMtlbTrashServiceImplBase {

  /**
   * Injected by Spring; create writes each trash row through this repository.
   */
  @Autowired
  private AdministrativeUpdateMtlbTrashRepository service;

  @Override
  public void create(AdministrativeUpdateMtlbTrashMessage request,
        StreamObserver<AdministrativeUpdateMtlbTrashMessage>
                  responseObserver
  ) {
    AdministrativeUpdateMtlbTrash administrativeUpdateMtlbTrash =
               deserialize(request);
    // A plain insert suffices here, because the entity has no binary content.
    service.insert(administrativeUpdateMtlbTrash);
    // The reply is the request message itself, sent only after the insert returns normally.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AdministrativeUpdateMtlbTrash deserialize(
             AdministrativeUpdateMtlbTrashMessage request
  ) {
    AdministrativeUpdateMtlbTrash administrativeUpdateMtlbTrash =
               new AdministrativeUpdateMtlbTrash();
    // All fields are copied as sent, with no validation or defaults added in this method.
    administrativeUpdateMtlbTrash.setAdministrativeUpdateMtlbId(
                request.getAdministrativeUpdateMtlbId());
    administrativeUpdateMtlbTrash.setAddress(request.getAddress());
    administrativeUpdateMtlbTrash.setJobtitle(request.getJobtitle());
    administrativeUpdateMtlbTrash.setNationalId(request.getNationalId());
    administrativeUpdateMtlbTrash.setStatus(request.getStatus());
    return administrativeUpdateMtlbTrash;
  }

}
