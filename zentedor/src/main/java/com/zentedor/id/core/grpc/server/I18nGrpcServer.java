/*
 * Handles the gRPC create call for I18n entries keyed by message, locale and domain ids. The id,
 * those three ids and the value are copied from the request into a new I18n entity, stored through
 * the repository's insert, and the request is echoed back.
 */
package com.zentedor.id.core.grpc.server;

import com.zentedor.id.core.orm.pojo.I18n;
import com.zentedor.id.core.orm.repository.I18nRepository;
import com.zentedor.id.core.proto.I18nMessage;
import com.zentedor.id.core.proto.I18nServiceGrpc;

import io.grpc.stub.StreamObserver;

import net.devh.boot.grpc.server.service.GrpcService;

import org.springframework.beans.factory.annotation.Autowired;

@GrpcService
public class I18nGrpcServer extends I18nServiceGrpc.I18nServiceImplBase {
    
    @Autowired
    private I18nRepository service;

    @Override
    public void create(I18nMessage request, StreamObserver<I18nMessage> responseObserver) {
        var i18n = this.deserialize(request);
        this.service.insert(i18n);

        responseObserver.onNext(request);
        responseObserver.onCompleted();
    }
    
    private I18n deserialize(I18nMessage request) {
        var i18n = new I18n();

        // The id is copied even when it is zero, unlike the guarded ids in the civil-status
        // mapper, so a message without an id passes its zero value on to insert.
        i18n.setId(request.getId());
        i18n.setMessageId(request.getMessageId());
        i18n.setLocaleId(request.getLocaleId());
        i18n.setDomainId(request.getDomainId());
        i18n.setValue(request.getValue());

        return i18n;
    }    
    
}
