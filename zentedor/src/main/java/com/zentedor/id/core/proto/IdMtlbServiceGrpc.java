/*
 * Provides the gRPC client and server plumbing for one unary method, create, on the service
 * id_mtlb.IdMtlbService, where both the request and the response are IdMtlbMessage. The method
 * descriptor and the service descriptor are each built lazily, once, under the class lock, and are
 * then shared by every stub and by the server binding. Clients get an async, blocking or future
 * stub from the static factories. Servers subclass IdMtlbServiceImplBase and override create, and
 * bindService routes incoming calls to that override through MethodHandlers using a numeric method
 * id. The descriptor suppliers expose the protobuf schema that IdMtlbProto provides.
 */
package com.zentedor.id.core.proto;

public final class IdMtlbServiceGrpc {

  private IdMtlbServiceGrpc() {}

  public static final String SERVICE_NAME = "id_mtlb.IdMtlbService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbMessage,
      com.zentedor.id.core.proto.IdMtlbMessage> getCreateMethod;

  /**
   * Uses double-checked locking: the volatile field is read into a local, then read again under
   * the class lock, so racing threads build one descriptor and all return the same one. Both
   * marshallers parse and serialize through IdMtlbMessage's default instance. The name "create"
   * here must match the name looked up by IdMtlbServiceMethodDescriptorSupplier.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.IdMtlbMessage.class,
      responseType = com.zentedor.id.core.proto.IdMtlbMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbMessage,
      com.zentedor.id.core.proto.IdMtlbMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbMessage, com.zentedor.id.core.proto.IdMtlbMessage> getCreateMethod;
    if ((getCreateMethod = IdMtlbServiceGrpc.getCreateMethod) == null) {
      synchronized (IdMtlbServiceGrpc.class) {
        if ((getCreateMethod = IdMtlbServiceGrpc.getCreateMethod) == null) {
          IdMtlbServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.IdMtlbMessage, com.zentedor.id.core.proto.IdMtlbMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "id_mtlb.IdMtlbService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.IdMtlbMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.IdMtlbMessage.getDefaultInstance()))
              .setSchemaDescriptor(new IdMtlbServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IdMtlbServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub calls the factory to make the first instance bound to the channel with default
    // call options.
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbServiceStub>() {
        @java.lang.Override
        public IdMtlbServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbServiceStub(channel, callOptions);
        }
      };
    return IdMtlbServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IdMtlbServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbServiceBlockingStub>() {
        @java.lang.Override
        public IdMtlbServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbServiceBlockingStub(channel, callOptions);
        }
      };
    return IdMtlbServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IdMtlbServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbServiceFutureStub>() {
        @java.lang.Override
        public IdMtlbServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbServiceFutureStub(channel, callOptions);
        }
      };
    return IdMtlbServiceFutureStub.newStub(factory, channel);
  }

  /**
   * The base create answers every call with UNIMPLEMENTED until a subclass overrides it;
   * bindService is final, so subclasses cannot change the routing.
   */
  public static abstract class IdMtlbServiceImplBase implements io.grpc.BindableService {

    public void create(com.zentedor.id.core.proto.IdMtlbMessage request,
                       io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs the shared create descriptor with a handler that holds this instance and
      // METHODID_CREATE. A method added to getServiceDescriptor also needs an addMethod here, or
      // calls to it are not served.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.IdMtlbMessage,
                com.zentedor.id.core.proto.IdMtlbMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  public static final class IdMtlbServiceStub extends io.grpc.stub.AbstractAsyncStub<IdMtlbServiceStub> {
    private IdMtlbServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a withX call such as a deadline returns a copy carrying new
     * call options.
     */
    @java.lang.Override
    protected IdMtlbServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbServiceStub(channel, callOptions);
    }

    public void create(com.zentedor.id.core.proto.IdMtlbMessage request,
                       io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbMessage> responseObserver) {
      // Returns at once; the response or the error reaches responseObserver later through its
      // onNext, onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class IdMtlbServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IdMtlbServiceBlockingStub> {
    private IdMtlbServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbServiceBlockingStub(channel, callOptions);
    }

    public com.zentedor.id.core.proto.IdMtlbMessage create(com.zentedor.id.core.proto.IdMtlbMessage request) {
      // Blocks the calling thread until the response arrives; a failed call is thrown as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class IdMtlbServiceFutureStub extends io.grpc.stub.AbstractFutureStub<IdMtlbServiceFutureStub> {
    private IdMtlbServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.IdMtlbMessage> create(
        com.zentedor.id.core.proto.IdMtlbMessage request) {
      // The returned future completes with the response or fails with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Index that MethodHandlers switches on; each new method needs its own id and a matching case.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four call shapes, but bindService registers it only as a unary handler, so only
   * the request-and-observer invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final IdMtlbServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IdMtlbServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService builds this handler with METHODID_CREATE only
      // for the IdMtlbMessage pair.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.IdMtlbMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbMessage>) responseObserver);
          break;
        default:
          // Reached only if a handler is built with an id that has no case.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id lands in default here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Resolves the file descriptor through IdMtlbProto and then finds the service by the name
   * "IdMtlbService"; findServiceByName returns null if the name is absent.
   */
  private static abstract class IdMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    IdMtlbServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.IdMtlbProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("IdMtlbService");
    }
  }

  /**
   * Adds nothing to the base; it serves as the service-level schema in getServiceDescriptor.
   */
  private static final class IdMtlbServiceFileDescriptorSupplier
      extends IdMtlbServiceBaseDescriptorSupplier {
    IdMtlbServiceFileDescriptorSupplier() {}
  }

  private static final class IdMtlbServiceMethodDescriptorSupplier
      extends IdMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    IdMtlbServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the method by the name passed in, which is "create" for the one supplier built in
      // getCreateMethod.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Written only under the class lock; volatile makes the fully built descriptor visible to
   * readers that skip the lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IdMtlbServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getCreateMethod takes the same class lock, which is reentrant, so calling it here does
          // not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IdMtlbServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
