/*
 * Defines the gRPC contract for a service with one unary call, "create", which takes and returns a
 * VitalRecordsTrashMessage. The create method descriptor and the service descriptor are each built
 * lazily, once, under the class lock. Clients get async, blocking or future stubs that send the
 * call over a Channel. Servers subclass the ImplBase, whose bindService routes incoming calls
 * through MethodHandlers back into the subclass's create. The descriptor suppliers let reflection
 * tools resolve protobuf descriptors from VitalRecordsTrashProto.
 */
package com.zentedor.id.core.proto;

public final class VitalRecordsTrashServiceGrpc {

  private VitalRecordsTrashServiceGrpc() {}

  /**
   * The annotation below and getServiceDescriptor use this name, while getCreateMethod repeats the
   * same literal, so the two strings must stay equal.
   */
  public static final String SERVICE_NAME = "vital_records_trash.VitalRecordsTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<VitalRecordsTrashMessage,
      VitalRecordsTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = VitalRecordsTrashMessage.class,
      responseType = VitalRecordsTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<VitalRecordsTrashMessage,
      VitalRecordsTrashMessage> getCreateMethod() {
    // Double-checked locking: the volatile field is read once into a local, then checked again
    // under the class lock so that only one descriptor is ever published. Returning the local
    // avoids a second volatile read.
    io.grpc.MethodDescriptor<VitalRecordsTrashMessage, VitalRecordsTrashMessage> getCreateMethod;
    if ((getCreateMethod = VitalRecordsTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (VitalRecordsTrashServiceGrpc.class) {
        if ((getCreateMethod = VitalRecordsTrashServiceGrpc.getCreateMethod) == null) {
          // The full method name comes out as
          // "vital_records_trash.VitalRecordsTrashService/create". Both marshallers serialize and
          // parse protobuf from the message's default instance. The schema supplier lets
          // reflection resolve the method descriptor later, by name.
          VitalRecordsTrashServiceGrpc.getCreateMethod = getCreateMethod = 
              io.grpc.MethodDescriptor.<VitalRecordsTrashMessage, VitalRecordsTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "vital_records_trash.VitalRecordsTrashService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  VitalRecordsTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  VitalRecordsTrashMessage.getDefaultInstance()))
                  .setSchemaDescriptor(new VitalRecordsTrashServiceMethodDescriptorSupplier("create"))
                  .build();
          }
        }
     }
     return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VitalRecordsTrashServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default CallOptions; each stub's build override
    // then makes the copies derived with changed options.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsTrashServiceStub>() {
        @Override
        public VitalRecordsTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsTrashServiceStub(channel, callOptions);
        }
      };
    return VitalRecordsTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VitalRecordsTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsTrashServiceBlockingStub>() {
        @Override
        public VitalRecordsTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return VitalRecordsTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VitalRecordsTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsTrashServiceFutureStub>() {
        @Override
        public VitalRecordsTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsTrashServiceFutureStub(channel, callOptions);
        }
      };
    return VitalRecordsTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this class and override create. If create is not overridden, the client
   * receives an UNIMPLEMENTED status.
   */
  public static abstract class VitalRecordsTrashServiceImplBase implements io.grpc.BindableService {

    public void create(VitalRecordsTrashMessage request,
        io.grpc.stub.StreamObserver<VitalRecordsTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * The method is final, so subclasses cannot change how create is registered. The handler
     * carries METHODID_CREATE so that MethodHandlers.invoke dispatches back to this instance.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                VitalRecordsTrashMessage,
                VitalRecordsTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * The response or error is delivered to the caller's StreamObserver instead of being returned.
   */
  public static final class VitalRecordsTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<VitalRecordsTrashServiceStub> {
    private VitalRecordsTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a copy with new call options is derived, for example through
     * withDeadline.
     */
    @Override
    protected VitalRecordsTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsTrashServiceStub(channel, callOptions);
    }

    public void create(VitalRecordsTrashMessage request,
        io.grpc.stub.StreamObserver<VitalRecordsTrashMessage> responseObserver) {
      // Each call opens a fresh ClientCall, using the stub's current call options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class VitalRecordsTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<VitalRecordsTrashServiceBlockingStub> {
    private VitalRecordsTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected VitalRecordsTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives; a failed call surfaces as a
     * StatusRuntimeException.
     */
    public VitalRecordsTrashMessage create(VitalRecordsTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class VitalRecordsTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<VitalRecordsTrashServiceFutureStub> {
    private VitalRecordsTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected VitalRecordsTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsTrashServiceFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the response or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<VitalRecordsTrashMessage> create(
        VitalRecordsTrashMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Links the handler built in bindService to the matching case in MethodHandlers.invoke.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * The class implements all four handler shapes, but only the unary path has a real case, because
   * the service defines no streaming calls.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final VitalRecordsTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(VitalRecordsTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Any id other than METHODID_CREATE reaches the default case and throws AssertionError.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((VitalRecordsTrashMessage) request,
              (io.grpc.stub.StreamObserver<VitalRecordsTrashMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * The service has no streaming methods, so every id ends in AssertionError here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * The file descriptor comes from VitalRecordsTrashProto, and the service is looked up by its
   * simple name, which must match the proto. findServiceByName yields null if that name is
   * missing.
   */
  private static abstract class VitalRecordsTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    VitalRecordsTrashServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return VitalRecordsTrashProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("VitalRecordsTrashService");
    }
  }

  private static final class VitalRecordsTrashServiceFileDescriptorSupplier
      extends VitalRecordsTrashServiceBaseDescriptorSupplier {
    VitalRecordsTrashServiceFileDescriptorSupplier() {}
  }

  /**
   * Holds the method name, "create", and resolves its descriptor within the service descriptor
   * only when asked.
   */
  private static final class VitalRecordsTrashServiceMethodDescriptorSupplier
      extends VitalRecordsTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    VitalRecordsTrashServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor; it is null until the first call to getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern and lock as getCreateMethod. The nested call to
   * getCreateMethod reenters the class lock on the same thread, so it cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VitalRecordsTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new VitalRecordsTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
