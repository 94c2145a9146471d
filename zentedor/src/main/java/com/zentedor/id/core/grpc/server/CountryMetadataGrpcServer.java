/*
 * Handles the gRPC create call for country metadata: the request's country id and name are copied
 * into a new CountryMetadata entity, stored through the repository's insert, and the request is
 * echoed back as the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.repository.CountryMetadataRepository;
import com.zentedor.id.core.proto.CountryMetadataMessage;
import com.zentedor.id.core.proto.CountryMetadataServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class CountryMetadataGrpcServer extends CountryMetadataServiceGrpc.CountryMetadataServiceImplBase {
    
    @Autowired
    private CountryMetadataRepository service;

    /**
     * Storage happens before onNext, so if insert fails the caller gets no echoed message from
     * this method. On success the reply is the request, not the stored entity.
     */
    @Override
    public void create(CountryMetadataMessage request, StreamObserver<CountryMetadataMessage> responseObserver) {
        var countryMetadata = this.deserialize(request);
        this.service.insert(countryMetadata);

        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }
    
    private CountryMetadata deserialize(CountryMetadataMessage request) {
        var countryMetadata = new CountryMetadata();

        countryMetadata.setCountryId(request.getCountryId());
        countryMetadata.setCountryName(request.getCountryName());

        return countryMetadata;
    }    
    
}
