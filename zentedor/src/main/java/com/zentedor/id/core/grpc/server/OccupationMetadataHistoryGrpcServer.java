/*
 * Serves the gRPC create call for OccupationMetadataHistory: the request's Hsno, occupation id and
 * occupation name are copied into a new ORM object, the repository inserts it, and the same
 * request is sent back before the call is completed.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.OccupationMetadataHistory;
import com.zentedor.id.core.orm.repository.OccupationMetadataHistoryRepository;
import com.zentedor.id.core.proto.OccupationMetadataHistoryMessage;
import com.zentedor.id.core.proto.OccupationMetadataHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class OccupationMetadataHistoryGrpcServer extends OccupationMetadataHistoryServiceGrpc.OccupationMetadataHistoryServiceImplBase {

    /**
     * Set by Spring field injection; the class holds no other state, so concurrent calls share
     * only this repository.
     */
    @Autowired
    private OccupationMetadataHistoryRepository service;

    @Override
    public void create(
            OccupationMetadataHistoryMessage request,
            StreamObserver<OccupationMetadataHistoryMessage> responseObserver) {
        OccupationMetadataHistory occupationMetadataHistory = deserialize(request);
        service.insert(occupationMetadataHistory);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private OccupationMetadataHistory deserialize(OccupationMetadataHistoryMessage request) {
        OccupationMetadataHistory occupationMetadataHistory = new OccupationMetadataHistory();
        // Hsno is taken from the request as is; nothing here generates or validates it.
        occupationMetadataHistory.setHsno(request.getHsno());
        occupationMetadataHistory.setOccupationId(request.getOccupationId());
        occupationMetadataHistory.setOccupationName(request.getOccupationName());
        return occupationMetadataHistory;
    }
}
