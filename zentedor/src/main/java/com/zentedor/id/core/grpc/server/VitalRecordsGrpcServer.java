/*
 * Handles the create RPC for person records. create maps the message into a VitalRecords entity in
 * deserialize, inserts it through the repository, and replies with the unchanged request before
 * completing the call. Most fields are copied as they are; only the birth date changes type on the
 * way.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.orm.repository.VitalRecordsRepository;
import com.zentedor.id.core.proto.VitalRecordsMessage;
import com.zentedor.id.core.proto.VitalRecordsServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for VitalRecords: stores one row and echoes the request.
 */
@GrpcService
public class VitalRecordsGrpcServer extends VitalRecordsServiceGrpc.VitalRecordsServiceImplBase {

    @Autowired
    private VitalRecordsRepository service;

    @Override
    public void create(VitalRecordsMessage request, StreamObserver<VitalRecordsMessage> responseObserver) {
        VitalRecords vitalRecords = this.deserialize(request);
        service.insert(vitalRecords);
        // The reply is the request itself, so fields the insert might fill on the entity are not
        // returned to the caller.
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private VitalRecords deserialize(VitalRecordsMessage request) {
        VitalRecords vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(request.getVitalRecordsId());
        vitalRecords.setFirstname(request.getFirstname());
        vitalRecords.setMiddlename(request.getMiddlename());
        vitalRecords.setLastname(request.getLastname());
        vitalRecords.setGender(request.getGender());
        // The message carries the birth date as a long, and TypesConverter.long2LocalDate turns it
        // into the value the entity stores. An unset field reads as 0 and is converted like any
        // other value.
        vitalRecords.setBirthdate(TypesConverter.long2LocalDate(request.getBirthdate()));
        // The three birth flags are copied as sent, with no check against the converted date.
        vitalRecords.setBirthDayKnown(request.getBirthDayKnown());
        vitalRecords.setBirthMonthKnown(request.getBirthMonthKnown());
        vitalRecords.setBirthYearEstimated(request.getBirthYearEstimated());
        vitalRecords.setBirthcountry(request.getBirthcountry());
        vitalRecords.setFatherId(request.getFatherId());
        vitalRecords.setMotherId(request.getMotherId());
        vitalRecords.setAddress(request.getAddress());
        vitalRecords.setPhoneNumber(request.getPhoneNumber());
        vitalRecords.setEmail(request.getEmail());
        vitalRecords.setNationalId(request.getNationalId());
        vitalRecords.setOccupationId(request.getOccupationId());
        vitalRecords.setNotes(request.getNotes());
        vitalRecords.setDraft(request.getDraft());
        vitalRecords.setMaritalStatusId(request.getMaritalStatusId());
        vitalRecords.setJobtitle(request.getJobtitle());
        vitalRecords.setCitizenshipId(request.getCitizenshipId());
        return vitalRecords;
    }

}
