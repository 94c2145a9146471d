/*
 * Serves the gRPC create call for Permission: the message's id, permission name and description go
 * into a new ORM object, the repository inserts it, and the request itself is the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.repository.PermissionRepository;
import com.zentedor.id.core.proto.PermissionMessage;
import com.zentedor.id.core.proto.PermissionServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class PermissionGrpcServer extends PermissionServiceGrpc.PermissionServiceImplBase {

    @Autowired
    private PermissionRepository service;

    @Override
    public void create(PermissionMessage request, StreamObserver<PermissionMessage> responseObserver) {
        Permission permission = deserialize(request);
        service.insert(permission);
        // Echoing the request means any value the insert assigns to permission is not sent back.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    /**
     * Fields are copied one to one with no checks.
     */
    private Permission deserialize(PermissionMessage request) {
        Permission permission = new Permission();
        permission.setId(request.getId());
        permission.setPermissionName(request.getPermissionName());
        permission.setDescription(request.getDescription());
        return permission;
    }
}
