/*
 * Handles the create RPC for removal requests. create turns the incoming message into a
 * RemovalMtlb entity through deserialize and stores it with the injected repository. It then sends
 * the same request message back as the only response and completes the call. Nothing is read back
 * from the store, so the reply holds only what the client sent.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.RemovalMtlb;
import com.zentedor.id.core.orm.repository.RemovalMtlbRepository;
import com.zentedor.id.core.proto.RemovalMtlbMessage;
import com.zentedor.id.core.proto.RemovalMtlbServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for RemovalMtlb: stores one row and echoes the request.
 */
@GrpcService
public class RemovalMtlbGrpcServer extends RemovalMtlbServiceGrpc.RemovalMtlbServiceImplBase {

    @Autowired
    private RemovalMtlbRepository service;

    @Override
    public void create(RemovalMtlbMessage request, StreamObserver<RemovalMtlbMessage> responseObserver) {
        RemovalMtlb removalMtlb = this.deserialize(request);
        service.insertWithBlobs(removalMtlb);
        // The echo is the request object, not the stored entity, so any value the insert writes
        // onto removalMtlb never reaches the caller. If the insert throws, neither onNext nor
        // onCompleted runs.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private RemovalMtlb deserialize(RemovalMtlbMessage request) {
        RemovalMtlb removalMtlb = new RemovalMtlb();
        removalMtlb.setRemovalMtlbId(request.getRemovalMtlbId());
        removalMtlb.setNationalId(request.getNationalId());
        removalMtlb.setRemovalType(request.getRemovalType());
        removalMtlb.setNotes(request.getNotes());
        removalMtlb.setStatus(request.getStatus());
        removalMtlb.setRequestorNationalId(request.getRequestorNationalId());
        if (request.getRequestorFace() != null) {
            // toByteArray copies the bytes out of the ByteString into a new array, so the entity
            // does not share memory with the message.
            removalMtlb.setRequestorFace(request.getRequestorFace().toByteArray());
        }
        if (request.getRequestorFingerprint() != null) {
            removalMtlb.setRequestorFingerprint(request.getRequestorFingerprint().toByteArray());
        }
        removalMtlb.setRequestorFingerWhich(request.getRequestorFingerWhich());
        removalMtlb.setRequestorPhone(request.getRequestorPhone());
        removalMtlb.setRequestorEmail(request.getRequestorEmail());
        return removalMtlb;
    }

}
