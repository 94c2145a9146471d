/*
 * Turns a CivilStatusMtlbTrashMessage into a new CivilStatusMtlbTrash entity, writes it through
 * the repository's insertWithBlobs, byte fields included, and replies with the request unchanged.
 * The order inside create is fixed: deserialize, insert, onNext, onCompleted, so no reply leaves
 * before the write has returned. The mapper copies all numbers as they arrive, converts birthdate
 * from a long with TypesConverter and gives each bytes field its own new array.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbTrashRepository;
import com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * gRPC service that stores one civil status trash row per call and replies with the unchanged
 * request.
 */
@GrpcService
public class CivilStatusMtlbTrashGrpcServer extends CivilStatusMtlbTrashServiceGrpc.CivilStatusMtlbTrashServiceImplBase {
    
    /**
     * Injected by Spring after the object is built. create depends on it being set, so the class
     * is used as a Spring bean.
     */
    @Autowired
    private CivilStatusMtlbTrashRepository service;

    @Override
    public void create(CivilStatusMtlbTrashMessage request, StreamObserver<CivilStatusMtlbTrashMessage> responseObserver) {
        // A failure while mapping, such as in the birthdate conversion, ends the call before the
        // repository is touched.
        var civilStatusMtlbTrash = this.deserialize(request);
        // If insertWithBlobs throws, onNext is never called and the client gets no echo.
        this.service.insertWithBlobs(civilStatusMtlbTrash);

        // The reply is the request as received, not the stored entity.
        responseObserver.onNext(request);
        // onCompleted ends the unary call after its single message. Leaving it out would keep the
        // call open on the client side.
        responseObserver.onCompleted();
    }
    
    /**
     * No number is checked for 0 here, unlike the CivilStatusMtlbGrpcServer mapper. Unset ids and
     * codes are stored as 0 rather than left at the entity default.
     */
    private CivilStatusMtlbTrash deserialize(CivilStatusMtlbTrashMessage request) {
        // Each call builds its own entity, so nothing carries over from an earlier request.
        var civilStatusMtlbTrash = new CivilStatusMtlbTrash();

        // The record id is copied even when it is 0.
        civilStatusMtlbTrash.setCivilStatusMtlbId(request.getCivilStatusMtlbId());
        civilStatusMtlbTrash.setFirstname(request.getFirstname());
        civilStatusMtlbTrash.setMiddlename(request.getMiddlename());
        civilStatusMtlbTrash.setLastname(request.getLastname());
        civilStatusMtlbTrash.setGender(request.getGender());
        // The long birthdate becomes a LocalDate. An unset value reads as 0 and is converted like
        // any other.
        civilStatusMtlbTrash.setBirthdate( TypesConverter.long2LocalDate(request.getBirthdate()) );
        civilStatusMtlbTrash.setBirthDayKnown(request.getBirthDayKnown());
        civilStatusMtlbTrash.setBirthMonthKnown(request.getBirthMonthKnown());
        civilStatusMtlbTrash.setBirthcountry(request.getBirthcountry());
        // fatherId, modherId and occupationId are copied as read. A request that never set
        // fatherId reads 0, and the row stores fatherId 0.
        civilStatusMtlbTrash.setFatherId(request.getFatherId());
        civilStatusMtlbTrash.setModherId(request.getModherId());
        civilStatusMtlbTrash.setStreetAddress(request.getStreetAddress());
        civilStatusMtlbTrash.setPhoneNumber(request.getPhoneNumber());
        civilStatusMtlbTrash.setEmail(request.getEmail());
        civilStatusMtlbTrash.setNationalId(request.getNationalId());
        civilStatusMtlbTrash.setOccupationId(request.getOccupationId());
        civilStatusMtlbTrash.setNotes(request.getNotes());
        civilStatusMtlbTrash.setDraft(request.getDraft());
        // applicationType, maritalStatusId and status follow the same rule, so an unset value is
        // kept as 0.
        civilStatusMtlbTrash.setApplicationType(request.getApplicationType());
        civilStatusMtlbTrash.setBirthYearEstimated(request.getBirthYearEstimated());
        civilStatusMtlbTrash.setMaritalStatusId(request.getMaritalStatusId());
        civilStatusMtlbTrash.setStatus(request.getStatus());

        // toByteArray returns a new array, so the entity holds its own copy of each bytes field.
        // In proto3 an unset bytes field reads as an empty ByteString, which is stored as a
        // zero-length array.
        if (request.getLeftThumb()!=null) {
            civilStatusMtlbTrash.setLeftThumb(request.getLeftThumb().toByteArray());
        }
        if (request.getLeftIndexFinger()!=null) {
            civilStatusMtlbTrash.setLeftIndexFinger(request.getLeftIndexFinger().toByteArray());
        }
        if (request.getLeftMiddleFinger()!=null) {
            civilStatusMtlbTrash.setLeftMiddleFinger(request.getLeftMiddleFinger().toByteArray());
        }
        if (request.getLeftRingFinger()!=null) {
            civilStatusMtlbTrash.setLeftRingFinger(request.getLeftRingFinger().toByteArray());
        }
        if (request.getLeftPinky()!=null) {
            civilStatusMtlbTrash.setLeftPinky(request.getLeftPinky().toByteArray());
        }
        if (request.getRightThumb()!=null) {
            civilStatusMtlbTrash.setRightThumb(request.getRightThumb().toByteArray());
        }
        if (request.getRightIndexFinger()!=null) {
            civilStatusMtlbTrash.setRightIndexFinger(request.getRightIndexFinger().toByteArray());
        }
        if (request.getRightMiddleFinger()!=null) {
            civilStatusMtlbTrash.setRightMiddleFinger(request.getRightMiddleFinger().toByteArray());
        }
        if (request.getRightRingFinger()!=null) {
            civilStatusMtlbTrash.setRightRingFinger(request.getRightRingFinger().toByteArray());
        }
        if (request.getRightPinky()!=null) {
            civilStatusMtlbTrash.setRightPinky(request.getRightPinky().toByteArray());
        }            
        if (request.getSignature()!=null) {
            civilStatusMtlbTrash.setSignature(request.getSignature().toByteArray());
        }
        if (request.getFace()!=null) {
            civilStatusMtlbTrash.setFace(request.getFace().toByteArray());
        }
        // Unset strings read as empty in proto3, so city and zip code arrive as empty text, not
        // null.
        civilStatusMtlbTrash.setCityAddress(request.getCityAddress());
        civilStatusMtlbTrash.setZipCode(request.getZipCode());
        // residenceCountryId is stored as read. The CivilStatusMtlbGrpcServer mapper would skip a
        // 0 here.
        civilStatusMtlbTrash.setResidenceCountryId(request.getResidenceCountryId());
        civilStatusMtlbTrash.setPrimaryCitizenship(request.getPrimaryCitizenship());
        civilStatusMtlbTrash.setOtherCitizenshipCsv(request.getOtherCitizenshipCsv());

        // Building the entity is all this method does. Persisting it is left to create.
        return civilStatusMtlbTrash;
    }    
    
}
