/*
 * Serves the gRPC create call for MtlbTypeMetadataHistory: the request becomes a new ORM object
 * carrying the Hsno, type id and type name, which the repository inserts before the request is
 * echoed as the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MtlbTypeMetadataHistory;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataHistoryRepository;
import com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage;
import com.zentedor.id.core.proto.MtlbTypeMetadataHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MtlbTypeMetadataHistoryGrpcServer extends MtlbTypeMetadataHistoryServiceGrpc.MtlbTypeMetadataHistoryServiceImplBase {

    @Autowired
    private MtlbTypeMetadataHistoryRepository service;

    @Override
    public void create(
            MtlbTypeMetadataHistoryMessage request,
            StreamObserver<MtlbTypeMetadataHistoryMessage> responseObserver) {
        MtlbTypeMetadataHistory mtlbTypeMetadataHistory = deserialize(request);
        // Runs before any reply, so a failed insert leaves the call without onNext or onCompleted
        // from this method.
        service.insert(mtlbTypeMetadataHistory);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MtlbTypeMetadataHistory deserialize(MtlbTypeMetadataHistoryMessage request) {
        MtlbTypeMetadataHistory mtlbTypeMetadataHistory = new MtlbTypeMetadataHistory();
        // Hsno is copied as given by the caller; this class neither fills nor checks it.
        mtlbTypeMetadataHistory.setHsno(request.getHsno());
        mtlbTypeMetadataHistory.setMtlbTypeId(request.getMtlbTypeId());
        mtlbTypeMetadataHistory.setMtlbTypeName(request.getMtlbTypeName());
        return mtlbTypeMetadataHistory;
    }
}
