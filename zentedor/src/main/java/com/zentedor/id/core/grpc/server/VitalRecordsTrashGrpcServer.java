/*
 * Handles the create RPC for trashed person records. create maps the message into a
 * VitalRecordsTrash entity in deserialize, inserts it through the repository, and replies with the
 * unchanged request before completing the call. The field set is the same as in
 * VitalRecordsGrpcServer, without the hsno that the history variant adds.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.orm.pojo.VitalRecordsTrash;
import com.zentedor.id.core.orm.repository.VitalRecordsTrashRepository;
import com.zentedor.id.core.proto.VitalRecordsTrashMessage;
import com.zentedor.id.core.proto.VitalRecordsTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Serves create for VitalRecordsTrash: stores one row and echoes the request.
 */
@GrpcService
public class VitalRecordsTrashGrpcServer extends VitalRecordsTrashServiceGrpc.VitalRecordsTrashServiceImplBase {

    @Autowired
    private VitalRecordsTrashRepository service;

    @Override
    public void create(VitalRecordsTrashMessage request, StreamObserver<VitalRecordsTrashMessage> responseObserver) {
        VitalRecordsTrash vitalRecordsTrash = this.deserialize(request);
        service.insert(vitalRecordsTrash);
        responseObserver.onNext(request);
        // The echo holds only what the client sent, not anything the insert may have set on the
        // entity.
        responseObserver.onCompleted();
    }

    private VitalRecordsTrash deserialize(VitalRecordsTrashMessage request) {
        VitalRecordsTrash vitalRecordsTrash = new VitalRecordsTrash();
        // vitalRecordsId comes from the message, so the trash row keeps whatever id the caller
        // gives.
        vitalRecordsTrash.setVitalRecordsId(request.getVitalRecordsId());
        vitalRecordsTrash.setFirstname(request.getFirstname());
        vitalRecordsTrash.setMiddlename(request.getMiddlename());
        vitalRecordsTrash.setLastname(request.getLastname());
        vitalRecordsTrash.setGender(request.getGender());
        // The birth date is the one field converted on the way: a long from the message becomes a
        // date via TypesConverter.long2LocalDate. A 0 from an unset field is converted too.
        vitalRecordsTrash.setBirthdate(TypesConverter.long2LocalDate(request.getBirthdate()));
        vitalRecordsTrash.setBirthDayKnown(request.getBirthDayKnown());
        vitalRecordsTrash.setBirthMonthKnown(request.getBirthMonthKnown());
        vitalRecordsTrash.setBirthYearEstimated(request.getBirthYearEstimated());
        vitalRecordsTrash.setBirthcountry(request.getBirthcountry());
        vitalRecordsTrash.setFatherId(request.getFatherId());
        vitalRecordsTrash.setMotherId(request.getMotherId());
        vitalRecordsTrash.setAddress(request.getAddress());
        vitalRecordsTrash.setPhoneNumber(request.getPhoneNumber());
        vitalRecordsTrash.setEmail(request.getEmail());
        vitalRecordsTrash.setNationalId(request.getNationalId());
        vitalRecordsTrash.setOccupationId(request.getOccupationId());
        vitalRecordsTrash.setNotes(request.getNotes());
        vitalRecordsTrash.setDraft(request.getDraft());
        vitalRecordsTrash.setMaritalStatusId(request.getMaritalStatusId());
        vitalRecordsTrash.setJobtitle(request.getJobtitle());
        vitalRecordsTrash.setCitizenshipId(request.getCitizenshipId());
        return vitalRecordsTrash;
    }

}
