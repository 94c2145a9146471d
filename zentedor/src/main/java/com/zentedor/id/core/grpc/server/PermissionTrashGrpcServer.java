/*
 * Serves the gRPC create call for PermissionTrash: the message's id, permission name and
 * description are copied into a new ORM object, which the repository inserts before the request is
 * echoed back and the call closed.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.PermissionTrash;
import com.zentedor.id.core.orm.repository.PermissionTrashRepository;
import com.zentedor.id.core.proto.PermissionTrashMessage;
import com.zentedor.id.core.proto.PermissionTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class PermissionTrashGrpcServer extends PermissionTrashServiceGrpc.PermissionTrashServiceImplBase {

    /**
     * Spring fills this field after construction; outside the container it stays null.
     */
    @Autowired
    private PermissionTrashRepository service;

    @Override
    public void create(
            PermissionTrashMessage request,
            StreamObserver<PermissionTrashMessage> responseObserver) {
        PermissionTrash permissionTrash = deserialize(request);
        service.insert(permissionTrash);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    /**
     * Copies the same three fields as PermissionGrpcServer, with no Hsno.
     */
    private PermissionTrash deserialize(PermissionTrashMessage request) {
        PermissionTrash permissionTrash = new PermissionTrash();
        permissionTrash.setId(request.getId());
        permissionTrash.setPermissionName(request.getPermissionName());
        permissionTrash.setDescription(request.getDescription());
        return permissionTrash;
    }
}
