/*
 * Provides the gRPC client and server plumbing for one unary call, "create", whose request and
 * response are both IdMtlbAttachmentTrashMessage. getCreateMethod lazily builds the single method
 * descriptor that every stub and the server binding share. The three factory methods wrap a
 * Channel into async, blocking or future stubs, and each of them sends through that descriptor.
 * Servers extend the ImplBase, whose bindService routes incoming calls through MethodHandlers by
 * numeric id into the overridden create. getServiceDescriptor lazily assembles the service from
 * that method plus a schema supplier backed by IdMtlbAttachmentTrashProto, and caches it in a
 * volatile static field guarded by the class lock.
 */
package com.zentedor.id.core.proto;

public final class IdMtlbAttachmentTrashServiceGrpc {

  private IdMtlbAttachmentTrashServiceGrpc() {}

  /**
   * The fully qualified "package.Service" name; joined with '/' and the method name, it yields
   * "id_mtlb_attachment_trash.IdMtlbAttachmentTrashService/create", the path clients and servers
   * must agree on.
   */
  public static final String SERVICE_NAME = "id_mtlb_attachment_trash.IdMtlbAttachmentTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage,
      com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage> getCreateMethod;

  /**
   * The annotation repeats the method's name, types and unary kind so tooling can find them
   * without calling this getter.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage.class,
      responseType = com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage,
      com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage, com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage> getCreateMethod;
    // Double-checked locking: the volatile field is read once into a local, and only a null result
    // takes the lock.
    if ((getCreateMethod = IdMtlbAttachmentTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (IdMtlbAttachmentTrashServiceGrpc.class) {
        // A second check under the lock stops two threads that both saw null from building two
        // different descriptors.
        if ((getCreateMethod = IdMtlbAttachmentTrashServiceGrpc.getCreateMethod) == null) {
          // The marshallers use the message's default instance as a prototype for parsing bytes,
          // and the schema supplier lets reflection tools look up "create" in the proto
          // descriptor.
          IdMtlbAttachmentTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage, com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "id_mtlb_attachment_trash.IdMtlbAttachmentTrashService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new IdMtlbAttachmentTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IdMtlbAttachmentTrashServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the generic AbstractStub.newStub construct this concrete stub
    // type, because it cannot call the private constructor itself.
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentTrashServiceStub>() {
        @java.lang.Override
        public IdMtlbAttachmentTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbAttachmentTrashServiceStub(channel, callOptions);
        }
      };
    return IdMtlbAttachmentTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static IdMtlbAttachmentTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentTrashServiceBlockingStub>() {
        @java.lang.Override
        public IdMtlbAttachmentTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbAttachmentTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return IdMtlbAttachmentTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IdMtlbAttachmentTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentTrashServiceFutureStub>() {
        @java.lang.Override
        public IdMtlbAttachmentTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbAttachmentTrashServiceFutureStub(channel, callOptions);
        }
      };
    return IdMtlbAttachmentTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base: a subclass overrides create, and bindService, which is final, registers it
   * under the shared descriptor.
   */
  public static abstract class IdMtlbAttachmentTrashServiceImplBase implements io.grpc.BindableService {

    public void create(com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage> responseObserver) {
      // Without an override, each call is answered with an UNIMPLEMENTED status instead of
      // hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The handler is created with METHODID_CREATE, so MethodHandlers.invoke later dispatches
      // incoming requests to this object's create.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage,
                com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  public static final class IdMtlbAttachmentTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<IdMtlbAttachmentTrashServiceStub> {
    private IdMtlbAttachmentTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-style method needs a copy carrying changed call
     * options, so each subclass must return its own type.
     */
    @java.lang.Override
    protected IdMtlbAttachmentTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbAttachmentTrashServiceStub(channel, callOptions);
    }

    public void create(com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage> responseObserver) {
      // Starts the call on the stub's channel with its current options and delivers the single
      // response, or the error, to responseObserver without blocking.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class IdMtlbAttachmentTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IdMtlbAttachmentTrashServiceBlockingStub> {
    private IdMtlbAttachmentTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbAttachmentTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbAttachmentTrashServiceBlockingStub(channel, callOptions);
    }

    public com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage create(com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage request) {
      // Blocks the calling thread until the one response arrives; a failed call surfaces as a
      // runtime exception rather than a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class IdMtlbAttachmentTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<IdMtlbAttachmentTrashServiceFutureStub> {
    private IdMtlbAttachmentTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbAttachmentTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbAttachmentTrashServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage> create(
        com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage request) {
      // Returns at once with a future that completes with the response or fails with the call's
      // error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch id for create; it must match the case label in MethodHandlers.invoke, or calls hit
   * the AssertionError.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four gRPC call shapes so a single adapter type can serve any method, though
   * only the unary invoke has a real case here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final IdMtlbAttachmentTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IdMtlbAttachmentTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Routes by the id fixed at bind time, and the casts are sound because METHODID_CREATE is
      // only paired with the create descriptor.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbAttachmentTrashMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming methods, so this overload has no cases and any call to it
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf reflection data: the file descriptor from IdMtlbAttachmentTrashProto and,
   * within it, the service found by its simple name.
   */
  private static abstract class IdMtlbAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    IdMtlbAttachmentTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.IdMtlbAttachmentTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the proto file has no service with this exact name.
      return getFileDescriptor().findServiceByName("IdMtlbAttachmentTrashService");
    }
  }

  /**
   * Adds nothing to its base and serves as the service-level schema descriptor attached in
   * getServiceDescriptor.
   */
  private static final class IdMtlbAttachmentTrashServiceFileDescriptorSupplier
      extends IdMtlbAttachmentTrashServiceBaseDescriptorSupplier {
    IdMtlbAttachmentTrashServiceFileDescriptorSupplier() {}
  }

  /**
   * Method-level supplier that keeps only the method name and resolves the descriptor on each
   * request, e.g. "create" looked up in the service.
   */
  private static final class IdMtlbAttachmentTrashServiceMethodDescriptorSupplier
      extends IdMtlbAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    IdMtlbAttachmentTrashServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, filled once by getServiceDescriptor under the same lock as the
   * method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // The same double-checked pattern as getCreateMethod: the unlocked fast path returns the
    // cached value, and the locked recheck builds it exactly once.
    if (result == null) {
      synchronized (IdMtlbAttachmentTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IdMtlbAttachmentTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
