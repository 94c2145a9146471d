/*
 * Writes a MaritalStatusMetadataTrash row for each unary gRPC create call. It maps the marital
 * status id and civil information name from the message into a new entity, inserts it, and replies
 * with the unchanged request once the insert returns.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MaritalStatusMetadataTrash;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataTrashRepository;
import com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage;
import com.zentedor.id.core.proto.MaritalStatusMetadataTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MaritalStatusMetadataTrashGrpcServer extends MaritalStatusMetadataTrashServiceGrpc.MaritalStatusMetadataTrashServiceImplBase {

    @Autowired
    private MaritalStatusMetadataTrashRepository service;

    @Override
    public void create(MaritalStatusMetadataTrashMessage request, StreamObserver<MaritalStatusMetadataTrashMessage> responseObserver) {
        MaritalStatusMetadataTrash maritalStatusMetadataTrash = this.deserialize(request);
        service.insert(maritalStatusMetadataTrash);
        // onNext comes before onCompleted because a unary call needs exactly one message before
        // completion.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MaritalStatusMetadataTrash deserialize(MaritalStatusMetadataTrashMessage request) {
        MaritalStatusMetadataTrash maritalStatusMetadataTrash = new MaritalStatusMetadataTrash();
        // Unlike the history variant there is no Hsno, so the marital status id is the only
        // identifier copied.
        maritalStatusMetadataTrash.setMaritalStatusId(request.getMaritalStatusId());
        maritalStatusMetadataTrash.setCivilInformationName(request.getCivilInformationName());
        return maritalStatusMetadataTrash;
    }

}
