/*
 * Records a MaritalStatusMetadataHistory row for each unary gRPC create call. deserialize builds
 * the entity from Hsno, marital status id and civil information name. create stores it with
 * insert, then echoes the request as its single reply before completing.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MaritalStatusMetadataHistory;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataHistoryRepository;
import com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage;
import com.zentedor.id.core.proto.MaritalStatusMetadataHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MaritalStatusMetadataHistoryGrpcServer extends MaritalStatusMetadataHistoryServiceGrpc.MaritalStatusMetadataHistoryServiceImplBase {

    @Autowired
    private MaritalStatusMetadataHistoryRepository service;

    @Override
    public void create(MaritalStatusMetadataHistoryMessage request, StreamObserver<MaritalStatusMetadataHistoryMessage> responseObserver) {
        MaritalStatusMetadataHistory maritalStatusMetadataHistory = this.deserialize(request);
        service.insert(maritalStatusMetadataHistory);
        // Sending the request rather than the entity means the client sees only what it sent.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MaritalStatusMetadataHistory deserialize(MaritalStatusMetadataHistoryMessage request) {
        MaritalStatusMetadataHistory maritalStatusMetadataHistory = new MaritalStatusMetadataHistory();
        // Hsno is set from the request as given; it is neither generated nor validated here.
        maritalStatusMetadataHistory.setHsno(request.getHsno());
        maritalStatusMetadataHistory.setMaritalStatusId(request.getMaritalStatusId());
        maritalStatusMetadataHistory.setCivilInformationName(request.getCivilInformationName());
        return maritalStatusMetadataHistory;
    }

}
