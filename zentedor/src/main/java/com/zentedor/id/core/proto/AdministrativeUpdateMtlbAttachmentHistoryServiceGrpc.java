/*
 * Client and server plumbing for a gRPC service with one unary method, create, which takes and
 * returns an AdministrativeUpdateMtlbAttachmentHistoryMessage. The method descriptor and the
 * service descriptor are each built lazily on first use under a lock on this class and cached in
 * volatile fields, so every stub and server binding uses the same instances. Clients get async,
 * blocking or future stubs from a Channel, and each stub sends its request through
 * getCreateMethod. On the server, a subclass of the ImplBase overrides create, and bindService
 * wires it through MethodHandlers, which dispatch by numeric method id to that override.
 */
package com.zentedor.id.core.proto;

public final class AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc {

    /**
     * Not instantiable; everything is reached through static members.
     */
    private AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc() {}

    /**
     * Package-qualified service name; the wire path of create is this name, a slash and "create".
     */
    public static final String SERVICE_NAME = "administrative_update_mtlb_attachment_history.AdministrativeUpdateMtlbAttachmentHistoryService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<AdministrativeUpdateMtlbAttachmentHistoryMessage,
            AdministrativeUpdateMtlbAttachmentHistoryMessage> getCreateMethod;

    /**
     * Returns the cached descriptor for create, building it on first call; the annotation repeats
     * the same name, types and UNARY kind so tooling can find the method without calling it.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "create",
            requestType = AdministrativeUpdateMtlbAttachmentHistoryMessage.class,
            responseType = AdministrativeUpdateMtlbAttachmentHistoryMessage.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<AdministrativeUpdateMtlbAttachmentHistoryMessage,
            AdministrativeUpdateMtlbAttachmentHistoryMessage> getCreateMethod() {
        // Local copy, so the volatile field is read only once on the fast path.
        io.grpc.MethodDescriptor<AdministrativeUpdateMtlbAttachmentHistoryMessage, AdministrativeUpdateMtlbAttachmentHistoryMessage> getCreateMethod;
        // First check without the lock: once the descriptor is set, callers never block.
        if ((getCreateMethod = AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
            synchronized (AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc.class) {
                // Second check inside the lock, because another thread may have built the
                // descriptor while this one waited, and building twice would hand callers
                // different instances.
                if ((getCreateMethod = AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
                    // Both marshallers encode and parse using the message's default instance as
                    // prototype, and the schema supplier lets reflection look the proto method up
                    // by the name "create".
                    AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc.getCreateMethod = getCreateMethod =
                            io.grpc.MethodDescriptor.<AdministrativeUpdateMtlbAttachmentHistoryMessage, AdministrativeUpdateMtlbAttachmentHistoryMessage>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(AdministrativeUpdateMtlbAttachmentHistoryMessage.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(AdministrativeUpdateMtlbAttachmentHistoryMessage.getDefaultInstance()))
                                    .setSchemaDescriptor(new AdministrativeUpdateMtlbAttachmentHistoryServiceMethodDescriptorSupplier("create"))
                                    .build();
                }
            }
        }
        // Never null here: it is either the cached value or the one just built.
        return getCreateMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static AdministrativeUpdateMtlbAttachmentHistoryServiceStub newStub(io.grpc.Channel channel) {
        // The factory is how AbstractStub.newStub makes the first stub; copies with changed call
        // options later come from the stub's own build method.
        io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentHistoryServiceStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentHistoryServiceStub>() {
                    @Override
                    public AdministrativeUpdateMtlbAttachmentHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdministrativeUpdateMtlbAttachmentHistoryServiceStub(channel, callOptions);
                    }
                };
        return AdministrativeUpdateMtlbAttachmentHistoryServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Same factory pattern as newStub, producing a stub whose calls block the caller.
        io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub>() {
                    @Override
                    public AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub(channel, callOptions);
                    }
                };
        return AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Same factory pattern, producing a stub whose calls return a ListenableFuture.
        io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub>() {
                    @Override
                    public AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub(channel, callOptions);
                    }
                };
        return AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Base for server implementations; a subclass overrides create, and if it does not, calls are
     * answered with an UNIMPLEMENTED status.
     */
    public static abstract class AdministrativeUpdateMtlbAttachmentHistoryServiceImplBase implements io.grpc.BindableService {

        public void create(AdministrativeUpdateMtlbAttachmentHistoryMessage request,
                           io.grpc.stub.StreamObserver<AdministrativeUpdateMtlbAttachmentHistoryMessage> responseObserver) {
            // Answers through the observer with UNIMPLEMENTED rather than throwing, so the call
            // still completes for the client.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
        }

