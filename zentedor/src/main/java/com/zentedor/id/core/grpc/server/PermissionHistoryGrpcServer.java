/*
 * Serves the gRPC create call for PermissionHistory by copying the request's Hsno, id, permission
 * name and description into a new ORM object, inserting it, and replying with the same request.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.PermissionHistory;
import com.zentedor.id.core.orm.repository.PermissionHistoryRepository;
import com.zentedor.id.core.proto.PermissionHistoryMessage;
import com.zentedor.id.core.proto.PermissionHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class PermissionHistoryGrpcServer extends PermissionHistoryServiceGrpc.PermissionHistoryServiceImplBase {

    @Autowired
    private PermissionHistoryRepository service;

    @Override
    public void create(
            PermissionHistoryMessage request,
            StreamObserver<PermissionHistoryMessage> responseObserver) {
        PermissionHistory permissionHistory = deserialize(request);
        // If this insert throws, the responseObserver calls below are skipped and no reply is sent
        // from here.
        service.insert(permissionHistory);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private PermissionHistory deserialize(PermissionHistoryMessage request) {
        PermissionHistory permissionHistory = new PermissionHistory();
        // Hsno is passed through from the request; nothing here creates or checks it.
        permissionHistory.setHsno(request.getHsno());
        permissionHistory.setId(request.getId());
        permissionHistory.setPermissionName(request.getPermissionName());
        permissionHistory.setDescription(request.getDescription());
        return permissionHistory;
    }
}
