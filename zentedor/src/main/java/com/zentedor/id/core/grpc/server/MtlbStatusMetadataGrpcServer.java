/*
 * Stores one MtlbStatusMetadata row per unary gRPC create call. The status id and status name are
 * copied from the message into a new entity and saved with the repository's insert, and the
 * request itself is returned as the only reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataRepository;
import com.zentedor.id.core.proto.MtlbStatusMetadataMessage;
import com.zentedor.id.core.proto.MtlbStatusMetadataServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MtlbStatusMetadataGrpcServer extends MtlbStatusMetadataServiceGrpc.MtlbStatusMetadataServiceImplBase {

    @Autowired
    private MtlbStatusMetadataRepository service;

    @Override
    public void create(MtlbStatusMetadataMessage request, StreamObserver<MtlbStatusMetadataMessage> responseObserver) {
        MtlbStatusMetadata mtlbStatusMetadata = this.deserialize(request);
        // The insert runs before any reply, so a failing write leaves create without calling
        // onNext or onCompleted.
        service.insert(mtlbStatusMetadata);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MtlbStatusMetadata deserialize(MtlbStatusMetadataMessage request) {
        MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
        mtlbStatusMetadata.setMtlbStatusId(request.getMtlbStatusId());
        mtlbStatusMetadata.setMtlbStatusName(request.getMtlbStatusName());
        return mtlbStatusMetadata;
    }

}
