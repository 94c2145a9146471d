/*
 * Serves the gRPC create call for OccupationMetadata: the message's occupation id and name are
 * copied into a new ORM object, which the repository inserts, and the request itself is returned
 * as the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.repository.OccupationMetadataRepository;
import com.zentedor.id.core.proto.OccupationMetadataMessage;
import com.zentedor.id.core.proto.OccupationMetadataServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class OccupationMetadataGrpcServer extends OccupationMetadataServiceGrpc.OccupationMetadataServiceImplBase {

    @Autowired
    private OccupationMetadataRepository service;

    @Override
    public void create(
            OccupationMetadataMessage request,
            StreamObserver<OccupationMetadataMessage> responseObserver) {
        OccupationMetadata occupationMetadata = deserialize(request);
        // The reply below is the request, not the stored object, so anything this insert sets on
        // occupationMetadata is not returned to the caller.
        service.insert(occupationMetadata);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    /**
     * Builds a fresh object on each call, so nothing is shared between requests.
     */
    private OccupationMetadata deserialize(OccupationMetadataMessage request) {
        OccupationMetadata occupationMetadata = new OccupationMetadata();
        occupationMetadata.setOccupationId(request.getOccupationId());
        occupationMetadata.setOccupationName(request.getOccupationName());
        return occupationMetadata;
    }
}
