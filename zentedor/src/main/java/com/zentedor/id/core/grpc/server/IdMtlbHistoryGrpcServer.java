/*
 * Persists one IdMtlbHistory row per unary gRPC create call. The message is copied into a new
 * entity, which keeps the same fields as IdMtlb plus Hsno, and is written with insertWithBlobs.
 * Binary fields for fingerprints, face and signature are turned from ByteString into byte arrays,
 * while all other fields are set as received. The reply is the unchanged request, sent once the
 * insert returns and followed by completion of the call.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.IdMtlbHistory;
import com.zentedor.id.core.orm.repository.IdMtlbHistoryRepository;
import com.zentedor.id.core.proto.IdMtlbHistoryMessage;
import com.zentedor.id.core.proto.IdMtlbHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class IdMtlbHistoryGrpcServer extends IdMtlbHistoryServiceGrpc.IdMtlbHistoryServiceImplBase {

    @Autowired
    private IdMtlbHistoryRepository service;

    @Override
    public void create(IdMtlbHistoryMessage request, StreamObserver<IdMtlbHistoryMessage> responseObserver) {
        IdMtlbHistory idMtlbHistory = this.deserialize(request);
        // The write happens before any reply. If insertWithBlobs throws, create exits without
        // calling onNext or onCompleted, and the client receives no echoed message from this
        // method.
        service.insertWithBlobs(idMtlbHistory);
        responseObserver.onNext(request);
        // Completing the call after the single onNext ends the unary exchange.
        responseObserver.onCompleted();
    }

    private IdMtlbHistory deserialize(IdMtlbHistoryMessage request) {
        IdMtlbHistory idMtlbHistory = new IdMtlbHistory();
        // Hsno is taken from the request as sent; nothing here generates or checks it, so the
        // caller decides its value.
        idMtlbHistory.setHsno(request.getHsno());
        idMtlbHistory.setIdMtlbId(request.getIdMtlbId());
        idMtlbHistory.setRenewal(request.getRenewal());
        idMtlbHistory.setLoss(request.getLoss());
        idMtlbHistory.setDamaged(request.getDamaged());
        idMtlbHistory.setStolen(request.getStolen());
        idMtlbHistory.setNationalId(request.getNationalId());
        idMtlbHistory.setNotes(request.getNotes());
        idMtlbHistory.setDraft(request.getDraft());
        idMtlbHistory.setFirst(request.getFirst());
        idMtlbHistory.setStatus(request.getStatus());
        // The ten finger images, and face and signature further down, are converted one by one.
        // Each conversion copies the message's bytes into a new array held by the entity.
        if (request.getLeftThumb() != null) {
            idMtlbHistory.setLeftThumb(request.getLeftThumb().toByteArray());
        }
        if (request.getLeftIndexFinger() != null) {
            idMtlbHistory.setLeftIndexFinger(request.getLeftIndexFinger().toByteArray());
        }
        if (request.getLeftMiddleFinger() != null) {
            idMtlbHistory.setLeftMiddleFinger(request.getLeftMiddleFinger().toByteArray());
        }
        if (request.getLeftRingFinger() != null) {
            idMtlbHistory.setLeftRingFinger(request.getLeftRingFinger().toByteArray());
        }
        if (request.getLeftPinky() != null) {
            idMtlbHistory.setLeftPinky(request.getLeftPinky().toByteArray());
        }
        if (request.getRightThumb() != null) {
            idMtlbHistory.setRightThumb(request.getRightThumb().toByteArray());
        }
        if (request.getRightIndexFinger() != null) {
            idMtlbHistory.setRightIndexFinger(request.getRightIndexFinger().toByteArray());
        }
        if (request.getRightMiddleFinger() != null) {
            idMtlbHistory.setRightMiddleFinger(request.getRightMiddleFinger().toByteArray());
        }
        if (request.getRightRingFinger() != null) {
            idMtlbHistory.setRightRingFinger(request.getRightRingFinger().toByteArray());
        }
        if (request.getRightPinky() != null) {
            idMtlbHistory.setRightPinky(request.getRightPinky().toByteArray());
        }
        idMtlbHistory.setFirstname(request.getFirstname());
        idMtlbHistory.setMiddlename(request.getMiddlename());
        idMtlbHistory.setLastname(request.getLastname());
        if (request.getFace() != null) {
            idMtlbHistory.setFace(request.getFace().toByteArray());
        }
        if (request.getSignature() != null) {
            idMtlbHistory.setSignature(request.getSignature().toByteArray());
        }
        idMtlbHistory.setMtlbLocation(request.getMtlbLocation());
        idMtlbHistory.setRequestedIdType(request.getRequestedIdType());
        return idMtlbHistory;
    }

}
