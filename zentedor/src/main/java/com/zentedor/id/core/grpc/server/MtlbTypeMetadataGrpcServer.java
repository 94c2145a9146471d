/*
 * Serves the gRPC create call for MtlbTypeMetadata: each request is mapped onto a new ORM object,
 * inserted through the injected repository, and answered with the request itself.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataRepository;
import com.zentedor.id.core.proto.MtlbTypeMetadataMessage;
import com.zentedor.id.core.proto.MtlbTypeMetadataServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MtlbTypeMetadataGrpcServer extends MtlbTypeMetadataServiceGrpc.MtlbTypeMetadataServiceImplBase {

    @Autowired
    private MtlbTypeMetadataRepository service;

    @Override
    public void create(
            MtlbTypeMetadataMessage request,
            StreamObserver<MtlbTypeMetadataMessage> responseObserver) {
        MtlbTypeMetadata mtlbTypeMetadata = deserialize(request);
        service.insert(mtlbTypeMetadata);
        // The reply is the original request message, so values the insert may assign are not
        // reported back; onCompleted must follow this one onNext to end the unary call.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MtlbTypeMetadata deserialize(MtlbTypeMetadataMessage request) {
        MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
        mtlbTypeMetadata.setMtlbTypeId(request.getMtlbTypeId());
        mtlbTypeMetadata.setMtlbTypeName(request.getMtlbTypeName());
        return mtlbTypeMetadata;
    }
}
