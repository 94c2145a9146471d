/*
 * Client stubs and server binding for a service with one unary method, create, which takes and
 * returns a CivilStatusMtlbHistoryMessage. Both sides share one method descriptor that
 * getCreateMethod builds lazily. The three stub kinds send calls with it over a Channel in async,
 * blocking or future style. ImplBase.bindService registers it with a MethodHandlers dispatcher,
 * which routes each incoming request back to the subclass's create by integer id.
 * getServiceDescriptor lazily bundles the same descriptor with schema suppliers that find the
 * service and method by name in CivilStatusMtlbHistoryProto's file descriptor.
 */
package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class CivilStatusMtlbHistoryServiceGrpc {

  private CivilStatusMtlbHistoryServiceGrpc() {}

  /**
   * Used by the RpcMethod annotation and getServiceDescriptor, while getCreateMethod spells the
   * same text out as a literal, so renaming the service means changing both places.
   */
  public static final String SERVICE_NAME = "civil_status_mtlb_history.CivilStatusMtlbHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<CivilStatusMtlbHistoryMessage,
      CivilStatusMtlbHistoryMessage> getCreateMethod;

  /**
   * Builds the descriptor on first use with double-checked locking: once the volatile field is
   * set, the first read skips the lock, and the second read inside the class lock stops two racing
   * threads from each building one. Both marshallers are keyed on the message's default instance,
   * and the supplier lets reflection find the proto method named create.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = CivilStatusMtlbHistoryMessage.class,
      responseType = CivilStatusMtlbHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CivilStatusMtlbHistoryMessage,
      CivilStatusMtlbHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<CivilStatusMtlbHistoryMessage, CivilStatusMtlbHistoryMessage> getCreateMethod;
    if ((getCreateMethod = CivilStatusMtlbHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (CivilStatusMtlbHistoryServiceGrpc.class) {
        if ((getCreateMethod = CivilStatusMtlbHistoryServiceGrpc.getCreateMethod) == null) {
          CivilStatusMtlbHistoryServiceGrpc.getCreateMethod = getCreateMethod = 
              io.grpc.MethodDescriptor.<CivilStatusMtlbHistoryMessage, CivilStatusMtlbHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "civil_status_mtlb_history.CivilStatusMtlbHistoryService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CivilStatusMtlbHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  CivilStatusMtlbHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CivilStatusMtlbHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CivilStatusMtlbHistoryServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory hands the private constructor to AbstractStub.newStub, which supplies
    // default CallOptions; copies with changed options go through the stub's build method instead.
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbHistoryServiceStub>() {
        @java.lang.Override
        public CivilStatusMtlbHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbHistoryServiceStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CivilStatusMtlbHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose create blocks the calling thread until the
    // response or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbHistoryServiceBlockingStub>() {
        @java.lang.Override
        public CivilStatusMtlbHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CivilStatusMtlbHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same pattern again; this stub's create returns at once with a ListenableFuture that later
    // completes with the response.
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbHistoryServiceFutureStub>() {
        @java.lang.Override
        public CivilStatusMtlbHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Subclasses override create, and bindService is final, so every binding of this service uses
   * the same one-method table.
   */
  public static abstract class CivilStatusMtlbHistoryServiceImplBase implements io.grpc.BindableService {

    public void create(CivilStatusMtlbHistoryMessage request,
        io.grpc.stub.StreamObserver<CivilStatusMtlbHistoryMessage> responseObserver) {
      // Used when create is not overridden: the client receives an UNIMPLEMENTED status instead of
      // the call being left open.
      asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs the shared create descriptor with a handler tagged METHODID_CREATE; asyncUnaryCall
      // passes each request to MethodHandlers.invoke, which calls back into this instance.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                CivilStatusMtlbHistoryMessage,
                CivilStatusMtlbHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * create returns immediately and reports the response or error to the given StreamObserver.
   */
  public static final class CivilStatusMtlbHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<CivilStatusMtlbHistoryServiceStub> {
    private CivilStatusMtlbHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when an option such as a deadline changes, so each change yields a
     * new stub of the same type.
     */
    @java.lang.Override
    protected CivilStatusMtlbHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbHistoryServiceStub(channel, callOptions);
    }

    public void create(CivilStatusMtlbHistoryMessage request,
        io.grpc.stub.StreamObserver<CivilStatusMtlbHistoryMessage> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class CivilStatusMtlbHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CivilStatusMtlbHistoryServiceBlockingStub> {
    private CivilStatusMtlbHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbHistoryServiceBlockingStub(channel, callOptions);
    }

    public CivilStatusMtlbHistoryMessage create(CivilStatusMtlbHistoryMessage request) {
      // Waits on the caller's thread; a failed call is raised as a StatusRuntimeException rather
      // than returned.
      return blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class CivilStatusMtlbHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CivilStatusMtlbHistoryServiceFutureStub> {
    private CivilStatusMtlbHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbHistoryServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<CivilStatusMtlbHistoryMessage> create(
        CivilStatusMtlbHistoryMessage request) {
      return futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Selector for MethodHandlers; it must equal the id passed in bindService, or invoke throws.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four call shapes so one class could serve any method kind, but only the unary
   * path has a real case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CivilStatusMtlbHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CivilStatusMtlbHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Any id other than METHODID_CREATE reaches the AssertionError.
      switch (methodId) {
        case METHODID_CREATE:
          // The unchecked casts hold because this handler is only registered with the create
          // descriptor, whose request and response types are both CivilStatusMtlbHistoryMessage.
          serviceImpl.create((CivilStatusMtlbHistoryMessage) request,
              (io.grpc.stub.StreamObserver<CivilStatusMtlbHistoryMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id lands on the AssertionError;
      // asyncUnaryCall only ever invokes the unary form.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Both schema suppliers derive from this base and resolve lazily, finding the service by its
   * short name in CivilStatusMtlbHistoryProto's file descriptor.
   */
  private static abstract class CivilStatusMtlbHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CivilStatusMtlbHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return CivilStatusMtlbHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CivilStatusMtlbHistoryService");
    }
  }

  private static final class CivilStatusMtlbHistoryServiceFileDescriptorSupplier
      extends CivilStatusMtlbHistoryServiceBaseDescriptorSupplier {
    CivilStatusMtlbHistoryServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds a method name so reflection can find the proto method; getCreateMethod creates one
   * instance for its descriptor.
   */
  private static final class CivilStatusMtlbHistoryServiceMethodDescriptorSupplier
      extends CivilStatusMtlbHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CivilStatusMtlbHistoryServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking and class lock as getCreateMethod; calling
   * getCreateMethod while holding the lock works because intrinsic locks are reentrant.
   * bindService uses the result, so every server binding carries this descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CivilStatusMtlbHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CivilStatusMtlbHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
