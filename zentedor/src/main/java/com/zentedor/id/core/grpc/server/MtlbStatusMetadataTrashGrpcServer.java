/*
 * Handles the gRPC create call for a MtlbStatusMetadataTrash row: the message is copied into the
 * ORM object, the repository inserts it, and the unchanged request is sent back as the single
 * reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MtlbStatusMetadataTrash;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataTrashRepository;
import com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage;
import com.zentedor.id.core.proto.MtlbStatusMetadataTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MtlbStatusMetadataTrashGrpcServer extends MtlbStatusMetadataTrashServiceGrpc.MtlbStatusMetadataTrashServiceImplBase {

    @Autowired
    private MtlbStatusMetadataTrashRepository service;

    @Override
    public void create(
            MtlbStatusMetadataTrashMessage request,
            StreamObserver<MtlbStatusMetadataTrashMessage> responseObserver) {
        MtlbStatusMetadataTrash mtlbStatusMetadataTrash = deserialize(request);
        // If this insert throws, neither onNext nor onCompleted runs, so no reply is sent from
        // this method.
        service.insert(mtlbStatusMetadataTrash);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    /**
     * Copies just the status id and status name onto a fresh object, with no checks on either
     * value.
     */
    private MtlbStatusMetadataTrash deserialize(MtlbStatusMetadataTrashMessage request) {
        MtlbStatusMetadataTrash mtlbStatusMetadataTrash = new MtlbStatusMetadataTrash();
        mtlbStatusMetadataTrash.setMtlbStatusId(request.getMtlbStatusId());
        mtlbStatusMetadataTrash.setMtlbStatusName(request.getMtlbStatusName());
        return mtlbStatusMetadataTrash;
    }
}
