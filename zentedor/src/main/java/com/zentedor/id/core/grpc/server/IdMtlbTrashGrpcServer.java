/*
 * Stores a trash copy of an IdMtlb record for each unary gRPC create call. The request is mapped
 * into a new IdMtlbTrash carrying the same fields as IdMtlb, with no Hsno, and is saved through
 * insertWithBlobs. The ten finger images, face and signature are copied from ByteString into byte
 * arrays, and all other fields are set directly. Only after the insert returns is the request
 * echoed back and the call completed.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.IdMtlbTrash;
import com.zentedor.id.core.orm.repository.IdMtlbTrashRepository;
import com.zentedor.id.core.proto.IdMtlbTrashMessage;
import com.zentedor.id.core.proto.IdMtlbTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class IdMtlbTrashGrpcServer extends IdMtlbTrashServiceGrpc.IdMtlbTrashServiceImplBase {

    @Autowired
    private IdMtlbTrashRepository service;

    @Override
    public void create(IdMtlbTrashMessage request, StreamObserver<IdMtlbTrashMessage> responseObserver) {
        IdMtlbTrash idMtlbTrash = this.deserialize(request);
        service.insertWithBlobs(idMtlbTrash);
        // The echoed message is the request itself, so the client gets back exactly what it sent,
        // not values the insert may add to the entity.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private IdMtlbTrash deserialize(IdMtlbTrashMessage request) {
        IdMtlbTrash idMtlbTrash = new IdMtlbTrash();
        // IdMtlbId comes straight from the message, so the trash row reuses whatever value the
        // caller supplies.
        idMtlbTrash.setIdMtlbId(request.getIdMtlbId());
        idMtlbTrash.setRenewal(request.getRenewal());
        idMtlbTrash.setLoss(request.getLoss());
        idMtlbTrash.setDamaged(request.getDamaged());
        idMtlbTrash.setStolen(request.getStolen());
        idMtlbTrash.setNationalId(request.getNationalId());
        idMtlbTrash.setNotes(request.getNotes());
        idMtlbTrash.setDraft(request.getDraft());
        idMtlbTrash.setFirst(request.getFirst());
        idMtlbTrash.setStatus(request.getStatus());
        // toByteArray copies each image into a new array, so later use of the entity cannot reach
        // back into the message's immutable ByteString.
        if (request.getLeftThumb() != null) {
            idMtlbTrash.setLeftThumb(request.getLeftThumb().toByteArray());
        }
        if (request.getLeftIndexFinger() != null) {
            idMtlbTrash.setLeftIndexFinger(request.getLeftIndexFinger().toByteArray());
        }
        if (request.getLeftMiddleFinger() != null) {
            idMtlbTrash.setLeftMiddleFinger(request.getLeftMiddleFinger().toByteArray());
        }
        if (request.getLeftRingFinger() != null) {
            idMtlbTrash.setLeftRingFinger(request.getLeftRingFinger().toByteArray());
        }
        if (request.getLeftPinky() != null) {
            idMtlbTrash.setLeftPinky(request.getLeftPinky().toByteArray());
        }
        if (request.getRightThumb() != null) {
            idMtlbTrash.setRightThumb(request.getRightThumb().toByteArray());
        }
        if (request.getRightIndexFinger() != null) {
            idMtlbTrash.setRightIndexFinger(request.getRightIndexFinger().toByteArray());
        }
        if (request.getRightMiddleFinger() != null) {
            idMtlbTrash.setRightMiddleFinger(request.getRightMiddleFinger().toByteArray());
        }
        if (request.getRightRingFinger() != null) {
            idMtlbTrash.setRightRingFinger(request.getRightRingFinger().toByteArray());
        }
        if (request.getRightPinky() != null) {
            idMtlbTrash.setRightPinky(request.getRightPinky().toByteArray());
        }
        idMtlbTrash.setFirstname(request.getFirstname());
        idMtlbTrash.setMiddlename(request.getMiddlename());
        idMtlbTrash.setLastname(request.getLastname());
        if (request.getFace() != null) {
            idMtlbTrash.setFace(request.getFace().toByteArray());
        }
        if (request.getSignature() != null) {
            idMtlbTrash.setSignature(request.getSignature().toByteArray());
        }
        idMtlbTrash.setMtlbLocation(request.getMtlbLocation());
        idMtlbTrash.setRequestedIdType(request.getRequestedIdType());
        return idMtlbTrash;
    }

}
