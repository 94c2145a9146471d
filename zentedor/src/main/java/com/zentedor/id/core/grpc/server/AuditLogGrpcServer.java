/*
 * Handles a unary gRPC create call for an audit log entry. deserialize builds an AuditLog from the
 * message, turning the numeric action time into a LocalTime. create stores the entry with insert
 * and then echoes the request.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.AuditLog;
import com.zentedor.id.core.orm.repository.AuditLogRepository;
import com.zentedor.id.core.proto.AuditLogMessage;
import com.zentedor.id.core.proto.AuditLogServiceGrpc;

import io.grpc.stub.StreamObserver;

import java.time.LocalTime;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Grpc Server with Service AuditLog.
 */
@GrpcService
public class AuditLogGrpcServer
           extends AuditLogServiceGrpc
           .AuditLogServiceImplBase {

  /**
   * Spring-injected repository that create writes to.
   */
  @Autowired
  private AuditLogRepository service;

  @Override
  public void create(AuditLogMessage request,
        StreamObserver<AuditLogMessage>
                  responseObserver
  ) {
    AuditLog auditLog = deserialize(request);
    // If the insert throws, no reply is sent and the call ends in error.
    service.insert(auditLog);
    responseObserver.onNext(request);
    responseObserver.onCompleted();
  }

  private AuditLog deserialize(
             AuditLogMessage request
  ) {
    AuditLog auditLog = new AuditLog();
    auditLog.setId(request.getId());
    auditLog.setUserId(request.getUserId());
    auditLog.setActionType(request.getActionType());
    // The number is read as nanoseconds since midnight: 3_600_000_000_000 becomes 01:00. Values
    // outside 0 to 86_399_999_999_999 make ofNanoOfDay throw DateTimeException before anything is
    // stored.
    auditLog.setActionTime(LocalTime.ofNanoOfDay(request.getActionTime()));
    auditLog.setTableName(request.getTableName());
    auditLog.setRowPk(request.getRowPk());
    return auditLog;
  }

}
