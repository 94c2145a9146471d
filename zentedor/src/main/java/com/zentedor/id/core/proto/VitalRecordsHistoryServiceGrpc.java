/*
 * Defines the client and server wiring for a single unary gRPC call, create, which takes a
 * VitalRecordsHistoryMessage and returns one under the service name
 * vital_records_history.VitalRecordsHistoryService. Clients get an async, blocking or future stub
 * from a Channel, and every stub sends the call through the shared descriptor from
 * getCreateMethod. Servers extend VitalRecordsHistoryServiceImplBase, whose bindService routes
 * incoming calls through MethodHandlers to the overridden create. The method and service
 * descriptors are built on first use and cached in volatile static fields. The service descriptor
 * includes the method descriptor, and both point to VitalRecordsHistoryProto for schema lookup.
 */
package com.zentedor.id.core.proto;

/**
 * <pre>
 * Service with a rpc method to create VitalRecordsHistory entity.
 * </pre>
 */
public final class VitalRecordsHistoryServiceGrpc {

  /**
   * The class holds only static members and nested types, so it is never instantiated.
   */
  private VitalRecordsHistoryServiceGrpc() {}

  /**
   * Used both to form the full method name, SERVICE_NAME/create, and to name the service
   * descriptor, so client and server must agree on it for calls to route.
   */
  public static final String SERVICE_NAME = "vital_records_history.VitalRecordsHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.VitalRecordsHistoryMessage,
      com.zentedor.id.core.proto.VitalRecordsHistoryMessage> getCreateMethod;

  /**
   * Builds the descriptor at most once using double-checked locking. The volatile field is read
   * into a local, and only when it is null is it read again under the class lock and built, so
   * concurrent first callers share one instance. Request and response are both marshalled with
   * protobuf marshallers based on the message's default instance, and the schema supplier lets
   * reflection tools resolve the create method.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.VitalRecordsHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.VitalRecordsHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.VitalRecordsHistoryMessage,
      com.zentedor.id.core.proto.VitalRecordsHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.VitalRecordsHistoryMessage, com.zentedor.id.core.proto.VitalRecordsHistoryMessage> getCreateMethod;
    if ((getCreateMethod = VitalRecordsHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (VitalRecordsHistoryServiceGrpc.class) {
        if ((getCreateMethod = VitalRecordsHistoryServiceGrpc.getCreateMethod) == null) {
          // Assigns the field and the local in one expression, so the return below uses the new
          // descriptor without reading the volatile field again.
          VitalRecordsHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.VitalRecordsHistoryMessage, com.zentedor.id.core.proto.VitalRecordsHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.VitalRecordsHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.VitalRecordsHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new VitalRecordsHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VitalRecordsHistoryServiceStub newStub(io.grpc.Channel channel) {
    // Each factory wraps the stub's private constructor and is handed to AbstractStub.newStub,
    // which uses default call options; the blocking and future variants below follow the same
    // pattern.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsHistoryServiceStub>() {
        @java.lang.Override
        public VitalRecordsHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsHistoryServiceStub(channel, callOptions);
        }
      };
    return VitalRecordsHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VitalRecordsHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub's create waits on the calling thread and returns the response directly.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsHistoryServiceBlockingStub>() {
        @java.lang.Override
        public VitalRecordsHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return VitalRecordsHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VitalRecordsHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub's create returns at once with a ListenableFuture that later completes with
    // the response or fails with the call's status.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsHistoryServiceFutureStub>() {
        @java.lang.Override
        public VitalRecordsHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return VitalRecordsHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Service with a rpc method to create VitalRecordsHistory entity.
   * </pre>
   */
  public static abstract class VitalRecordsHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     *create vitalRecordsHistory rpc method
     * </pre>
     */
    public void create(com.zentedor.id.core.proto.VitalRecordsHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.VitalRecordsHistoryMessage> responseObserver) {
      // Runs when a subclass does not override create, answering the client with an UNIMPLEMENTED
      // status so the call does not stay open.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing: it pairs the create descriptor with a unary
     * handler that dispatches on METHODID_CREATE back to this instance's create.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.VitalRecordsHistoryMessage,
                com.zentedor.id.core.proto.VitalRecordsHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * <pre>
   * Service with a rpc method to create VitalRecordsHistory entity.
   * </pre>
   */
  public static final class VitalRecordsHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<VitalRecordsHistoryServiceStub> {
    private VitalRecordsHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when methods such as withDeadline derive a copy with new call
     * options; returning the concrete type keeps create available on the copy.
     */
    @java.lang.Override
    protected VitalRecordsHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsHistoryServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *create vitalRecordsHistory rpc method
     * </pre>
     */
    public void create(com.zentedor.id.core.proto.VitalRecordsHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.VitalRecordsHistoryMessage> responseObserver) {
      // Opens a new ClientCall for each invocation and returns without waiting; the response or
      // error is delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * Service with a rpc method to create VitalRecordsHistory entity.
   * </pre>
   */
  public static final class VitalRecordsHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<VitalRecordsHistoryServiceBlockingStub> {
    private VitalRecordsHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VitalRecordsHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *create vitalRecordsHistory rpc method
     * </pre>
     */
    public com.zentedor.id.core.proto.VitalRecordsHistoryMessage create(com.zentedor.id.core.proto.VitalRecordsHistoryMessage request) {
      // Blocks until the single response arrives; a failed call is thrown here as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Service with a rpc method to create VitalRecordsHistory entity.
   * </pre>
   */
  public static final class VitalRecordsHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<VitalRecordsHistoryServiceFutureStub> {
    private VitalRecordsHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VitalRecordsHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *create vitalRecordsHistory rpc method
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.VitalRecordsHistoryMessage> create(
        com.zentedor.id.core.proto.VitalRecordsHistoryMessage request) {
      // Opens a new ClientCall whose outcome settles the returned future rather than blocking the
      // caller.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Selects the target method inside MethodHandlers; it is the only id defined, so any other value
   * reaches the AssertionError branches.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four server call shapes so one adapter can serve any method kind, but only the
   * unary invoke has a real case here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final VitalRecordsHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(VitalRecordsHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the id fixed at construction. The unchecked casts hold because bindService
      // pairs METHODID_CREATE with the create descriptor, whose request and response types are
      // both VitalRecordsHistoryMessage.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.VitalRecordsHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.VitalRecordsHistoryMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // bindService registers only a unary handler, so this streaming entry has no valid id and
      // always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies the proto file and service descriptors for reflection. The service is looked up by
   * its short name inside VitalRecordsHistoryProto's file descriptor, and findServiceByName
   * returns null if that name is absent.
   */
  private static abstract class VitalRecordsHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    VitalRecordsHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.VitalRecordsHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("VitalRecordsHistoryService");
    }
  }

  /**
   * Attached to the service descriptor as its schema source and adds nothing to the base class.
   */
  private static final class VitalRecordsHistoryServiceFileDescriptorSupplier
      extends VitalRecordsHistoryServiceBaseDescriptorSupplier {
    VitalRecordsHistoryServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to a method descriptor and resolves the method by name on each lookup, so the name
   * passed in, create, must match the method name in the proto schema.
   */
  private static final class VitalRecordsHistoryServiceMethodDescriptorSupplier
      extends VitalRecordsHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    VitalRecordsHistoryServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, using the same double-checked locking as getCreateMethod.
   * Because it adds the create method, calling it forces that descriptor to be built too. Both
   * methods synchronize on the class object, and Java monitors are reentrant, so the nested lock
   * does not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VitalRecordsHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new VitalRecordsHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
