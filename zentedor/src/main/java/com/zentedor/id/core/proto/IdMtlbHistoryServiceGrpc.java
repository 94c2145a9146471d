/*
 * Provides the gRPC client and server plumbing for a single unary call, "create", which sends one
 * IdMtlbHistoryMessage and returns one. The method descriptor and the service descriptor are each
 * built lazily once and cached in volatile static fields. All stubs and the server binding reach
 * them through getCreateMethod and getServiceDescriptor. Clients obtain an async, blocking or
 * future stub over a Channel from the static factories. Servers subclass the abstract base and
 * override create, and bindService routes incoming calls to that override through MethodHandlers,
 * keyed by an integer method id.
 */
package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class IdMtlbHistoryServiceGrpc {

  private IdMtlbHistoryServiceGrpc() {}

  /**
   * Joined with "create" to form the full path "id_mtlb_history.IdMtlbHistoryService/create",
   * which both the RpcMethod annotation and the built descriptor use, so a client and a server
   * must agree on it exactly.
   */
  public static final String SERVICE_NAME = "id_mtlb_history.IdMtlbHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<IdMtlbHistoryMessage,
      IdMtlbHistoryMessage> getCreateMethod;

  /**
   * Builds the descriptor with double-checked locking. A volatile read without the lock serves
   * every call after the first, and the recheck under the class lock ensures that racing first
   * callers build only one instance. Both marshallers take the default message instance as the
   * prototype, which protobuf uses to parse the bytes received on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = IdMtlbHistoryMessage.class,
      responseType = IdMtlbHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<IdMtlbHistoryMessage,
      IdMtlbHistoryMessage> getCreateMethod() {
    // Reading the field into a local means the value returned is the one that was checked, even if
    // another thread writes the field in between.
    io.grpc.MethodDescriptor<IdMtlbHistoryMessage, IdMtlbHistoryMessage> getCreateMethod;
    if ((getCreateMethod = IdMtlbHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (IdMtlbHistoryServiceGrpc.class) {
        if ((getCreateMethod = IdMtlbHistoryServiceGrpc.getCreateMethod) == null) {
          // The field is assigned only after build() completes, and it is volatile, so another
          // thread never observes a partly built descriptor.
          IdMtlbHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<IdMtlbHistoryMessage, IdMtlbHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  IdMtlbHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  IdMtlbHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new IdMtlbHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IdMtlbHistoryServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses this factory to make the first stub with default CallOptions; the
    // stub's build override then produces copies when a caller derives a stub with changed
    // options, such as a deadline.
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbHistoryServiceStub>() {
        @java.lang.Override
        public IdMtlbHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbHistoryServiceStub(channel, callOptions);
        }
      };
    return IdMtlbHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IdMtlbHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls block the calling thread until the
    // response arrives.
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbHistoryServiceBlockingStub>() {
        @java.lang.Override
        public IdMtlbHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return IdMtlbHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IdMtlbHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls return a ListenableFuture at once.
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbHistoryServiceFutureStub>() {
        @java.lang.Override
        public IdMtlbHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return IdMtlbHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server side: a subclass overrides create. If it does not, calls receive an UNIMPLEMENTED
   * status through asyncUnimplementedUnaryCall instead of failing silently.
   */
  public static abstract class IdMtlbHistoryServiceImplBase implements io.grpc.BindableService {

    public void create(IdMtlbHistoryMessage request,
        io.grpc.stub.StreamObserver<IdMtlbHistoryMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * Registers the create descriptor with a handler that wraps this instance and METHODID_CREATE,
     * so the server can dispatch calls to create. The method is final so that subclasses cannot
     * change this routing.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                IdMtlbHistoryMessage,
                IdMtlbHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   * The asynchronous create returns at once; the response or the error is delivered later to the
   * responseObserver that the caller passes in.
   */
  public static final class IdMtlbHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<IdMtlbHistoryServiceStub> {
    private IdMtlbHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever it derives a new stub with changed options, so it must
     * return this same concrete stub type.
     */
    @java.lang.Override
    protected IdMtlbHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbHistoryServiceStub(channel, callOptions);
    }

    public void create(IdMtlbHistoryMessage request,
        io.grpc.stub.StreamObserver<IdMtlbHistoryMessage> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class IdMtlbHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IdMtlbHistoryServiceBlockingStub> {
    private IdMtlbHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single response and returns it; a failed call surfaces as a
     * StatusRuntimeException thrown to the caller instead of a returned value.
     */
    public IdMtlbHistoryMessage create(IdMtlbHistoryMessage request) {
      return blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class IdMtlbHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<IdMtlbHistoryServiceFutureStub> {
    private IdMtlbHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the response, or fails with the call's error status.
     */
    public com.google.common.util.concurrent.ListenableFuture<IdMtlbHistoryMessage> create(
        IdMtlbHistoryMessage request) {
      return futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method id matched in MethodHandlers.invoke; any method added to the service needs its own
   * distinct id and a matching case there.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four ServerCalls handler shapes, but bindService wraps it only with
   * asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final IdMtlbHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IdMtlbHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs id 0 only with the create descriptor,
      // whose request and response types are both IdMtlbHistoryMessage; any other id throws
      // AssertionError.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((IdMtlbHistoryMessage) request,
              (io.grpc.stub.StreamObserver<IdMtlbHistoryMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service declares no streaming methods, so every id falls to the default case and
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC access to the protobuf schema: the file descriptor comes from IdMtlbHistoryProto,
   * and the service is looked up in that file by its short name.
   */
  private static abstract class IdMtlbHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    IdMtlbHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return IdMtlbHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("IdMtlbHistoryService");
    }
  }

  private static final class IdMtlbHistoryServiceFileDescriptorSupplier
      extends IdMtlbHistoryServiceBaseDescriptorSupplier {
    IdMtlbHistoryServiceFileDescriptorSupplier() {}
  }

  /**
   * Resolves the descriptor for the named method against the service descriptor each time
   * getMethodDescriptor is called, rather than holding it.
   */
  private static final class IdMtlbHistoryServiceMethodDescriptorSupplier
      extends IdMtlbHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    IdMtlbHistoryServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached on first use by getServiceDescriptor; volatile for the same publication reason as
   * getCreateMethod.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked locking as getCreateMethod. The nested call to getCreateMethod takes the
   * same class lock again, which Java allows because monitors are reentrant, and the service then
   * shares the single cached create descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IdMtlbHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IdMtlbHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
