/*
 * Defines the gRPC client and server wiring for one unary call, "create", on the service
 * removal_mtlb.RemovalMtlbService, where both the request and the response are RemovalMtlbMessage.
 * The method descriptor and the service descriptor are built lazily once and cached in volatile
 * static fields, so every stub and every server binding shares the same instances. Clients get an
 * async, blocking or future stub from a Channel, and each stub opens its call with
 * getCreateMethod() and its own CallOptions. Servers subclass RemovalMtlbServiceImplBase, whose
 * bindService sends incoming calls through MethodHandlers, which dispatches on a numeric method id
 * to the overridden create.
 */
package com.zentedor.id.core.proto;

public final class RemovalMtlbServiceGrpc {

  private RemovalMtlbServiceGrpc() {}

  /**
   * Fully qualified service name that clients and servers must agree on; joined with "create" it
   * gives the call path "removal_mtlb.RemovalMtlbService/create".
   */
  public static final String SERVICE_NAME = "removal_mtlb.RemovalMtlbService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.RemovalMtlbMessage,
      com.zentedor.id.core.proto.RemovalMtlbMessage> getCreateMethod;

  /**
   * Returns the shared descriptor for the unary create call and builds it on first use with
   * double-checked locking, so concurrent first callers still end up with one cached instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.RemovalMtlbMessage.class,
      responseType = com.zentedor.id.core.proto.RemovalMtlbMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.RemovalMtlbMessage,
      com.zentedor.id.core.proto.RemovalMtlbMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.RemovalMtlbMessage, com.zentedor.id.core.proto.RemovalMtlbMessage> getCreateMethod;
    // Reads the volatile field once into a local, so the common already-built path costs a single
    // volatile read and no lock.
    if ((getCreateMethod = RemovalMtlbServiceGrpc.getCreateMethod) == null) {
      synchronized (RemovalMtlbServiceGrpc.class) {
        // Checks again under the class lock because another thread may have built and stored the
        // descriptor while this one waited.
        if ((getCreateMethod = RemovalMtlbServiceGrpc.getCreateMethod) == null) {
          // Both marshallers use the message's default instance to serialize and parse protobuf
          // bytes, and the method supplier lets holders of the descriptor look up "create" in the
          // proto schema.
          RemovalMtlbServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.RemovalMtlbMessage, com.zentedor.id.core.proto.RemovalMtlbMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.RemovalMtlbMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.RemovalMtlbMessage.getDefaultInstance()))
              .setSchemaDescriptor(new RemovalMtlbServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RemovalMtlbServiceStub newStub(io.grpc.Channel channel) {
    // Passes a factory to AbstractStub.newStub, which builds the stub with default CallOptions;
    // newBlockingStub and newFutureStub below follow the same pattern.
    io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbServiceStub>() {
        @java.lang.Override
        public RemovalMtlbServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RemovalMtlbServiceStub(channel, callOptions);
        }
      };
    return RemovalMtlbServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RemovalMtlbServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbServiceBlockingStub>() {
        @java.lang.Override
        public RemovalMtlbServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RemovalMtlbServiceBlockingStub(channel, callOptions);
        }
      };
    return RemovalMtlbServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RemovalMtlbServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbServiceFutureStub>() {
        @java.lang.Override
        public RemovalMtlbServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RemovalMtlbServiceFutureStub(channel, callOptions);
        }
      };
    return RemovalMtlbServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class that subclasses extend, overriding create with the real handling.
   */
  public static abstract class RemovalMtlbServiceImplBase implements io.grpc.BindableService {

    /**
     * Default handling when create is not overridden: the client receives an UNIMPLEMENTED status
     * instead of a response.
     */
    public void create(com.zentedor.id.core.proto.RemovalMtlbMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.RemovalMtlbMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Final so that every subclass registers create under the shared service descriptor, with a
     * handler that carries METHODID_CREATE for dispatch.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.RemovalMtlbMessage,
                com.zentedor.id.core.proto.RemovalMtlbMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * Async stub whose create returns at once and delivers the response or the error to the given
   * StreamObserver.
   */
  public static final class RemovalMtlbServiceStub extends io.grpc.stub.AbstractAsyncStub<RemovalMtlbServiceStub> {
    private RemovalMtlbServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with... method derives a copy with changed CallOptions, so
     * stubs stay immutable.
     */
    @java.lang.Override
    protected RemovalMtlbServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RemovalMtlbServiceStub(channel, callOptions);
    }

    public void create(com.zentedor.id.core.proto.RemovalMtlbMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.RemovalMtlbMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class RemovalMtlbServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RemovalMtlbServiceBlockingStub> {
    private RemovalMtlbServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RemovalMtlbServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RemovalMtlbServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies; a failed call surfaces as a
     * StatusRuntimeException.
     */
    public com.zentedor.id.core.proto.RemovalMtlbMessage create(com.zentedor.id.core.proto.RemovalMtlbMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class RemovalMtlbServiceFutureStub extends io.grpc.stub.AbstractFutureStub<RemovalMtlbServiceFutureStub> {
    private RemovalMtlbServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RemovalMtlbServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RemovalMtlbServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture that completes with the response or fails with the call's error.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.RemovalMtlbMessage> create(
        com.zentedor.id.core.proto.RemovalMtlbMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Id that MethodHandlers switches on; create is the service's single method, so it is the single
   * id.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four call shapes so one class could serve any method kind, but only the unary
   * invoke does any work here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final RemovalMtlbServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(RemovalMtlbServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs this handler only with
      // getCreateMethod(), whose request and response types are both RemovalMtlbMessage.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.RemovalMtlbMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.RemovalMtlbMessage>) responseObserver);
          break;
        default:
          // Any id other than METHODID_CREATE is a wiring error, so it fails hard.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id reaching the streaming entry point
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Exposes the protobuf file descriptor from RemovalMtlbProto and finds "RemovalMtlbService" in
   * it, so callers of getSchemaDescriptor can reach the proto definitions.
   */
  private static abstract class RemovalMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    RemovalMtlbServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.RemovalMtlbProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the file declares no service under this exact name.
      return getFileDescriptor().findServiceByName("RemovalMtlbService");
    }
  }

  /**
   * File-level supplier, attached to the service descriptor as its schema.
   */
  private static final class RemovalMtlbServiceFileDescriptorSupplier
      extends RemovalMtlbServiceBaseDescriptorSupplier {
    RemovalMtlbServiceFileDescriptorSupplier() {}
  }

  /**
   * Method-level supplier, attached to the create descriptor, that keeps the proto method name to
   * look up.
   */
  private static final class RemovalMtlbServiceMethodDescriptorSupplier
      extends RemovalMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    RemovalMtlbServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the stored name, "create", within the service found by the base class.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, filled lazily by getServiceDescriptor with the same double-checked
   * pattern as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor once with create as its only method; the nested call to
   * getCreateMethod() takes the same class lock again, which Java allows because the lock is
   * reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RemovalMtlbServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new RemovalMtlbServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
