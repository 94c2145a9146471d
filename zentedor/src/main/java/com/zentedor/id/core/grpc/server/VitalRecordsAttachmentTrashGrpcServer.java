/*
 * Handles the create RPC for trashed attachment rows. deserialize builds a
 * VitalRecordsAttachmentTrash from the message, content bytes included. insertWithBlobs stores it,
 * and the request is echoed back as the single response.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.VitalRecordsAttachmentTrash;
import com.zentedor.id.core.orm.repository.VitalRecordsAttachmentTrashRepository;
import com.zentedor.id.core.proto.VitalRecordsAttachmentTrashMessage;
import com.zentedor.id.core.proto.VitalRecordsAttachmentTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for VitalRecordsAttachmentTrash: stores one row and echoes the request.
 */
@GrpcService
public class VitalRecordsAttachmentTrashGrpcServer extends VitalRecordsAttachmentTrashServiceGrpc.VitalRecordsAttachmentTrashServiceImplBase {

    @Autowired
    private VitalRecordsAttachmentTrashRepository service;

    @Override
    public void create(VitalRecordsAttachmentTrashMessage request, StreamObserver<VitalRecordsAttachmentTrashMessage> responseObserver) {
        VitalRecordsAttachmentTrash vitalRecordsAttachmentTrash = this.deserialize(request);
        // Unlike the servers in this package whose entities have no byte field, this one calls
        // insertWithBlobs rather than insert.
        service.insertWithBlobs(vitalRecordsAttachmentTrash);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private VitalRecordsAttachmentTrash deserialize(VitalRecordsAttachmentTrashMessage request) {
        VitalRecordsAttachmentTrash vitalRecordsAttachmentTrash = new VitalRecordsAttachmentTrash();
        vitalRecordsAttachmentTrash.setId(request.getId());
        vitalRecordsAttachmentTrash.setFileName(request.getFileName());
        if (request.getContent() != null) {
            // toByteArray copies the bytes out of the ByteString into a new array. An empty
            // content field becomes a zero-length array.
            vitalRecordsAttachmentTrash.setContent(request.getContent().toByteArray());
        }
        vitalRecordsAttachmentTrash.setVitalRecordsId(request.getVitalRecordsId());
        return vitalRecordsAttachmentTrash;
    }

}
