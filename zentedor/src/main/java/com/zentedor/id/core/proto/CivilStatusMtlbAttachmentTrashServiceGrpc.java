/*
 * Client and server bindings for a gRPC service with one unary method, create, which takes and
 * returns a CivilStatusMtlbAttachmentTrashMessage. getCreateMethod lazily builds the method
 * descriptor, and getServiceDescriptor wraps it into the service descriptor; the three client
 * stubs and the server base class share both cached values. On the server, bindService registers a
 * MethodHandlers instance that routes each call by METHODID_CREATE to the subclass's create.
 * Descriptor suppliers tie both descriptors back to CivilStatusMtlbAttachmentTrashProto, so
 * reflection-based tools can find the schema.
 */
package com.zentedor.id.core.proto;

public final class CivilStatusMtlbAttachmentTrashServiceGrpc {

  private CivilStatusMtlbAttachmentTrashServiceGrpc() {}

  /**
   * Package-qualified service name; client and server must use the same string, or calls to create
   * will not match the method registered on the server.
   */
  public static final String SERVICE_NAME = "civil_status_mtlb_attachment_trash.CivilStatusMtlbAttachmentTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<CivilStatusMtlbAttachmentTrashMessage,
      CivilStatusMtlbAttachmentTrashMessage> getCreateMethod;

  /**
   * The annotation repeats the full method name and types for tooling; "create" is lowercase and
   * must match the name passed to generateFullMethodName below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = CivilStatusMtlbAttachmentTrashMessage.class,
      responseType = CivilStatusMtlbAttachmentTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CivilStatusMtlbAttachmentTrashMessage,
      CivilStatusMtlbAttachmentTrashMessage> getCreateMethod() {
    // A local copy means the volatile field is read only once on the fast path after the
    // descriptor exists.
    io.grpc.MethodDescriptor<CivilStatusMtlbAttachmentTrashMessage, CivilStatusMtlbAttachmentTrashMessage> getCreateMethod;
    // The first check runs without the lock, so calls after initialization never contend.
    if ((getCreateMethod = CivilStatusMtlbAttachmentTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (CivilStatusMtlbAttachmentTrashServiceGrpc.class) {
        // Checked again under the lock, because another thread may have built the descriptor
        // between the first check and acquiring the lock.
        if ((getCreateMethod = CivilStatusMtlbAttachmentTrashServiceGrpc.getCreateMethod) == null) {
          // The volatile write publishes a fully built descriptor, so other threads never see a
          // partly set one.
          CivilStatusMtlbAttachmentTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<CivilStatusMtlbAttachmentTrashMessage, CivilStatusMtlbAttachmentTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CivilStatusMtlbAttachmentTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CivilStatusMtlbAttachmentTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CivilStatusMtlbAttachmentTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CivilStatusMtlbAttachmentTrashServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the stub; the private constructors leave this method as
    // the only way in from outside.
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentTrashServiceStub>() {
        @java.lang.Override
        public CivilStatusMtlbAttachmentTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbAttachmentTrashServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default call options; with* methods on the stub derive copies through
    // build.
    return CivilStatusMtlbAttachmentTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CivilStatusMtlbAttachmentTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentTrashServiceBlockingStub>() {
        @java.lang.Override
        public CivilStatusMtlbAttachmentTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbAttachmentTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbAttachmentTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CivilStatusMtlbAttachmentTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentTrashServiceFutureStub>() {
        @java.lang.Override
        public CivilStatusMtlbAttachmentTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbAttachmentTrashServiceFutureStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbAttachmentTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Servers subclass this and override create; bindService then exposes the override under the
   * service descriptor.
   */
  public static abstract class CivilStatusMtlbAttachmentTrashServiceImplBase implements io.grpc.BindableService {

    public void create(CivilStatusMtlbAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<CivilStatusMtlbAttachmentTrashMessage> responseObserver) {
      // Without an override, the call is answered with an UNIMPLEMENTED status rather than left
      // hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * bindService is final, so every subclass registers exactly the one method, routed through
     * MethodHandlers.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CivilStatusMtlbAttachmentTrashMessage,
                CivilStatusMtlbAttachmentTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * Asynchronous client stub; the response or error is delivered to the caller's StreamObserver.
   */
  public static final class CivilStatusMtlbAttachmentTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<CivilStatusMtlbAttachmentTrashServiceStub> {
    private CivilStatusMtlbAttachmentTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make a copy with changed channel or options, such as a deadline
     * set by withDeadline.
     */
    @java.lang.Override
    protected CivilStatusMtlbAttachmentTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbAttachmentTrashServiceStub(channel, callOptions);
    }

    public void create(CivilStatusMtlbAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<CivilStatusMtlbAttachmentTrashMessage> responseObserver) {
      // A new ClientCall is opened on each invocation, so one stub can serve concurrent requests.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class CivilStatusMtlbAttachmentTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CivilStatusMtlbAttachmentTrashServiceBlockingStub> {
    private CivilStatusMtlbAttachmentTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbAttachmentTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbAttachmentTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies; a failed call surfaces as a
     * StatusRuntimeException.
     */
    public CivilStatusMtlbAttachmentTrashMessage create(CivilStatusMtlbAttachmentTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class CivilStatusMtlbAttachmentTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CivilStatusMtlbAttachmentTrashServiceFutureStub> {
    private CivilStatusMtlbAttachmentTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbAttachmentTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbAttachmentTrashServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture that completes with the response or fails with the
     * call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<CivilStatusMtlbAttachmentTrashMessage> create(
        CivilStatusMtlbAttachmentTrashMessage request) {
      // futureUnaryCall sends the request on a fresh call and wires the result into the returned
      // future.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method ids index the switch in MethodHandlers; create, the only method, is 0.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four handler shapes so one class can serve any method type; only the unary
   * shape is reached here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CivilStatusMtlbAttachmentTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CivilStatusMtlbAttachmentTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatch by the id fixed at construction; each id maps to one service method.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((CivilStatusMtlbAttachmentTrashMessage) request,
              (io.grpc.stub.StreamObserver<CivilStatusMtlbAttachmentTrashMessage>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id that has no case, which bindService
          // never does.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every call on this path ends in an
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for both suppliers: the file descriptor comes from the proto class, and the
   * service is looked up in it by name.
   */
  private static abstract class CivilStatusMtlbAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CivilStatusMtlbAttachmentTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return CivilStatusMtlbAttachmentTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if this name is absent from the descriptor, so it must
      // match the service defined there.
      return getFileDescriptor().findServiceByName("CivilStatusMtlbAttachmentTrashService");
    }
  }

  private static final class CivilStatusMtlbAttachmentTrashServiceFileDescriptorSupplier
      extends CivilStatusMtlbAttachmentTrashServiceBaseDescriptorSupplier {
    CivilStatusMtlbAttachmentTrashServiceFileDescriptorSupplier() {}
  }

  private static final class CivilStatusMtlbAttachmentTrashServiceMethodDescriptorSupplier
      extends CivilStatusMtlbAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The proto method name, resolved against the service descriptor on each request.
     */
    private final String methodName;

    CivilStatusMtlbAttachmentTrashServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built on first use by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked locking as getCreateMethod: one volatile read on the fast path and a
    // recheck under the lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CivilStatusMtlbAttachmentTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getCreateMethod takes the same class lock while this thread already holds it; Java
          // monitors are reentrant, so the nested call does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CivilStatusMtlbAttachmentTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
