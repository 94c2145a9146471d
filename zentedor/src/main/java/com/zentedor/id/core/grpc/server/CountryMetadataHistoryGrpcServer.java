/*
 * Handles the gRPC create call for country metadata history rows: the hsno, country id and name
 * are copied into a new CountryMetadataHistory entity and passed to the repository's insert. The
 * unchanged request is then returned as the reply.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.CountryMetadataHistory;
import com.zentedor.id.core.orm.repository.CountryMetadataHistoryRepository;
import com.zentedor.id.core.proto.CountryMetadataHistoryMessage;
import com.zentedor.id.core.proto.CountryMetadataHistoryServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class CountryMetadataHistoryGrpcServer extends CountryMetadataHistoryServiceGrpc.CountryMetadataHistoryServiceImplBase {
    
    @Autowired
    private CountryMetadataHistoryRepository service;

    @Override
    public void create(CountryMetadataHistoryMessage request, StreamObserver<CountryMetadataHistoryMessage> responseObserver) {
        var countryMetadataHistory = this.deserialize(request);
        this.service.insert(countryMetadataHistory);

        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }
    
    private CountryMetadataHistory deserialize(CountryMetadataHistoryMessage request) {
        var countryMetadataHistory = new CountryMetadataHistory();

        // Unlike the other country mappers, this one also copies hsno. All three values are taken
        // as given with no zero check, so a message with hsno 0 stores 0.
        countryMetadataHistory.setHsno(request.getHsno());        
        countryMetadataHistory.setCountryId(request.getCountryId());
        countryMetadataHistory.setCountryName(request.getCountryName());

        return countryMetadataHistory;
    }    
    
}
