/*
 * Handles the create RPC for trashed login rows. deserialize copies the message's six fields into
 * a UserLoginTrash entity, the repository inserts it, and the request itself is returned as the
 * only response.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.UserLoginTrash;
import com.zentedor.id.core.orm.repository.UserLoginTrashRepository;
import com.zentedor.id.core.proto.UserLoginTrashMessage;
import com.zentedor.id.core.proto.UserLoginTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for UserLoginTrash: stores one row and echoes the request.
 */
@GrpcService
public class UserLoginTrashGrpcServer extends UserLoginTrashServiceGrpc.UserLoginTrashServiceImplBase {

    @Autowired
    private UserLoginTrashRepository service;

    @Override
    public void create(UserLoginTrashMessage request, StreamObserver<UserLoginTrashMessage> responseObserver) {
        UserLoginTrash userLoginTrash = this.deserialize(request);
        // If the insert throws, the method exits before onNext, so the client receives no echo.
        service.insert(userLoginTrash);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private UserLoginTrash deserialize(UserLoginTrashMessage request) {
        UserLoginTrash userLoginTrash = new UserLoginTrash();
        userLoginTrash.setId(request.getId());
        userLoginTrash.setUsername(request.getUsername());
        userLoginTrash.setPassword(request.getPassword());
        userLoginTrash.setActive(request.getActive());
        userLoginTrash.setApproved(request.getApproved());
        userLoginTrash.setDraft(request.getDraft());
        return userLoginTrash;
    }

}
