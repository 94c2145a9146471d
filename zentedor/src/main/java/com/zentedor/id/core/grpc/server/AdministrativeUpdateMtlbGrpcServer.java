/*
 * Handles a unary gRPC create call for an administrative-update record carrying address, job
 * title, national id and status. deserialize copies those fields and the record id into a new
 * AdministrativeUpdateMtlb entity. create stores it with a plain insert and then echoes the
 * request. The injected repository is the only state shared between calls.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlb;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbRepository;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage;
import com.zentedor.id.core.proto.AdministrativeUpdateMtlbServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AdministrativeUpdateMtlb.
 */
@GrpcService
public class AdministrativeUpdateMtlbGrpcServer
           extends AdministrativeUpdateMtlbServiceGrpc
           .AdministrativeUpdateMtlbServiceImplBase {

  /**
   * Spring-injected repository; every create call writes through it.
   */
  @Autowired
  private AdministrativeUpdateMtlbRepository service;

  @Override
  public void create(AdministrativeUpdateMtlbMessage request,
        StreamObserver<AdministrativeUpdateMtlbMessage>
                  responseObserver
  ) {
    AdministrativeUpdateMtlb administrativeUpdateMtlb =
               deserialize(request);
    // A plain insert is used, not insertWithBlobs, since this entity has no binary field.
    service.insert(administrativeUpdateMtlb);
    // The caller receives its own message back, not a value read from storage.
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AdministrativeUpdateMtlb deserialize(
             AdministrativeUpdateMtlbMessage request
  ) {
    AdministrativeUpdateMtlb administrativeUpdateMtlb =
               new AdministrativeUpdateMtlb();
    // The record id is taken from the message as sent; this method does not generate or check it.
    administrativeUpdateMtlb.setAdministrativeUpdateMtlbId(
                request.getAdministrativeUpdateMtlbId());
    administrativeUpdateMtlb.setAddress(request.getAddress());
    administrativeUpdateMtlb.setJobtitle(request.getJobtitle());
    administrativeUpdateMtlb.setNationalId(request.getNationalId());
    administrativeUpdateMtlb.setStatus(request.getStatus());
    return administrativeUpdateMtlb;
  }

}
