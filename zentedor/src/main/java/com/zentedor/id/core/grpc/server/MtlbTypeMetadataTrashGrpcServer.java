/*
 * Serves the gRPC create call for MtlbTypeMetadataTrash by copying the message's type id and name
 * into a new ORM object, inserting it through the repository, then replying with the same request
 * and closing the stream.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MtlbTypeMetadataTrash;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataTrashRepository;
import com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage;
import com.zentedor.id.core.proto.MtlbTypeMetadataTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MtlbTypeMetadataTrashGrpcServer extends MtlbTypeMetadataTrashServiceGrpc.MtlbTypeMetadataTrashServiceImplBase {

    /**
     * Injected by Spring after construction; it stays null if this class is created with new
     * outside the container.
     */
    @Autowired
    private MtlbTypeMetadataTrashRepository service;

    @Override
    public void create(
            MtlbTypeMetadataTrashMessage request,
            StreamObserver<MtlbTypeMetadataTrashMessage> responseObserver) {
        MtlbTypeMetadataTrash mtlbTypeMetadataTrash = deserialize(request);
        service.insert(mtlbTypeMetadataTrash);
        // One onNext followed by onCompleted is the shape a unary gRPC reply needs; swapping them
        // would make onNext fail on the already completed stream.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MtlbTypeMetadataTrash deserialize(MtlbTypeMetadataTrashMessage request) {
        MtlbTypeMetadataTrash mtlbTypeMetadataTrash = new MtlbTypeMetadataTrash();
        mtlbTypeMetadataTrash.setMtlbTypeId(request.getMtlbTypeId());
        mtlbTypeMetadataTrash.setMtlbTypeName(request.getMtlbTypeName());
        return mtlbTypeMetadataTrash;
    }
}
