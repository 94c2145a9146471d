/*
 * Handles the gRPC create call for country metadata trash rows: the country id and name from the
 * request go into a new CountryMetadataTrash entity. That entity is stored through the
 * repository's insert before the request is echoed back.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.CountryMetadataTrash;
import com.zentedor.id.core.orm.repository.CountryMetadataTrashRepository;
import com.zentedor.id.core.proto.CountryMetadataTrashMessage;
import com.zentedor.id.core.proto.CountryMetadataTrashServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class CountryMetadataTrashGrpcServer extends CountryMetadataTrashServiceGrpc.CountryMetadataTrashServiceImplBase {
    
    @Autowired
    private CountryMetadataTrashRepository service;

    @Override
    public void create(CountryMetadataTrashMessage request, StreamObserver<CountryMetadataTrashMessage> responseObserver) {
        var countryMetadataTrash = this.deserialize(request);
        this.service.insert(countryMetadataTrash);

        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }
    
    /**
     * Both values are copied as given, with no zero or empty check, so whatever the message holds,
     * default values included, is what gets inserted.
     */
    private CountryMetadataTrash deserialize(CountryMetadataTrashMessage request) {
        var countryMetadataTrash = new CountryMetadataTrash();

        countryMetadataTrash.setCountryId(request.getCountryId());
        countryMetadataTrash.setCountryName(request.getCountryName());

        return countryMetadataTrash;
    }    
    
}
