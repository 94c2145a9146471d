/*
 * Wires one unary gRPC call, "create", which takes and returns an
 * AdministrativeUpdateMtlbHistoryMessage, to both client and server code. One lazily built method
 * descriptor is shared by the three client stubs, by the server base class when it binds, and by
 * the service descriptor. Servers subclass the base class and override create. bindService then
 * routes each incoming call through MethodHandlers, which picks the target by an integer method
 * id. The descriptor suppliers link these runtime descriptors to the protobuf file descriptor so
 * reflection can look up the service and method.
 */
package com.zentedor.id.core.proto;

public final class AdministrativeUpdateMtlbHistoryServiceGrpc {

    private AdministrativeUpdateMtlbHistoryServiceGrpc() {}

    /**
     * Package-qualified service name; with "/create" appended it forms the full method name, and
     * it must stay equal to the literal passed to generateFullMethodName below, or the annotation
     * and the descriptor would name different methods.
     */
    public static final String SERVICE_NAME = "administrative_update_mtlb_history.AdministrativeUpdateMtlbHistoryService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<AdministrativeUpdateMtlbHistoryMessage,
            AdministrativeUpdateMtlbHistoryMessage> getCreateMethod;

    /**
     * Records the same name, types and call type as the descriptor built below, so the two must be
     * changed together.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "create",
            requestType = AdministrativeUpdateMtlbHistoryMessage.class,
            responseType = AdministrativeUpdateMtlbHistoryMessage.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<AdministrativeUpdateMtlbHistoryMessage,
            AdministrativeUpdateMtlbHistoryMessage> getCreateMethod() {
        // Reads the volatile field once into a local, so that after initialization the common path
        // costs one volatile read and takes no lock.
        io.grpc.MethodDescriptor<AdministrativeUpdateMtlbHistoryMessage, AdministrativeUpdateMtlbHistoryMessage> getCreateMethod;
        if ((getCreateMethod = AdministrativeUpdateMtlbHistoryServiceGrpc.getCreateMethod) == null) {
            // Locks the class object, the same lock getServiceDescriptor uses, and checks again
            // inside it, so two threads that both saw null build only one descriptor.
            synchronized (AdministrativeUpdateMtlbHistoryServiceGrpc.class) {
                if ((getCreateMethod = AdministrativeUpdateMtlbHistoryServiceGrpc.getCreateMethod) == null) {
                    // Publishes through the volatile field, so other threads see a fully built
                    // descriptor; each marshaller uses the message's default instance as the
                    // prototype for parsing incoming bytes.
                    AdministrativeUpdateMtlbHistoryServiceGrpc.getCreateMethod = getCreateMethod =
                            io.grpc.MethodDescriptor.<AdministrativeUpdateMtlbHistoryMessage, AdministrativeUpdateMtlbHistoryMessage>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "administrative_update_mtlb_history.AdministrativeUpdateMtlbHistoryService", "create"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            AdministrativeUpdateMtlbHistoryMessage.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                            AdministrativeUpdateMtlbHistoryMessage.getDefaultInstance()))
                                    .setSchemaDescriptor(new AdministrativeUpdateMtlbHistoryServiceMethodDescriptorSupplier("create"))
                                    .build();
                }
            }
        }
        // Every later call returns this same instance, so stubs and the server compare against one
        // shared descriptor.
        return getCreateMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static AdministrativeUpdateMtlbHistoryServiceStub newStub(io.grpc.Channel channel) {
        // The factory lets AbstractStub construct this private-constructor stub bound to the
        // channel with default CallOptions.
        io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbHistoryServiceStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbHistoryServiceStub>() {
                    @Override
                    public AdministrativeUpdateMtlbHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdministrativeUpdateMtlbHistoryServiceStub(channel, callOptions);
                    }
                };
        return AdministrativeUpdateMtlbHistoryServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports all types of calls on the service
     */
    public static AdministrativeUpdateMtlbHistoryServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Same pattern as newStub, but the resulting stub blocks the calling thread until the
        // response arrives.
        io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbHistoryServiceBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbHistoryServiceBlockingStub>() {
                    @Override
                    public AdministrativeUpdateMtlbHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdministrativeUpdateMtlbHistoryServiceBlockingStub(channel, callOptions);
                    }
                };
        return AdministrativeUpdateMtlbHistoryServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static AdministrativeUpdateMtlbHistoryServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Same pattern again; the resulting stub returns a future instead of taking an observer.
        io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbHistoryServiceFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbHistoryServiceFutureStub>() {
                    @Override
                    public AdministrativeUpdateMtlbHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdministrativeUpdateMtlbHistoryServiceFutureStub(channel, callOptions);
                    }
                };
        return AdministrativeUpdateMtlbHistoryServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Servers extend this and override create; bindService is final, so every subclass registers
     * the method the same way.
     */
    public static abstract class AdministrativeUpdateMtlbHistoryServiceImplBase implements io.grpc.BindableService {

        public void create(AdministrativeUpdateMtlbHistoryMessage request,
                           io.grpc.stub.StreamObserver<AdministrativeUpdateMtlbHistoryMessage> responseObserver) {
            // Unless overridden, each create call is answered with the UNIMPLEMENTED status rather
            // than a response.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
        }

        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            // Pairs the shared create descriptor with a handler tagged METHODID_CREATE;
            // getServiceDescriptor builds the service descriptor on first use.
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getCreateMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            AdministrativeUpdateMtlbHistoryMessage,
                                            AdministrativeUpdateMtlbHistoryMessage>(
                                            this, METHODID_CREATE)))
                    .build();
        }
    }

    /**
     * Stubs are immutable. build is what AbstractStub calls to produce a copy when a caller
     * changes options such as a deadline.
     */
    public static final class AdministrativeUpdateMtlbHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<AdministrativeUpdateMtlbHistoryServiceStub> {
        private AdministrativeUpdateMtlbHistoryServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AdministrativeUpdateMtlbHistoryServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdministrativeUpdateMtlbHistoryServiceStub(channel, callOptions);
        }

        public void create(AdministrativeUpdateMtlbHistoryMessage request,
                           io.grpc.stub.StreamObserver<AdministrativeUpdateMtlbHistoryMessage> responseObserver) {
            // Returns at once; the response or the error is delivered later to responseObserver.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Calls made through this stub hold the calling thread until the server answers or the call
     * fails.
     */
    public static final class AdministrativeUpdateMtlbHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdministrativeUpdateMtlbHistoryServiceBlockingStub> {
        private AdministrativeUpdateMtlbHistoryServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AdministrativeUpdateMtlbHistoryServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdministrativeUpdateMtlbHistoryServiceBlockingStub(channel, callOptions);
        }

        /**
         * A failed call surfaces as a StatusRuntimeException thrown from here instead of a
         * returned message.
         */
        public AdministrativeUpdateMtlbHistoryMessage create(AdministrativeUpdateMtlbHistoryMessage request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getCreateMethod(), getCallOptions(), request);
        }
    }

    /**
     * Only unary methods can be offered in this style, and create is the only method.
     */
    public static final class AdministrativeUpdateMtlbHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdministrativeUpdateMtlbHistoryServiceFutureStub> {
        private AdministrativeUpdateMtlbHistoryServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AdministrativeUpdateMtlbHistoryServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdministrativeUpdateMtlbHistoryServiceFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<AdministrativeUpdateMtlbHistoryMessage> create(
                AdministrativeUpdateMtlbHistoryMessage request) {
            // The returned future completes with the response or fails with the call's error
            // status.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getCreateMethod(), getCallOptions()), request);
        }
    }

    /**
     * Only id in use; it ties the handler registered in bindService to the create branch of the
     * switch in invoke.
     */
    private static final int METHODID_CREATE = 0;

    /**
     * One class implements all four handler shapes, but only the unary invoke has a case.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final AdministrativeUpdateMtlbHistoryServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(AdministrativeUpdateMtlbHistoryServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // Casts are unchecked, which is sound only because bindService pairs METHODID_CREATE
            // with the create descriptor's message types.
            switch (methodId) {
                case METHODID_CREATE:
                    serviceImpl.create((AdministrativeUpdateMtlbHistoryMessage) request,
                            (io.grpc.stub.StreamObserver<AdministrativeUpdateMtlbHistoryMessage>) responseObserver);
                    break;
                default:
                    // Any id other than METHODID_CREATE ends here.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // No streaming methods exist, so this throws for every id; bindService registers only
            // a unary handler, so it is not reached through that path.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Both lookups go through the protobuf file descriptor, so the service name here must match
     * the one declared in the proto file.
     */
    private static abstract class AdministrativeUpdateMtlbHistoryServiceBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        AdministrativeUpdateMtlbHistoryServiceBaseDescriptorSupplier() {}

        @Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return AdministrativeUpdateMtlbHistoryProto.getDescriptor();
        }

        @Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            // protobuf returns null when no service by this name exists in the file.
            return getFileDescriptor().findServiceByName("AdministrativeUpdateMtlbHistoryService");
        }
    }

    /**
     * Adds nothing to its base; it serves as the schema descriptor for the whole service.
     */
    private static final class AdministrativeUpdateMtlbHistoryServiceFileDescriptorSupplier
            extends AdministrativeUpdateMtlbHistoryServiceBaseDescriptorSupplier {
        AdministrativeUpdateMtlbHistoryServiceFileDescriptorSupplier() {}
    }

    /**
     * Extends the base lookup to one method, found by the name given at construction ("create" for
     * the create descriptor).
     */
    private static final class AdministrativeUpdateMtlbHistoryServiceMethodDescriptorSupplier
            extends AdministrativeUpdateMtlbHistoryServiceBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final String methodName;

        AdministrativeUpdateMtlbHistoryServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            // As with the service lookup, a name absent from the proto yields null.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Cached service descriptor, initialized with the same double-checked locking as
     * getCreateMethod.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (AdministrativeUpdateMtlbHistoryServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // getCreateMethod is called while this thread already holds the class lock,
                    // which works because Java monitors are reentrant.
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new AdministrativeUpdateMtlbHistoryServiceFileDescriptorSupplier())
                            .addMethod(getCreateMethod())
                            .build();
                }
            }
        }
        // Returns the local copy so the volatile field is not read a second time.
        return result;
    }
}
