/*
 * Provides client and server plumbing for the one unary gRPC call
 * audit_log.AuditLogService/create, which takes an AuditLogMessage and returns one. The method
 * descriptor and the service descriptor are each built lazily on first use and cached in volatile
 * fields. Every stub, the server binding and the service descriptor obtain the method through
 * getCreateMethod, so they all share one instance. Clients choose an async, blocking or future
 * stub over a Channel. Servers extend AuditLogServiceImplBase, override create and register
 * bindService, whose handler routes each call by method id back to create.
 */
package com.zentedor.id.core.proto;

public final class AuditLogServiceGrpc {

  private AuditLogServiceGrpc() {}

  public static final String SERVICE_NAME = "audit_log.AuditLogService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AuditLogMessage,
      com.zentedor.id.core.proto.AuditLogMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.AuditLogMessage.class,
      responseType = com.zentedor.id.core.proto.AuditLogMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AuditLogMessage,
      com.zentedor.id.core.proto.AuditLogMessage> getCreateMethod() {
    // Double-checked locking: reading the volatile field into a local keeps the common path to one
    // volatile read. The second check under the class lock stops two threads from each building
    // and publishing a different descriptor.
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AuditLogMessage, com.zentedor.id.core.proto.AuditLogMessage> getCreateMethod;
    if ((getCreateMethod = AuditLogServiceGrpc.getCreateMethod) == null) {
      synchronized (AuditLogServiceGrpc.class) {
        if ((getCreateMethod = AuditLogServiceGrpc.getCreateMethod) == null) {
          AuditLogServiceGrpc.getCreateMethod = getCreateMethod = 
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.AuditLogMessage, com.zentedor.id.core.proto.AuditLogMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "audit_log.AuditLogService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AuditLogMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AuditLogMessage.getDefaultInstance()))
                  .setSchemaDescriptor(new AuditLogServiceMethodDescriptorSupplier("create"))
                  .build();
          }
        }
     }
     return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuditLogServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub uses the factory to make the first stub with default call options. Later
    // derived copies, such as one with a deadline, come from the stub's own build override
    // instead.
    io.grpc.stub.AbstractStub.StubFactory<AuditLogServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuditLogServiceStub>() {
        @java.lang.Override
        public AuditLogServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuditLogServiceStub(channel, callOptions);
        }
      };
    return AuditLogServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuditLogServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuditLogServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuditLogServiceBlockingStub>() {
        @java.lang.Override
        public AuditLogServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuditLogServiceBlockingStub(channel, callOptions);
        }
      };
    return AuditLogServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AuditLogServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AuditLogServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AuditLogServiceFutureStub>() {
        @java.lang.Override
        public AuditLogServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AuditLogServiceFutureStub(channel, callOptions);
        }
      };
    return AuditLogServiceFutureStub.newStub(factory, channel);
  }

  public static abstract class AuditLogServiceImplBase implements io.grpc.BindableService {

    /**
     * Unless overridden, this answers each call with an UNIMPLEMENTED status through
     * responseObserver, so subclasses must override it to serve requests.
     */
    public void create(com.zentedor.id.core.proto.AuditLogMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AuditLogMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Final, so the binding cannot be changed by subclasses. The single method is wired through
     * MethodHandlers with METHODID_CREATE, which ends in this instance's create.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.AuditLogMessage,
                com.zentedor.id.core.proto.AuditLogMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  public static final class AuditLogServiceStub extends io.grpc.stub.AbstractAsyncStub<AuditLogServiceStub> {
    private AuditLogServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuditLogServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuditLogServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; the response or the failure status is delivered later on responseObserver.
     */
    public void create(com.zentedor.id.core.proto.AuditLogMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AuditLogMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class AuditLogServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AuditLogServiceBlockingStub> {
    private AuditLogServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuditLogServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuditLogServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies. A non-OK status surfaces as a
     * StatusRuntimeException rather than a return value.
     */
    public com.zentedor.id.core.proto.AuditLogMessage create(com.zentedor.id.core.proto.AuditLogMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class AuditLogServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AuditLogServiceFutureStub> {
    private AuditLogServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuditLogServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuditLogServiceFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the response, or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.AuditLogMessage> create(
        com.zentedor.id.core.proto.AuditLogMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Must match the case label in MethodHandlers.invoke; bindService passes this id, and any other
   * value reaches the AssertionError branch.
   */
  private static final int METHODID_CREATE = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AuditLogServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AuditLogServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked because the handler is generic. They hold because bindService only
     * pairs this handler with the create method's message types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.AuditLogMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AuditLogMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the implemented interfaces. This service has no streaming
     * method, so every id falls to the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves descriptors from AuditLogProto. The service is looked up by its simple name, and a
   * name absent from the file yields null.
   */
  private static abstract class AuditLogServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AuditLogServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.AuditLogProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("AuditLogService");
    }
  }

  private static final class AuditLogServiceFileDescriptorSupplier
      extends AuditLogServiceBaseDescriptorSupplier {
    AuditLogServiceFileDescriptorSupplier() {}
  }

  private static final class AuditLogServiceMethodDescriptorSupplier
      extends AuditLogServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    AuditLogServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the method up by the name given at construction, which is "create" for the one
      // supplier this class creates.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same lazy double-checked pattern as getCreateMethod. Calling getCreateMethod inside
   * this block re-enters the same class monitor, which Java allows, so the nesting cannot
   * deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AuditLogServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AuditLogServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
