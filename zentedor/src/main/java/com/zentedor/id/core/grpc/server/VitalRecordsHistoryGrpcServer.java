/*
 * Handles the create RPC for person-record history rows. create maps the message into a
 * VitalRecordsHistory entity in deserialize, inserts it through the repository, and sends the
 * request back unchanged as the single response. The mapping matches the one in
 * VitalRecordsGrpcServer field for field, plus hsno, which comes from the caller.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.orm.pojo.VitalRecordsHistory;
import com.zentedor.id.core.orm.repository.VitalRecordsHistoryRepository;
import com.zentedor.id.core.proto.VitalRecordsHistoryMessage;
import com.zentedor.id.core.proto.VitalRecordsHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for VitalRecordsHistory: stores one row and echoes the request.
 */
@GrpcService
public class VitalRecordsHistoryGrpcServer extends VitalRecordsHistoryServiceGrpc.VitalRecordsHistoryServiceImplBase {

    @Autowired
    private VitalRecordsHistoryRepository service;

    @Override
    public void create(VitalRecordsHistoryMessage request, StreamObserver<VitalRecordsHistoryMessage> responseObserver) {
        VitalRecordsHistory vitalRecordsHistory = this.deserialize(request);
        // The insert runs before any reply. If it throws, onNext and onCompleted are skipped and
        // the client gets no echo.
        service.insert(vitalRecordsHistory);
        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }

    private VitalRecordsHistory deserialize(VitalRecordsHistoryMessage request) {
        VitalRecordsHistory vitalRecordsHistory = new VitalRecordsHistory();
        // Hsno is taken from the request rather than assigned here, so whatever value the caller
        // sends is stored.
        vitalRecordsHistory.setHsno(request.getHsno());
        vitalRecordsHistory.setVitalRecordsId(request.getVitalRecordsId());
        vitalRecordsHistory.setFirstname(request.getFirstname());
        vitalRecordsHistory.setMiddlename(request.getMiddlename());
        vitalRecordsHistory.setLastname(request.getLastname());
        vitalRecordsHistory.setGender(request.getGender());
        // Only this field changes type: the long from the message goes through
        // TypesConverter.long2LocalDate. An unset birthdate reads as 0 and is converted, not
        // skipped.
        vitalRecordsHistory.setBirthdate(TypesConverter.long2LocalDate(request.getBirthdate()));
        vitalRecordsHistory.setBirthDayKnown(request.getBirthDayKnown());
        vitalRecordsHistory.setBirthMonthKnown(request.getBirthMonthKnown());
        vitalRecordsHistory.setBirthYearEstimated(request.getBirthYearEstimated());
        vitalRecordsHistory.setBirthcountry(request.getBirthcountry());
        vitalRecordsHistory.setFatherId(request.getFatherId());
        vitalRecordsHistory.setMotherId(request.getMotherId());
        vitalRecordsHistory.setAddress(request.getAddress());
        vitalRecordsHistory.setPhoneNumber(request.getPhoneNumber());
        vitalRecordsHistory.setEmail(request.getEmail());
        // Ids pointing at other records (father, mother, occupation, marital status, citizenship)
        // are copied as plain values, and nothing here checks that they exist.
        vitalRecordsHistory.setNationalId(request.getNationalId());
        vitalRecordsHistory.setOccupationId(request.getOccupationId());
        vitalRecordsHistory.setNotes(request.getNotes());
        vitalRecordsHistory.setDraft(request.getDraft());
        vitalRecordsHistory.setMaritalStatusId(request.getMaritalStatusId());
        vitalRecordsHistory.setJobtitle(request.getJobtitle());
        vitalRecordsHistory.setCitizenshipId(request.getCitizenshipId());
        return vitalRecordsHistory;
    }

}
