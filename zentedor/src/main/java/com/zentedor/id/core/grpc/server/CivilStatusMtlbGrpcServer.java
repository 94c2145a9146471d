/*
 * Handles the gRPC create call for civil-status records: each request message is copied field by
 * field into a new CivilStatusMtlb entity, stored through the injected repository's
 * insertWithBlobs, and then sent back unchanged as the response. The private deserialize step
 * holds all the mapping rules, including which numeric ids are skipped when zero and how the byte
 * fields become arrays, while create only chains it to storage and the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbRepository;
import com.zentedor.id.core.proto.CivilStatusMtlbMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class CivilStatusMtlbGrpcServer extends CivilStatusMtlbServiceGrpc.CivilStatusMtlbServiceImplBase {
    
    @Autowired
    private CivilStatusMtlbRepository service;

    /**
     * Handles one unary call in a fixed order: map, store, reply, then complete. If deserialize or
     * insertWithBlobs throws, onNext and onCompleted are never reached from here and the exception
     * leaves the method.
     */
    @Override
    public void create(CivilStatusMtlbMessage request, StreamObserver<CivilStatusMtlbMessage> responseObserver) {
        var civilStatusMtlb = this.deserialize(request);
        this.service.insertWithBlobs(civilStatusMtlb);

        // The reply is the incoming request itself, not the stored entity, so anything the
        // repository sets on the entity during the insert does not reach the caller.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }
    
    /**
     * Builds a fresh entity on every call, so requests share no state. Fields are copied one to
     * one except the guarded ids, the birthdate and the byte fields.
     */
    private CivilStatusMtlb deserialize(CivilStatusMtlbMessage request) {
        var civilStatusMtlb = new CivilStatusMtlb();

        // A zero id counts as not given, and the setter is skipped so the entity keeps its own
        // default. For example, a civilStatusMtlbId of 0 leaves the id untouched, while 57 is
        // copied as 57. The same rule covers fatherId, modherId, occupationId, applicationType,
        // maritalStatusId, status and residenceCountryId.
        if (request.getCivilStatusMtlbId()!=0) {
            civilStatusMtlb.setCivilStatusMtlbId(request.getCivilStatusMtlbId());
        }
        civilStatusMtlb.setFirstname(request.getFirstname());
        civilStatusMtlb.setMiddlename(request.getMiddlename());
        civilStatusMtlb.setLastname(request.getLastname());
        civilStatusMtlb.setGender(request.getGender());
        // The message carries the birthdate as a long, and TypesConverter turns it into a
        // LocalDate before it is set.
        civilStatusMtlb.setBirthdate( TypesConverter.long2LocalDate(request.getBirthdate()) );
        civilStatusMtlb.setBirthDayKnown(request.getBirthDayKnown());
        civilStatusMtlb.setBirthMonthKnown(request.getBirthMonthKnown());
        civilStatusMtlb.setBirthcountry(request.getBirthcountry());
        if (request.getFatherId()!=0) {
            civilStatusMtlb.setFatherId(request.getFatherId());
        }
        if (request.getModherId()!=0) {
            civilStatusMtlb.setModherId(request.getModherId());
        }
        civilStatusMtlb.setStreetAddress(request.getStreetAddress());
        civilStatusMtlb.setPhoneNumber(request.getPhoneNumber());
        civilStatusMtlb.setEmail(request.getEmail());
        civilStatusMtlb.setNationalId(request.getNationalId());
        if (request.getOccupationId()!=0) {
            civilStatusMtlb.setOccupationId(request.getOccupationId());
        }
        civilStatusMtlb.setNotes(request.getNotes());
        civilStatusMtlb.setDraft(request.getDraft());
        if (request.getApplicationType()!=0) {
            civilStatusMtlb.setApplicationType(request.getApplicationType());
        }        
        civilStatusMtlb.setBirthYearEstimated(request.getBirthYearEstimated());
        if (request.getMaritalStatusId()!=0) {
            civilStatusMtlb.setMaritalStatusId(request.getMaritalStatusId());
        }
        if (request.getStatus()!=0) {
            civilStatusMtlb.setStatus(request.getStatus());
        }
        // Each finger, signature and face field is copied out of its ByteString into a new byte
        // array, the form the entity setters take.
        if (request.getLeftThumb()!=null) {
            civilStatusMtlb.setLeftThumb(request.getLeftThumb().toByteArray());
        }
        if (request.getLeftIndexFinger()!=null) {
            civilStatusMtlb.setLeftIndexFinger(request.getLeftIndexFinger().toByteArray());
        }
        if (request.getLeftMiddleFinger()!=null) {
            civilStatusMtlb.setLeftMiddleFinger(request.getLeftMiddleFinger().toByteArray());
        }
        if (request.getLeftRingFinger()!=null) {
            civilStatusMtlb.setLeftRingFinger(request.getLeftRingFinger().toByteArray());
        }
        if (request.getLeftPinky()!=null) {
            civilStatusMtlb.setLeftPinky(request.getLeftPinky().toByteArray());
        }
        if (request.getRightThumb()!=null) {
            civilStatusMtlb.setRightThumb(request.getRightThumb().toByteArray());
        }
        if (request.getRightIndexFinger()!=null) {
            civilStatusMtlb.setRightIndexFinger(request.getRightIndexFinger().toByteArray());
        }
        if (request.getRightMiddleFinger()!=null) {
            civilStatusMtlb.setRightMiddleFinger(request.getRightMiddleFinger().toByteArray());
        }
        if (request.getRightRingFinger()!=null) {
            civilStatusMtlb.setRightRingFinger(request.getRightRingFinger().toByteArray());
        }
        if (request.getRightPinky()!=null) {
            civilStatusMtlb.setRightPinky(request.getRightPinky().toByteArray());
        }            
        if (request.getSignature()!=null) {
            civilStatusMtlb.setSignature(request.getSignature().toByteArray());
        }
        if (request.getFace()!=null) {
            civilStatusMtlb.setFace(request.getFace().toByteArray());
        }
        civilStatusMtlb.setCityAddress(request.getCityAddress());
        civilStatusMtlb.setZipCode(request.getZipCode());
        if (request.getResidenceCountryId()!=0) {
            civilStatusMtlb.setResidenceCountryId(request.getResidenceCountryId());
        }
        civilStatusMtlb.setPrimaryCitizenship(request.getPrimaryCitizenship());
        civilStatusMtlb.setOtherCitizenshipCsv(request.getOtherCitizenshipCsv());

        return civilStatusMtlb;
    }    
    
}
