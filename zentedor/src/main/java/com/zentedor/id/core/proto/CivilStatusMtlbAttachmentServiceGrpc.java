/*
 * Provides the client and server bindings for a gRPC service with one unary method, create, which
 * takes and returns a CivilStatusMtlbAttachmentMessage. getCreateMethod lazily builds the one
 * shared MethodDescriptor; the async, blocking and future stubs each send calls over a Channel
 * with it. A server subclasses the ImplBase, whose bindService registers create with a
 * MethodHandlers that dispatches incoming requests to the subclass's override.
 * getServiceDescriptor lazily builds the service descriptor, and both lazy getters use
 * double-checked locking on the class object, while the descriptor suppliers link everything back
 * to CivilStatusMtlbAttachmentProto for reflection.
 */
package com.zentedor.id.core.proto;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class CivilStatusMtlbAttachmentServiceGrpc {

    private CivilStatusMtlbAttachmentServiceGrpc() {
    }

    /**
     * Proto package plus service name; used for the service descriptor and as the prefix of the
     * method path.
     */
    public static final String SERVICE_NAME = "civil_status_mtlb_attachment.CivilStatusMtlbAttachmentService";

    /**
     * Cache for getCreateMethod; volatile so a descriptor built under the lock is seen fully
     * constructed by threads that read it without locking.
     */
    private static volatile MethodDescriptor<CivilStatusMtlbAttachmentMessage, CivilStatusMtlbAttachmentMessage> getCreateMethod;

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "create",
            requestType = CivilStatusMtlbAttachmentMessage.class,
            responseType = CivilStatusMtlbAttachmentMessage.class,
            methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<CivilStatusMtlbAttachmentMessage,
            CivilStatusMtlbAttachmentMessage> getCreateMethod() {
        // The local copy means the fast path reads the volatile field only once.
        MethodDescriptor<CivilStatusMtlbAttachmentMessage, CivilStatusMtlbAttachmentMessage> getCreateMethod;
        if ((getCreateMethod = CivilStatusMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
            synchronized (CivilStatusMtlbAttachmentServiceGrpc.class) {
                // Checked again under the lock because another thread may have built the
                // descriptor while this one waited, which would otherwise create a second
                // instance.
                if ((getCreateMethod = CivilStatusMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
                    // Assigns the field and the local together; the marshallers use the message's
                    // default instance to serialize and parse bodies, and the schema supplier
                    // resolves the proto method named create.
                    CivilStatusMtlbAttachmentServiceGrpc.getCreateMethod = getCreateMethod = MethodDescriptor
                            .<CivilStatusMtlbAttachmentMessage, CivilStatusMtlbAttachmentMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                    "civil_status_mtlb_attachment.CivilStatusMtlbAttachmentService", "create"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoUtils.marshaller(
                                    CivilStatusMtlbAttachmentMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoUtils.marshaller(
                                    CivilStatusMtlbAttachmentMessage.getDefaultInstance()))
                            .setSchemaDescriptor(
                                    new CivilStatusMtlbAttachmentServiceMethodDescriptorSupplier("create"))
                            .build();
                }
            }
        }
        return getCreateMethod;
    }

    /**
     * The factory gives the library a way to call the private constructor; AbstractStub.newStub
     * invokes it with default call options.
     */
    public static CivilStatusMtlbAttachmentServiceStub newStub(Channel channel) {
        AbstractStub.StubFactory<CivilStatusMtlbAttachmentServiceStub> factory =
                new AbstractStub.StubFactory<CivilStatusMtlbAttachmentServiceStub>() {
                    @Override
                    public CivilStatusMtlbAttachmentServiceStub newStub(Channel channel, CallOptions callOptions) {
                        return new CivilStatusMtlbAttachmentServiceStub(channel, callOptions);
                    }
                };
        return CivilStatusMtlbAttachmentServiceStub.newStub(factory, channel);
    }

    /**
     * Same factory pattern as newStub, producing a stub whose calls wait for the response.
     */
    public static CivilStatusMtlbAttachmentServiceBlockingStub newBlockingStub(
            Channel channel) {
        AbstractStub.StubFactory<CivilStatusMtlbAttachmentServiceBlockingStub> factory =
                new AbstractStub.StubFactory<CivilStatusMtlbAttachmentServiceBlockingStub>() {
                    @Override
                    public CivilStatusMtlbAttachmentServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                        return new CivilStatusMtlbAttachmentServiceBlockingStub(channel, callOptions);
                    }
                };
        return CivilStatusMtlbAttachmentServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Same factory pattern, producing a stub whose calls return a future.
     */
    public static CivilStatusMtlbAttachmentServiceFutureStub newFutureStub(
            Channel channel) {
        AbstractStub.StubFactory<CivilStatusMtlbAttachmentServiceFutureStub> factory =
                new AbstractStub.StubFactory<CivilStatusMtlbAttachmentServiceFutureStub>() {
                    @Override
                    public CivilStatusMtlbAttachmentServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                        return new CivilStatusMtlbAttachmentServiceFutureStub(channel, callOptions);
                    }
                };
        return CivilStatusMtlbAttachmentServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Servers extend this and override create; any method left unoverridden answers with an
     * UNIMPLEMENTED status.
     */
    public static abstract class CivilStatusMtlbAttachmentServiceImplBase
            implements BindableService {

        public void create(CivilStatusMtlbAttachmentMessage request,
                           StreamObserver<CivilStatusMtlbAttachmentMessage> responseObserver) {
            // Completes the call with an UNIMPLEMENTED status through the observer instead of a
            // response.
            ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
        }

        /**
         * Final so every subclass binds the same way: create is paired with a MethodHandlers
         * carrying METHODID_CREATE, and the builder checks the added methods against the service
         * descriptor, which holds the same cached method descriptor.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getCreateMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            CivilStatusMtlbAttachmentMessage,
                                            CivilStatusMtlbAttachmentMessage>(
                                            this, METHODID_CREATE)))
                    .build();
        }
    }

    /**
     * Non-blocking client; results and errors arrive through the StreamObserver passed to create.
     */
    public static final class CivilStatusMtlbAttachmentServiceStub
            extends AbstractAsyncStub<CivilStatusMtlbAttachmentServiceStub> {
        private CivilStatusMtlbAttachmentServiceStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this from its with-methods to make a copy carrying new call options.
         */
        @Override
        protected CivilStatusMtlbAttachmentServiceStub build(
                Channel channel, CallOptions callOptions) {
            return new CivilStatusMtlbAttachmentServiceStub(channel, callOptions);
        }

        public void create(CivilStatusMtlbAttachmentMessage request,
                           StreamObserver<CivilStatusMtlbAttachmentMessage> responseObserver) {
            // Opens a new call for each invocation, using the stub's current call options such as
            // deadlines.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getCreateMethod(), getCallOptions()),
                    request, responseObserver);
        }
    }

    /**
     * Client whose create blocks the calling thread until the server replies; a failed call is
     * thrown as a StatusRuntimeException.
     */
    public static final class CivilStatusMtlbAttachmentServiceBlockingStub
            extends AbstractBlockingStub<CivilStatusMtlbAttachmentServiceBlockingStub> {
        private CivilStatusMtlbAttachmentServiceBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CivilStatusMtlbAttachmentServiceBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new CivilStatusMtlbAttachmentServiceBlockingStub(channel, callOptions);
        }

        public CivilStatusMtlbAttachmentMessage create(CivilStatusMtlbAttachmentMessage request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getCreateMethod(), getCallOptions(), request);
        }
    }

    /**
     * Client whose create returns at once with a ListenableFuture that completes with the reply or
     * the failure.
     */
    public static final class CivilStatusMtlbAttachmentServiceFutureStub
            extends AbstractFutureStub<CivilStatusMtlbAttachmentServiceFutureStub> {
        private CivilStatusMtlbAttachmentServiceFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected CivilStatusMtlbAttachmentServiceFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new CivilStatusMtlbAttachmentServiceFutureStub(channel, callOptions);
        }

        public ListenableFuture<CivilStatusMtlbAttachmentMessage> create(
                CivilStatusMtlbAttachmentMessage request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getCreateMethod(), getCallOptions()), request);
        }
    }

    /**
     * Identifier dispatched on in MethodHandlers; each bound method needs a distinct value.
     */
    private static final int METHODID_CREATE = 0;

    /**
     * Implements all four call shapes so one class can serve any kind of method, though only the
     * unary path has a case for this service.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final CivilStatusMtlbAttachmentServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(CivilStatusMtlbAttachmentServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // Selects the ImplBase method from the id given at bind time; the casts hold because
            // create was registered with these message types.
            switch (methodId) {
                case METHODID_CREATE:
                    serviceImpl.create((CivilStatusMtlbAttachmentMessage) request,
                            (StreamObserver<CivilStatusMtlbAttachmentMessage>) responseObserver);
                    break;
                default:
                    // Reached only for an id that has no case, and bindService passes only
                    // METHODID_CREATE.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // The service has no streaming methods, so every id falls through to the error;
            // bindService never registers this path.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Gives gRPC reflection the proto file descriptor and the service found in it by simple name.
     */
    private static abstract class CivilStatusMtlbAttachmentServiceBaseDescriptorSupplier
            implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        CivilStatusMtlbAttachmentServiceBaseDescriptorSupplier() {
        }

        @Override
        public Descriptors.FileDescriptor getFileDescriptor() {
            return CivilStatusMtlbAttachmentProto.getDescriptor();
        }

        @Override
        public Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Protobuf returns null when no service in the file has this name, so the string must
            // match the service in the proto file.
            return getFileDescriptor().findServiceByName("CivilStatusMtlbAttachmentService");
        }
    }

    /**
     * Used as the schema of the service descriptor built in getServiceDescriptor.
     */
    private static final class CivilStatusMtlbAttachmentServiceFileDescriptorSupplier
            extends CivilStatusMtlbAttachmentServiceBaseDescriptorSupplier {
        CivilStatusMtlbAttachmentServiceFileDescriptorSupplier() {
        }
    }

    /**
     * Resolves one method of the service by name when asked; getCreateMethod creates it with
     * "create".
     */
    private static final class CivilStatusMtlbAttachmentServiceMethodDescriptorSupplier
            extends CivilStatusMtlbAttachmentServiceBaseDescriptorSupplier
            implements ProtoMethodDescriptorSupplier {
        private final String methodName;

        CivilStatusMtlbAttachmentServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public Descriptors.MethodDescriptor getMethodDescriptor() {
            // Returns null if no method of the service has that name.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Cache for getServiceDescriptor, volatile for the same publication reason as the method
     * descriptor cache.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            // getCreateMethod, called inside this block, locks the same class monitor; Java locks
            // are reentrant, so the nested lock does not deadlock.
            synchronized (CivilStatusMtlbAttachmentServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Registers the cached create descriptor so the service descriptor and
                    // bindService refer to the same instance.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new CivilStatusMtlbAttachmentServiceFileDescriptorSupplier())
                            .addMethod(getCreateMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
