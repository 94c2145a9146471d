/*
 * Saves one MaritalStatusMetadata row per unary gRPC create call by copying the message's id and
 * civil information name into a new entity. It stores the entity with the repository's plain
 * insert, since this entity has no binary fields. The unchanged request is sent back as the sole
 * reply, and then the call is completed.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataRepository;
import com.zentedor.id.core.proto.MaritalStatusMetadataMessage;
import com.zentedor.id.core.proto.MaritalStatusMetadataServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MaritalStatusMetadataGrpcServer extends MaritalStatusMetadataServiceGrpc.MaritalStatusMetadataServiceImplBase {

    @Autowired
    private MaritalStatusMetadataRepository service;

    @Override
    public void create(MaritalStatusMetadataMessage request, StreamObserver<MaritalStatusMetadataMessage> responseObserver) {
        MaritalStatusMetadata maritalStatusMetadata = this.deserialize(request);
        service.insert(maritalStatusMetadata);
        // If insert throws, this line is never reached and no reply is sent from here.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MaritalStatusMetadata deserialize(MaritalStatusMetadataMessage request) {
        MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
        maritalStatusMetadata.setMaritalStatusId(request.getMaritalStatusId());
        maritalStatusMetadata.setCivilInformationName(request.getCivilInformationName());
        return maritalStatusMetadata;
    }

}