        /**
         * Final so the registration always matches the service descriptor: create is mapped to an
         * async unary handler that forwards to this instance under METHODID_CREATE.
         */
        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getCreateMethod(),
                            io.grpc.stub.ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            AdministrativeUpdateMtlbAttachmentHistoryMessage,
                                            AdministrativeUpdateMtlbAttachmentHistoryMessage>(
                                            this, METHODID_CREATE)))
                    .build();
        }
    }

    /**
     * Async stub whose create returns at once and delivers the reply or error to the given
     * observer.
     */
    public static final class AdministrativeUpdateMtlbAttachmentHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<AdministrativeUpdateMtlbAttachmentHistoryServiceStub> {
        private AdministrativeUpdateMtlbAttachmentHistoryServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by AbstractStub when call options change, for example after withDeadlineAfter, to
         * make a new stub on the same channel.
         */
        @Override
        protected AdministrativeUpdateMtlbAttachmentHistoryServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdministrativeUpdateMtlbAttachmentHistoryServiceStub(channel, callOptions);
        }

        public void create(AdministrativeUpdateMtlbAttachmentHistoryMessage request,
                           io.grpc.stub.StreamObserver<AdministrativeUpdateMtlbAttachmentHistoryMessage> responseObserver) {
            // Opens a new call for each request, carrying this stub's call options.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking stub whose create waits on the calling thread for the reply.
     */
    public static final class AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub> {
        private AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdministrativeUpdateMtlbAttachmentHistoryServiceBlockingStub(channel, callOptions);
        }

        public AdministrativeUpdateMtlbAttachmentHistoryMessage create(AdministrativeUpdateMtlbAttachmentHistoryMessage request) {
            // Returns the response, or throws a StatusRuntimeException if the call ends with a
            // non-OK status.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getCreateMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future stub whose create returns without waiting.
     */
    public static final class AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub> {
        private AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AdministrativeUpdateMtlbAttachmentHistoryServiceFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<AdministrativeUpdateMtlbAttachmentHistoryMessage> create(
                AdministrativeUpdateMtlbAttachmentHistoryMessage request) {
            // The returned future completes with the response or fails with the call's error
            // status.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getCreateMethod(), getCallOptions()), request);
        }
    }

    /**
     * Dispatch key used by MethodHandlers; 0 is the only id and stands for create.
     */
    private static final int METHODID_CREATE = 0;

    /**
     * Adapts gRPC call handlers to the ImplBase; it implements all four call shapes, but only the
     * unary path with METHODID_CREATE reaches user code.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final AdministrativeUpdateMtlbAttachmentHistoryServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(AdministrativeUpdateMtlbAttachmentHistoryServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // With methodId 0 the request and observer are cast to the message types and passed to
            // the implementation's create.
            switch (methodId) {
                case METHODID_CREATE:
                    serviceImpl.create((AdministrativeUpdateMtlbAttachmentHistoryMessage) request,
                                       (io.grpc.stub.StreamObserver<AdministrativeUpdateMtlbAttachmentHistoryMessage>) responseObserver);
                    break;
                default:
                    // Reached only if a handler was built with an id this switch does not list.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // No streaming methods exist, so every id ends in an AssertionError.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Shared base for schema suppliers, giving gRPC reflection the proto file descriptor and the
     * service found by its simple name.
     */
    private static abstract class AdministrativeUpdateMtlbAttachmentHistoryServiceBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
        AdministrativeUpdateMtlbAttachmentHistoryServiceBaseDescriptorSupplier() {}

        @Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return AdministrativeUpdateMtlbAttachmentHistoryProto.getDescriptor();
        }

        @Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            // Returns null if the file holds no service with this name.
            return getFileDescriptor().findServiceByName("AdministrativeUpdateMtlbAttachmentHistoryService");
        }
    }

    /**
     * Supplier attached to the whole service descriptor; it adds nothing to the base.
     */
    private static final class AdministrativeUpdateMtlbAttachmentHistoryServiceFileDescriptorSupplier
            extends AdministrativeUpdateMtlbAttachmentHistoryServiceBaseDescriptorSupplier {
        AdministrativeUpdateMtlbAttachmentHistoryServiceFileDescriptorSupplier() {}
    }

    /**
     * Supplier attached to one method descriptor, keeping the proto method name to resolve on
     * request.
     */
    private static final class AdministrativeUpdateMtlbAttachmentHistoryServiceMethodDescriptorSupplier
            extends AdministrativeUpdateMtlbAttachmentHistoryServiceBaseDescriptorSupplier
            implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
        private final String methodName;

        AdministrativeUpdateMtlbAttachmentHistoryServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            // Looked up on each call rather than cached; an unknown name yields null.
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Cached service descriptor, volatile so a value written under the lock is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Builds the service descriptor once, registering create through getCreateMethod so service
     * and method descriptors share one instance.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        // Single volatile read for the fast path.
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (AdministrativeUpdateMtlbAttachmentHistoryServiceGrpc.class) {
                // Re-read under the lock, since another thread may have finished the build
                // meanwhile.
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new AdministrativeUpdateMtlbAttachmentHistoryServiceFileDescriptorSupplier())
                            .addMethod(getCreateMethod())
                            .build();
                }
            }
        }
        // Either the cached descriptor or the one just built, never null.
        return result;
    }
}
