/*
 * Turns an IdMtlbMessage from a unary gRPC create call into a new IdMtlb entity and persists it
 * with the repository's insertWithBlobs. The mapping converts each of the ten finger images, plus
 * face and signature, from a ByteString into a byte array. It copies every other field directly,
 * from IdMtlbId and the renewal, loss, damaged and stolen values to names, location and requested
 * ID type. After the insert returns, the original message is sent back as the only reply and the
 * call is completed, so a client sees success only once the write has finished.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.IdMtlb;
import com.zentedor.id.core.orm.repository.IdMtlbRepository;
import com.zentedor.id.core.proto.IdMtlbMessage;
import com.zentedor.id.core.proto.IdMtlbServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class IdMtlbGrpcServer extends IdMtlbServiceGrpc.IdMtlbServiceImplBase {

    /**
     * Despite its name this field holds the IdMtlbRepository, the only repository that create
     * uses.
     */
    @Autowired
    private IdMtlbRepository service;

    @Override
    public void create(IdMtlbMessage request, StreamObserver<IdMtlbMessage> responseObserver) {
        IdMtlb idMtlb = this.deserialize(request);
        service.insertWithBlobs(idMtlb);
        // onNext must come before onCompleted, since a unary call carries exactly one reply. That
        // reply is the request, not the stored entity.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private IdMtlb deserialize(IdMtlbMessage request) {
        IdMtlb idMtlb = new IdMtlb();
        idMtlb.setIdMtlbId(request.getIdMtlbId());
        idMtlb.setRenewal(request.getRenewal());
        idMtlb.setLoss(request.getLoss());
        idMtlb.setDamaged(request.getDamaged());
        idMtlb.setStolen(request.getStolen());
        idMtlb.setNationalId(request.getNationalId());
        idMtlb.setNotes(request.getNotes());
        idMtlb.setDraft(request.getDraft());
        idMtlb.setFirst(request.getFirst());
        idMtlb.setStatus(request.getStatus());
        // Each image field follows the same pattern: toByteArray copies the ByteString into a
        // fresh byte array, so an image of 40,000 bytes becomes a 40,000-byte array that the
        // entity owns.
        if (request.getLeftThumb() != null) {
            idMtlb.setLeftThumb(request.getLeftThumb().toByteArray());
        }
        if (request.getLeftIndexFinger() != null) {
            idMtlb.setLeftIndexFinger(request.getLeftIndexFinger().toByteArray());
        }
        if (request.getLeftMiddleFinger() != null) {
            idMtlb.setLeftMiddleFinger(request.getLeftMiddleFinger().toByteArray());
        }
        if (request.getLeftRingFinger() != null) {
            idMtlb.setLeftRingFinger(request.getLeftRingFinger().toByteArray());
        }
        if (request.getLeftPinky() != null) {
            idMtlb.setLeftPinky(request.getLeftPinky().toByteArray());
        }
        if (request.getRightThumb() != null) {
            idMtlb.setRightThumb(request.getRightThumb().toByteArray());
        }
        if (request.getRightIndexFinger() != null) {
            idMtlb.setRightIndexFinger(request.getRightIndexFinger().toByteArray());
        }
        if (request.getRightMiddleFinger() != null) {
            idMtlb.setRightMiddleFinger(request.getRightMiddleFinger().toByteArray());
        }
        if (request.getRightRingFinger() != null) {
            idMtlb.setRightRingFinger(request.getRightRingFinger().toByteArray());
        }
        if (request.getRightPinky() != null) {
            idMtlb.setRightPinky(request.getRightPinky().toByteArray());
        }
        idMtlb.setFirstname(request.getFirstname());
        idMtlb.setMiddlename(request.getMiddlename());
        idMtlb.setLastname(request.getLastname());
        if (request.getFace() != null) {
            idMtlb.setFace(request.getFace().toByteArray());
        }
        if (request.getSignature() != null) {
            idMtlb.setSignature(request.getSignature().toByteArray());
        }
        idMtlb.setMtlbLocation(request.getMtlbLocation());
        idMtlb.setRequestedIdType(request.getRequestedIdType());
        return idMtlb;
    }

}
