/*
 * Maps a CivilStatusMtlbHistoryMessage onto a new CivilStatusMtlbHistory entity, stores it through
 * the repository's insertWithBlobs and answers with the request itself. create runs deserialize,
 * then the insert, then onNext and onCompleted, in that order. The injected repository is the only
 * state kept between calls. deserialize copies every number straight across, turns the long
 * birthdate into a LocalDate through TypesConverter and copies each bytes field into its own byte
 * array.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbHistoryRepository;
import com.zentedor.id.core.proto.CivilStatusMtlbHistoryMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * gRPC service that stores one civil status history row per call and replies with the unchanged
 * request.
 */
@GrpcService
public class CivilStatusMtlbHistoryGrpcServer extends CivilStatusMtlbHistoryServiceGrpc.CivilStatusMtlbHistoryServiceImplBase {
    
    /**
     * Filled in by Spring field injection after construction, so the server works only as a
     * container-managed bean. An instance made with new keeps this field null.
     */
    @Autowired
    private CivilStatusMtlbHistoryRepository service;

    @Override
    public void create(CivilStatusMtlbHistoryMessage request, StreamObserver<CivilStatusMtlbHistoryMessage> responseObserver) {
        // Mapping comes first, so an exception while reading the message or converting the
        // birthdate stops the call before anything is stored.
        var civilStatusMtlbHistory = this.deserialize(request);
        // If insertWithBlobs throws, nothing is sent to the client, because onNext comes after it.
        this.service.insertWithBlobs(civilStatusMtlbHistory);

        // The echo is the request itself, so nothing the insert sets on the entity is returned.
        responseObserver.onNext(request);
        // A unary call carries one reply, and onCompleted closes the stream after it. Without it
        // the client would keep waiting for the call to end.
        responseObserver.onCompleted();
    }
    
    /**
     * Unlike the CivilStatusMtlbGrpcServer mapper, no number is checked for 0 here. Unset ids,
     * status and application type are stored as 0 instead of being left at the entity default.
     */
    private CivilStatusMtlbHistory deserialize(CivilStatusMtlbHistoryMessage request) {
        // A fresh entity per call keeps requests from sharing field values.
        var civilStatusMtlbHistory = new CivilStatusMtlbHistory();

        // Hsno is taken as sent. Nothing in this mapper derives or checks it.
        civilStatusMtlbHistory.setHsno(request.getHsno());        
        // The CivilStatusMtlb id is copied even when it is 0, so a message without it yields a
        // history row with civilStatusMtlbId 0.
        civilStatusMtlbHistory.setCivilStatusMtlbId(request.getCivilStatusMtlbId());
        civilStatusMtlbHistory.setFirstname(request.getFirstname());
        civilStatusMtlbHistory.setMiddlename(request.getMiddlename());
        civilStatusMtlbHistory.setLastname(request.getLastname());
        civilStatusMtlbHistory.setGender(request.getGender());
        // The long birthdate becomes a LocalDate. An unset value reads as 0 and is converted the
        // same way.
        civilStatusMtlbHistory.setBirthdate( TypesConverter.long2LocalDate(request.getBirthdate()) );
        civilStatusMtlbHistory.setBirthDayKnown(request.getBirthDayKnown());
        civilStatusMtlbHistory.setBirthMonthKnown(request.getBirthMonthKnown());
        civilStatusMtlbHistory.setBirthcountry(request.getBirthcountry());
        // fatherId, modherId and the other ids below are copied without a zero check. A message
        // that never set fatherId reads 0 in proto3, so the row stores fatherId 0 rather than the
        // entity default.
        civilStatusMtlbHistory.setFatherId(request.getFatherId());
        civilStatusMtlbHistory.setModherId(request.getModherId());
        civilStatusMtlbHistory.setStreetAddress(request.getStreetAddress());
        civilStatusMtlbHistory.setPhoneNumber(request.getPhoneNumber());
        civilStatusMtlbHistory.setEmail(request.getEmail());
        civilStatusMtlbHistory.setNationalId(request.getNationalId());
        civilStatusMtlbHistory.setOccupationId(request.getOccupationId());
        civilStatusMtlbHistory.setNotes(request.getNotes());
        civilStatusMtlbHistory.setDraft(request.getDraft());
        // applicationType, maritalStatusId and status are stored as read, so an unset field is
        // kept as 0.
        civilStatusMtlbHistory.setApplicationType(request.getApplicationType());
        civilStatusMtlbHistory.setBirthYearEstimated(request.getBirthYearEstimated());
        civilStatusMtlbHistory.setMaritalStatusId(request.getMaritalStatusId());
        civilStatusMtlbHistory.setStatus(request.getStatus());

        // toByteArray makes a new array, so the entity never shares a buffer with the message. An
        // unset proto3 bytes field reads as an empty ByteString and is stored as a zero-length
        // array.
        if (request.getLeftThumb()!=null) {
            civilStatusMtlbHistory.setLeftThumb(request.getLeftThumb().toByteArray());
        }
        if (request.getLeftIndexFinger()!=null) {
            civilStatusMtlbHistory.setLeftIndexFinger(request.getLeftIndexFinger().toByteArray());
        }
        if (request.getLeftMiddleFinger()!=null) {
            civilStatusMtlbHistory.setLeftMiddleFinger(request.getLeftMiddleFinger().toByteArray());
        }
        if (request.getLeftRingFinger()!=null) {
            civilStatusMtlbHistory.setLeftRingFinger(request.getLeftRingFinger().toByteArray());
        }
        if (request.getLeftPinky()!=null) {
            civilStatusMtlbHistory.setLeftPinky(request.getLeftPinky().toByteArray());
        }
        if (request.getRightThumb()!=null) {
            civilStatusMtlbHistory.setRightThumb(request.getRightThumb().toByteArray());
        }
        if (request.getRightIndexFinger()!=null) {
            civilStatusMtlbHistory.setRightIndexFinger(request.getRightIndexFinger().toByteArray());
        }
        if (request.getRightMiddleFinger()!=null) {
            civilStatusMtlbHistory.setRightMiddleFinger(request.getRightMiddleFinger().toByteArray());
        }
        if (request.getRightRingFinger()!=null) {
            civilStatusMtlbHistory.setRightRingFinger(request.getRightRingFinger().toByteArray());
        }
        if (request.getRightPinky()!=null) {
            civilStatusMtlbHistory.setRightPinky(request.getRightPinky().toByteArray());
        }            
        if (request.getSignature()!=null) {
            civilStatusMtlbHistory.setSignature(request.getSignature().toByteArray());
        }
        if (request.getFace()!=null) {
            civilStatusMtlbHistory.setFace(request.getFace().toByteArray());
        }
        // Unset string fields read as empty strings in proto3, so city and zip code are stored as
        // empty text rather than null.
        civilStatusMtlbHistory.setCityAddress(request.getCityAddress());
        civilStatusMtlbHistory.setZipCode(request.getZipCode());
        // residenceCountryId has no zero check here, unlike the CivilStatusMtlbGrpcServer mapper,
        // so 0 is stored.
        civilStatusMtlbHistory.setResidenceCountryId(request.getResidenceCountryId());
        civilStatusMtlbHistory.setPrimaryCitizenship(request.getPrimaryCitizenship());
        civilStatusMtlbHistory.setOtherCitizenshipCsv(request.getOtherCitizenshipCsv());

        // The entity is only built here. create is what persists it.
        return civilStatusMtlbHistory;
    }    
    
}
