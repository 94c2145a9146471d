/*
 * Handles the create RPC for login-history rows. The message's fields are copied one to one into a
 * UserLoginHistory entity, which the repository inserts. The untouched request is then sent back
 * as the single response before the call completes.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.UserLoginHistory;
import com.zentedor.id.core.orm.repository.UserLoginHistoryRepository;
import com.zentedor.id.core.proto.UserLoginHistoryMessage;
import com.zentedor.id.core.proto.UserLoginHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for UserLoginHistory: stores one row and echoes the request.
 */
@GrpcService
public class UserLoginHistoryGrpcServer extends UserLoginHistoryServiceGrpc.UserLoginHistoryServiceImplBase {

    @Autowired
    private UserLoginHistoryRepository service;

    @Override
    public void create(UserLoginHistoryMessage request, StreamObserver<UserLoginHistoryMessage> responseObserver) {
        UserLoginHistory userLoginHistory = this.deserialize(request);
        service.insert(userLoginHistory);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private UserLoginHistory deserialize(UserLoginHistoryMessage request) {
        UserLoginHistory userLoginHistory = new UserLoginHistory();
        // Hsno is copied from the request, so whatever value the caller sends is what gets stored.
        // It is the one field that the copy in UserLoginTrashGrpcServer does not have.
        userLoginHistory.setHsno(request.getHsno());
        userLoginHistory.setId(request.getId());
        userLoginHistory.setUsername(request.getUsername());
        userLoginHistory.setPassword(request.getPassword());
        userLoginHistory.setActive(request.getActive());
        userLoginHistory.setApproved(request.getApproved());
        userLoginHistory.setDraft(request.getDraft());
        return userLoginHistory;
    }

}
