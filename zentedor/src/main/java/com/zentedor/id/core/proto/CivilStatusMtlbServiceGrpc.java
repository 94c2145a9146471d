/*
 * Provides the client and server bindings for one unary RPC, create, on
 * civil_status_mtlb.CivilStatusMtlbService; both the request and the response are
 * CivilStatusMtlbMessage. The create method descriptor and the service descriptor are built
 * lazily, once per class, and every stub and server binding shares them. Clients choose an async
 * callback stub, a blocking stub or a ListenableFuture stub, and each one opens a call on its
 * Channel using that descriptor. Servers subclass CivilStatusMtlbServiceImplBase and override
 * create, and bindService routes incoming calls to that override through MethodHandlers, keyed by
 * an integer method id.
 */
package com.zentedor.id.core.proto;

public final class CivilStatusMtlbServiceGrpc {

  private CivilStatusMtlbServiceGrpc() {}

  /**
   * Joined with a method name and a '/' to form the wire path, for example
   * "civil_status_mtlb.CivilStatusMtlbService/create"; the service descriptor below is keyed by
   * this same string.
   */
  public static final java.lang.String SERVICE_NAME = "civil_status_mtlb.CivilStatusMtlbService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbMessage,
      com.zentedor.id.core.proto.CivilStatusMtlbMessage> getCreateMethod;

  /**
   * The annotation's name, types and kind must match the descriptor the method builds, because
   * tooling reads the annotation instead of calling the method.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.CivilStatusMtlbMessage.class,
      responseType = com.zentedor.id.core.proto.CivilStatusMtlbMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbMessage,
      com.zentedor.id.core.proto.CivilStatusMtlbMessage> getCreateMethod() {
    // Double-checked lazy init: the volatile field is read once into a local, so the common path
    // costs a single volatile read and takes no lock.
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbMessage, com.zentedor.id.core.proto.CivilStatusMtlbMessage> getCreateMethod;
    if ((getCreateMethod = CivilStatusMtlbServiceGrpc.getCreateMethod) == null) {
      synchronized (CivilStatusMtlbServiceGrpc.class) {
        // Checked again under the class lock, because another thread may have set the field
        // between the first check and acquiring the lock; skipping this would let two different
        // descriptor instances escape.
        if ((getCreateMethod = CivilStatusMtlbServiceGrpc.getCreateMethod) == null) {
          // Both marshallers use the default instance as a prototype for parsing bytes into
          // CivilStatusMtlbMessage, and the schema supplier links this descriptor to the proto
          // method named "create" for reflection.
          CivilStatusMtlbServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.CivilStatusMtlbMessage, com.zentedor.id.core.proto.CivilStatusMtlbMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CivilStatusMtlbMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CivilStatusMtlbMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CivilStatusMtlbServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    // Returns the local copy rather than reading the volatile field again.
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CivilStatusMtlbServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub build the concrete stub type; with no options
    // supplied, the stub starts from default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbServiceStub>() {
        @java.lang.Override
        public CivilStatusMtlbServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbServiceStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CivilStatusMtlbServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbServiceBlockingStub>() {
        @java.lang.Override
        public CivilStatusMtlbServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbServiceBlockingStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CivilStatusMtlbServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbServiceFutureStub>() {
        @java.lang.Override
        public CivilStatusMtlbServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbServiceFutureStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service CivilStatusMtlbService.
   */
  public static abstract class CivilStatusMtlbServiceImplBase
      implements io.grpc.BindableService {

    /**
     * Unless a subclass overrides it, this answers every create call with an UNIMPLEMENTED status
     * instead of failing silently.
     */
    public void create(com.zentedor.id.core.proto.CivilStatusMtlbMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing: create is registered with a handler that
     * carries METHODID_CREATE, which MethodHandlers later uses to call back into this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(CivilStatusMtlbServiceGrpc.getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.CivilStatusMtlbMessage,
                com.zentedor.id.core.proto.CivilStatusMtlbMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service CivilStatusMtlbService.
   */
  public static final class CivilStatusMtlbServiceStub
      extends io.grpc.stub.AbstractAsyncStub<CivilStatusMtlbServiceStub> {
    private CivilStatusMtlbServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy carrying new CallOptions, for example when a deadline
     * is added, so every stub flavour must return its own type here.
     */
    @java.lang.Override
    protected CivilStatusMtlbServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbServiceStub(channel, callOptions);
    }

    /**
     * Each call opens a fresh ClientCall with the stub's current options, and the single response
     * or error is delivered to responseObserver.
     */
    public void create(com.zentedor.id.core.proto.CivilStatusMtlbMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service CivilStatusMtlbService.
   */
  public static final class CivilStatusMtlbServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CivilStatusMtlbServiceBlockingStub> {
    private CivilStatusMtlbServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server answers; a failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public com.zentedor.id.core.proto.CivilStatusMtlbMessage create(com.zentedor.id.core.proto.CivilStatusMtlbMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service CivilStatusMtlbService.
   */
  public static final class CivilStatusMtlbServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<CivilStatusMtlbServiceFutureStub> {
    private CivilStatusMtlbServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbServiceFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the response, or fails with the call's status; cancelling
     * it cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.CivilStatusMtlbMessage> create(
        com.zentedor.id.core.proto.CivilStatusMtlbMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids must be distinct per method, because the switch statements in MethodHandlers dispatch on
   * this value.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four handler shapes so one class can serve any method kind; this service
   * registers it only as a unary handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CivilStatusMtlbServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CivilStatusMtlbServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // An id with no case can only come from a wrong registration, so it throws AssertionError
      // instead of being ignored.
      switch (methodId) {
        case METHODID_CREATE:
          // These casts hold because this handler is registered only with create's descriptor,
          // whose marshallers produce CivilStatusMtlbMessage.
          serviceImpl.create((com.zentedor.id.core.proto.CivilStatusMtlbMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this has no cases and any call throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves the proto schema from CivilStatusMtlbProto's file descriptor; the service lookup goes
   * by the name "CivilStatusMtlbService" and yields null if the file has no service of that name.
   */
  private static abstract class CivilStatusMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CivilStatusMtlbServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.CivilStatusMtlbProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CivilStatusMtlbService");
    }
  }

  /**
   * Adds nothing to the base class; it supplies the service-level schema for getServiceDescriptor.
   */
  private static final class CivilStatusMtlbServiceFileDescriptorSupplier
      extends CivilStatusMtlbServiceBaseDescriptorSupplier {
    CivilStatusMtlbServiceFileDescriptorSupplier() {}
  }

  private static final class CivilStatusMtlbServiceMethodDescriptorSupplier
      extends CivilStatusMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    CivilStatusMtlbServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    /**
     * The lookup runs on each call rather than being cached, and returns null if the service
     * declares no method with this name.
     */
    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published with the same volatile double-checked scheme as
   * getCreateMethod.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CivilStatusMtlbServiceGrpc.class) {
        // Read again under the lock so that a descriptor set by a concurrent caller is reused, not
        // rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // gRPC's builder rejects methods whose full name lies outside SERVICE_NAME, so the
          // create descriptor and this service must agree on the service name.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CivilStatusMtlbServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
