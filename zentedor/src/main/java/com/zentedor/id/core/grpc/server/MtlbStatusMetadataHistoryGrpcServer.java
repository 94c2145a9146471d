/*
 * Adds a MtlbStatusMetadataHistory row for each unary gRPC create call. It copies Hsno, status id
 * and status name from the message into a new entity, inserts it, and echoes the request once the
 * insert has returned.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.MtlbStatusMetadataHistory;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataHistoryRepository;
import com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage;
import com.zentedor.id.core.proto.MtlbStatusMetadataHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class MtlbStatusMetadataHistoryGrpcServer extends MtlbStatusMetadataHistoryServiceGrpc.MtlbStatusMetadataHistoryServiceImplBase {

    @Autowired
    private MtlbStatusMetadataHistoryRepository service;

    @Override
    public void create(MtlbStatusMetadataHistoryMessage request, StreamObserver<MtlbStatusMetadataHistoryMessage> responseObserver) {
        MtlbStatusMetadataHistory mtlbStatusMetadataHistory = this.deserialize(request);
        service.insert(mtlbStatusMetadataHistory);
        // The reply is the request message, not the stored entity, and it is followed at once by
        // completion of the call.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private MtlbStatusMetadataHistory deserialize(MtlbStatusMetadataHistoryMessage request) {
        MtlbStatusMetadataHistory mtlbStatusMetadataHistory = new MtlbStatusMetadataHistory();
        // Hsno comes from the caller unchanged; nothing here assigns or checks it.
        mtlbStatusMetadataHistory.setHsno(request.getHsno());
        mtlbStatusMetadataHistory.setMtlbStatusId(request.getMtlbStatusId());
        mtlbStatusMetadataHistory.setMtlbStatusName(request.getMtlbStatusName());
        return mtlbStatusMetadataHistory;
    }

}
