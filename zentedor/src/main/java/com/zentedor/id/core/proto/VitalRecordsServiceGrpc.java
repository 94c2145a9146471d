/*
 * Defines the gRPC client and server bindings for a service with one unary "create" call that
 * takes a VitalRecordsMessage and returns one. A lazily built, cached method descriptor from
 * getCreateMethod is the shared hub. The async, blocking and future client stubs open their calls
 * with it, and the server base class registers it when bindService builds the service definition.
 * On the server, each incoming call goes through MethodHandlers, which dispatches on an integer
 * method id to the implementation's create. The descriptor suppliers and getServiceDescriptor link
 * the method and service back to the protobuf file descriptor in VitalRecordsProto.
 */
package com.zentedor.id.core.proto;

public final class VitalRecordsServiceGrpc {

  private VitalRecordsServiceGrpc() {}

  /**
   * Combined with "create" by generateFullMethodName to form the wire method name
   * "vital_records.VitalRecordsService/create", so client and server must agree on this exact
   * string.
   */
  public static final String SERVICE_NAME = "vital_records.VitalRecordsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.VitalRecordsMessage,
      com.zentedor.id.core.proto.VitalRecordsMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.VitalRecordsMessage.class,
      responseType = com.zentedor.id.core.proto.VitalRecordsMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.VitalRecordsMessage,
      com.zentedor.id.core.proto.VitalRecordsMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.VitalRecordsMessage, com.zentedor.id.core.proto.VitalRecordsMessage> getCreateMethod;
    // Double-checked locking: the volatile field is read once without a lock, and only when it is
    // null does a thread take the class lock and read it again, so the descriptor is built at most
    // once and later calls never synchronize.
    if ((getCreateMethod = VitalRecordsServiceGrpc.getCreateMethod) == null) {
      synchronized (VitalRecordsServiceGrpc.class) {
        if ((getCreateMethod = VitalRecordsServiceGrpc.getCreateMethod) == null) {
          // Both marshallers use the VitalRecordsMessage default instance to serialize and parse,
          // so request and response share one type. The schema supplier resolves the proto method
          // named "create" only when asked.
          VitalRecordsServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.VitalRecordsMessage, com.zentedor.id.core.proto.VitalRecordsMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.VitalRecordsMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.VitalRecordsMessage.getDefaultInstance()))
              .setSchemaDescriptor(new VitalRecordsServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    // Returns the local copy rather than reading the volatile field a second time.
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VitalRecordsServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default call options; later copies with changed
    // options come from the stub's own build method.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsServiceStub>() {
        @java.lang.Override
        public VitalRecordsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsServiceStub(channel, callOptions);
        }
      };
    return VitalRecordsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VitalRecordsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing a stub whose calls block the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsServiceBlockingStub>() {
        @java.lang.Override
        public VitalRecordsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsServiceBlockingStub(channel, callOptions);
        }
      };
    return VitalRecordsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VitalRecordsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls return a future immediately.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsServiceFutureStub>() {
        @java.lang.Override
        public VitalRecordsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsServiceFutureStub(channel, callOptions);
        }
      };
    return VitalRecordsServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server implementations extend this class and override create; bindService is final, so the
   * method wiring cannot be changed by a subclass.
   */
  public static abstract class VitalRecordsServiceImplBase implements io.grpc.BindableService {

    public void create(com.zentedor.id.core.proto.VitalRecordsMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.VitalRecordsMessage> responseObserver) {
      // Default behaviour when create is not overridden: the client receives an UNIMPLEMENTED
      // status instead of a response.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Pairs the create descriptor with a MethodHandlers bound to this instance and
     * METHODID_CREATE. The definition's methods must match those listed in getServiceDescriptor,
     * or the builder rejects it.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.VitalRecordsMessage,
                com.zentedor.id.core.proto.VitalRecordsMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * Non-blocking client: the call returns at once and the response or error arrives later on the
   * supplied observer.
   */
  public static final class VitalRecordsServiceStub extends io.grpc.stub.AbstractAsyncStub<VitalRecordsServiceStub> {
    private VitalRecordsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when options change, for example a new deadline, to make a copy that
     * shares the channel.
     */
    @java.lang.Override
    protected VitalRecordsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsServiceStub(channel, callOptions);
    }

    public void create(com.zentedor.id.core.proto.VitalRecordsMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.VitalRecordsMessage> responseObserver) {
      // Each invocation opens a fresh ClientCall on the channel with this stub's current call
      // options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client for the unary call: the thread waits until the server answers.
   */
  public static final class VitalRecordsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<VitalRecordsServiceBlockingStub> {
    private VitalRecordsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VitalRecordsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns the response directly; a non-OK status surfaces as a StatusRuntimeException thrown
     * from this call.
     */
    public com.zentedor.id.core.proto.VitalRecordsMessage create(com.zentedor.id.core.proto.VitalRecordsMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client: the call returns a ListenableFuture that completes with the response or
   * fails with the call's status.
   */
  public static final class VitalRecordsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<VitalRecordsServiceFutureStub> {
    private VitalRecordsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VitalRecordsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.VitalRecordsMessage> create(
        com.zentedor.id.core.proto.VitalRecordsMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Switch key used by MethodHandlers; create is the only method, so 0 is the only valid id.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four server handler interfaces so one class can be handed to any ServerCalls
   * factory, but only the unary path has a real case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final VitalRecordsServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(VitalRecordsServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the id fixed at construction. The unchecked casts depend on the create
      // descriptor's marshallers producing VitalRecordsMessage values, and an unknown id raises an
      // AssertionError.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.VitalRecordsMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.VitalRecordsMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service declares no streaming methods, so every id reaches the default branch and
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for the suppliers: the file descriptor comes from VitalRecordsProto, and the
   * service is found in it by the name "VitalRecordsService"; lookup by name yields null if no
   * such service exists.
   */
  private static abstract class VitalRecordsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    VitalRecordsServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.VitalRecordsProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("VitalRecordsService");
    }
  }

  /**
   * File-level supplier attached to the whole service descriptor in getServiceDescriptor.
   */
  private static final class VitalRecordsServiceFileDescriptorSupplier
      extends VitalRecordsServiceBaseDescriptorSupplier {
    VitalRecordsServiceFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier; getCreateMethod creates one with "create" so reflection tools can find
   * that method's proto schema.
   */
  private static final class VitalRecordsServiceMethodDescriptorSupplier
      extends VitalRecordsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    VitalRecordsServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the stored name up within the service found by the base class.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, volatile so the unlocked read in getServiceDescriptor sees a fully
   * built value.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VitalRecordsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getCreateMethod while holding the class lock; that getter locks the same class
          // object, and Java monitors are reentrant, so the nested call does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new VitalRecordsServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    // Returns the cached or newly built descriptor without a second volatile read.
    return result;
  }
}
