/*
 * Serves the gRPC create call for OccupationMetadataTrash: the message is mapped to a new ORM
 * object holding the occupation id and name, that object is inserted, and the unchanged request is
 * echoed as the only reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.OccupationMetadataTrash;
import com.zentedor.id.core.orm.repository.OccupationMetadataTrashRepository;
import com.zentedor.id.core.proto.OccupationMetadataTrashMessage;
import com.zentedor.id.core.proto.OccupationMetadataTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class OccupationMetadataTrashGrpcServer extends OccupationMetadataTrashServiceGrpc.OccupationMetadataTrashServiceImplBase {

    @Autowired
    private OccupationMetadataTrashRepository service;

    @Override
    public void create(
            OccupationMetadataTrashMessage request,
            StreamObserver<OccupationMetadataTrashMessage> responseObserver) {
        OccupationMetadataTrash occupationMetadataTrash = deserialize(request);
        // An exception from this insert skips both responseObserver calls below, so the method
        // sends no reply itself.
        service.insert(occupationMetadataTrash);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    /**
     * Only the occupation id and name are set on the new object; no Hsno is involved here.
     */
    private OccupationMetadataTrash deserialize(OccupationMetadataTrashMessage request) {
        OccupationMetadataTrash occupationMetadataTrash = new OccupationMetadataTrash();
        occupationMetadataTrash.setOccupationId(request.getOccupationId());
        occupationMetadataTrash.setOccupationName(request.getOccupationName());
        return occupationMetadataTrash;
    }
}
