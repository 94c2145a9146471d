/*
 * Wires up one unary RPC, create, which takes and returns an IdMtlbAttachmentMessage, for both
 * gRPC clients and servers. The method descriptor and the service descriptor are each built once,
 * on first use, and then shared. The async, blocking and future client stubs all send calls
 * through that one method descriptor. On the server, a subclass of the abstract base overrides
 * create, and bindService routes incoming calls to it through MethodHandlers by an integer id.
 * Descriptor suppliers tie the runtime descriptors back to the protobuf file descriptor from
 * IdMtlbAttachmentProto, so the service and method can be looked up by name.
 */
package com.zentedor.id.core.proto;

public final class IdMtlbAttachmentServiceGrpc {

  private IdMtlbAttachmentServiceGrpc() {}

  /**
   * Joined with the method name, this gives the wire path
   * "id_mtlb_attachment.IdMtlbAttachmentService/create", so it must match the service declared in
   * the proto.
   */
  public static final String SERVICE_NAME = "id_mtlb_attachment.IdMtlbAttachmentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<IdMtlbAttachmentMessage,
      IdMtlbAttachmentMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = IdMtlbAttachmentMessage.class,
      responseType = IdMtlbAttachmentMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IdMtlbAttachmentMessage,
      IdMtlbAttachmentMessage> getCreateMethod() {
    // Double-checked lazy initialisation: the volatile field is read once into a local so the
    // common path costs a single volatile read. The second check under the class lock stops two
    // racing threads from each building a descriptor. The volatile write publishes the fully built
    // object to other threads.
    io.grpc.MethodDescriptor<IdMtlbAttachmentMessage, IdMtlbAttachmentMessage> getCreateMethod;
    if ((getCreateMethod = IdMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
      synchronized (IdMtlbAttachmentServiceGrpc.class) {
        if ((getCreateMethod = IdMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
          IdMtlbAttachmentServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<IdMtlbAttachmentMessage, IdMtlbAttachmentMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "id_mtlb_attachment.IdMtlbAttachmentService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  IdMtlbAttachmentMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  IdMtlbAttachmentMessage.getDefaultInstance()))
              .setSchemaDescriptor(new IdMtlbAttachmentServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IdMtlbAttachmentServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub create instances through the private constructor,
    // starting from default call options.
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentServiceStub>() {
        @Override
        public IdMtlbAttachmentServiceStub newStub(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
          return new IdMtlbAttachmentServiceStub(channel, callOptions);
        }
      };
    return IdMtlbAttachmentServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IdMtlbAttachmentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentServiceBlockingStub>() {
        @Override
        public IdMtlbAttachmentServiceBlockingStub newStub(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
          return new IdMtlbAttachmentServiceBlockingStub(channel, callOptions);
        }
      };
    return IdMtlbAttachmentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IdMtlbAttachmentServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentServiceFutureStub>() {
        @Override
        public IdMtlbAttachmentServiceFutureStub newStub(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
          return new IdMtlbAttachmentServiceFutureStub(channel, callOptions);
        }
      };
    return IdMtlbAttachmentServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server implementations extend this class and override create; a call to a method that is not
   * overridden is answered with an UNIMPLEMENTED status instead of failing at bind time.
   */
  public static abstract class IdMtlbAttachmentServiceImplBase implements io.grpc.BindableService {

    public void create(IdMtlbAttachmentMessage request,
        io.grpc.stub.StreamObserver<IdMtlbAttachmentMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Marked final so subclasses cannot change the routing. The descriptor passed to addMethod
     * must be the same one listed in getServiceDescriptor, or building the definition fails.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                IdMtlbAttachmentMessage,
                IdMtlbAttachmentMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  public static final class IdMtlbAttachmentServiceStub extends io.grpc.stub.AbstractAsyncStub<IdMtlbAttachmentServiceStub> {
    private IdMtlbAttachmentServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a copy with changed options is needed, for example after
     * withDeadline, so each of those returns a new stub instead of changing this one.
     */
    @Override
    protected IdMtlbAttachmentServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IdMtlbAttachmentServiceStub(channel, callOptions);
    }

    public void create(IdMtlbAttachmentMessage request,
        io.grpc.stub.StreamObserver<IdMtlbAttachmentMessage> responseObserver) {
      // Returns at once; the response, or an error status, is later delivered to responseObserver
      // on a gRPC thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class IdMtlbAttachmentServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IdMtlbAttachmentServiceBlockingStub> {
    private IdMtlbAttachmentServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected IdMtlbAttachmentServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IdMtlbAttachmentServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies; a failed call is thrown as a
     * StatusRuntimeException instead of being returned.
     */
    public IdMtlbAttachmentMessage create(IdMtlbAttachmentMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class IdMtlbAttachmentServiceFutureStub extends io.grpc.stub.AbstractFutureStub<IdMtlbAttachmentServiceFutureStub> {
    private IdMtlbAttachmentServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected IdMtlbAttachmentServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IdMtlbAttachmentServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<IdMtlbAttachmentMessage> create(
        IdMtlbAttachmentMessage request) {
      // The returned future completes with the response, or fails with the call's status;
      // cancelling it cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * The only method id, and the key that bindService and the invoke switch share; a second RPC
   * would need a new id and a new case in that switch.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four handler shapes so one class can serve any kind of RPC. Only the unary form
   * is reachable here, because bindService registers it with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final IdMtlbAttachmentServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IdMtlbAttachmentServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The id is fixed when the handler is built in bindService, so any value other than
      // METHODID_CREATE can only mean a mismatch between that method and this switch.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((IdMtlbAttachmentMessage) request,
              (io.grpc.stub.StreamObserver<IdMtlbAttachmentMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this has no cases; any call here throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared by the file and method suppliers so both resolve descriptors from the same
   * IdMtlbAttachmentProto file.
   */
  private static abstract class IdMtlbAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    IdMtlbAttachmentServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return IdMtlbAttachmentProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its short name inside the proto file; findServiceByName returns
      // null if the file declares no service with that name.
      return getFileDescriptor().findServiceByName("IdMtlbAttachmentService");
    }
  }

  private static final class IdMtlbAttachmentServiceFileDescriptorSupplier
      extends IdMtlbAttachmentServiceBaseDescriptorSupplier {
    IdMtlbAttachmentServiceFileDescriptorSupplier() {}
  }

  private static final class IdMtlbAttachmentServiceMethodDescriptorSupplier
      extends IdMtlbAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    IdMtlbAttachmentServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // methodName is "create" for the one supplier built in getCreateMethod. findMethodByName
      // returns null if no method in the service has that name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as getCreateMethod. While it builds, it holds the class
   * lock and calls getCreateMethod, which locks the same monitor again. This does not deadlock
   * because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IdMtlbAttachmentServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IdMtlbAttachmentServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
