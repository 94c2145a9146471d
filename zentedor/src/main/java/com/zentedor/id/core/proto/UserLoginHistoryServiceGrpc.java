/*
 * Client and server plumbing for a gRPC service with one unary method, create, which takes and
 * returns a UserLoginHistoryMessage. A lazily built, cached MethodDescriptor is shared by three
 * client stubs (callback, blocking and ListenableFuture) and by the server base class. On the
 * server side, incoming calls are routed through MethodHandlers by integer method id to an
 * overridable create. The service descriptor is also built lazily and links back to the
 * UserLoginHistoryProto schema through descriptor suppliers. Both caches use double-checked
 * locking on the class monitor.
 */
package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class UserLoginHistoryServiceGrpc {

  private UserLoginHistoryServiceGrpc() {}

  /**
   * Also used in the RpcMethod annotation and the service descriptor builder; the create method
   * builder repeats this literal, so a rename must touch both places.
   */
  public static final String SERVICE_NAME = "user_login_history.UserLoginHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.UserLoginHistoryMessage,
      com.zentedor.id.core.proto.UserLoginHistoryMessage> getCreateMethod;

  /**
   * Double-checked lazy init: read the volatile field into a local, lock only if it is null, then
   * re-check. For example, two threads both see null at first; the one that gets the lock builds
   * and publishes, while the other re-reads inside the lock, finds the value and returns the same
   * instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.UserLoginHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.UserLoginHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.UserLoginHistoryMessage,
      com.zentedor.id.core.proto.UserLoginHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.UserLoginHistoryMessage, com.zentedor.id.core.proto.UserLoginHistoryMessage> getCreateMethod;
    if ((getCreateMethod = UserLoginHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (UserLoginHistoryServiceGrpc.class) {
        // The re-check inside the lock stops a second thread from building a duplicate descriptor
        // after waiting for the monitor.
        if ((getCreateMethod = UserLoginHistoryServiceGrpc.getCreateMethod) == null) {
          // Request and response marshallers both parse bytes using the message's default instance
          // as prototype. The schema supplier resolves the protobuf method by the name "create"
          // only when asked.
          UserLoginHistoryServiceGrpc.getCreateMethod = getCreateMethod = 
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.UserLoginHistoryMessage, com.zentedor.id.core.proto.UserLoginHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "user_login_history.UserLoginHistoryService", "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.UserLoginHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.UserLoginHistoryMessage.getDefaultInstance()))
                  .setSchemaDescriptor(new UserLoginHistoryServiceMethodDescriptorSupplier("create"))
                  .build();
          }
        }
     }
     return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserLoginHistoryServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create this concrete stub type; the blocking and
    // future builders below follow the same pattern.
    io.grpc.stub.AbstractStub.StubFactory<UserLoginHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserLoginHistoryServiceStub>() {
        @java.lang.Override
        public UserLoginHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserLoginHistoryServiceStub(channel, callOptions);
        }
      };
    // Stubs are immutable; changing call options later yields a new stub via build rather than
    // mutating this one.
    return UserLoginHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserLoginHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<UserLoginHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserLoginHistoryServiceBlockingStub>() {
        @java.lang.Override
        public UserLoginHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserLoginHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return UserLoginHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserLoginHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<UserLoginHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserLoginHistoryServiceFutureStub>() {
        @java.lang.Override
        public UserLoginHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserLoginHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return UserLoginHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server implementations extend this and override create; bindService is final, so method
   * registration cannot be altered.
   */
  public static abstract class UserLoginHistoryServiceImplBase implements io.grpc.BindableService {

    public void create(com.zentedor.id.core.proto.UserLoginHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.UserLoginHistoryMessage> responseObserver) {
      // Without an override, the caller receives an UNIMPLEMENTED status for the method's full
      // name.
      asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs the shared create descriptor with a MethodHandlers for METHODID_CREATE, grouped
      // under the lazily built service descriptor.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.UserLoginHistoryMessage,
                com.zentedor.id.core.proto.UserLoginHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  public static final class UserLoginHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<UserLoginHistoryServiceStub> {
    private UserLoginHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when deriving a stub with new options, so each derived stub keeps the
     * same concrete type.
     */
    @java.lang.Override
    protected UserLoginHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserLoginHistoryServiceStub(channel, callOptions);
    }

    public void create(com.zentedor.id.core.proto.UserLoginHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.UserLoginHistoryMessage> responseObserver) {
      // A fresh ClientCall is opened on every invocation; the response or error arrives on
      // responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class UserLoginHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserLoginHistoryServiceBlockingStub> {
    private UserLoginHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserLoginHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserLoginHistoryServiceBlockingStub(channel, callOptions);
    }

    public com.zentedor.id.core.proto.UserLoginHistoryMessage create(com.zentedor.id.core.proto.UserLoginHistoryMessage request) {
      // Blocks the calling thread until the single response arrives; a failed call surfaces as a
      // StatusRuntimeException.
      return blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class UserLoginHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<UserLoginHistoryServiceFutureStub> {
    private UserLoginHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserLoginHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserLoginHistoryServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.UserLoginHistoryMessage> create(
        com.zentedor.id.core.proto.UserLoginHistoryMessage request) {
      // Returns at once; the future completes with the response or fails with the call's status.
      return futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * The only method id; bindService and the handler switch must agree on it.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * Implements all four call shapes so one dispatcher class can serve any method kind; only the
   * unary path has a real case here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final UserLoginHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UserLoginHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Id 0 casts the generic request and observer back to message types and calls the service's
      // create; any other id throws AssertionError.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.UserLoginHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.UserLoginHistoryMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has only a default branch, so every streaming-style invocation throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf descriptors to gRPC. The service is looked up by its simple name in the
   * schema from UserLoginHistoryProto; findServiceByName gives null if that name is absent.
   */
  private static abstract class UserLoginHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    UserLoginHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.UserLoginHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("UserLoginHistoryService");
    }
  }

  private static final class UserLoginHistoryServiceFileDescriptorSupplier
      extends UserLoginHistoryServiceBaseDescriptorSupplier {
    UserLoginHistoryServiceFileDescriptorSupplier() {}
  }

  /**
   * Holds only a method name and resolves it against the service descriptor on each call, so
   * nothing is looked up at construction.
   */
  private static final class UserLoginHistoryServiceMethodDescriptorSupplier
      extends UserLoginHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    UserLoginHistoryServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as getCreateMethod. Calling getCreateMethod while holding the
   * class lock is fine because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserLoginHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // gRPC's builder checks that each added method belongs to SERVICE_NAME and rejects
          // duplicates, so the create descriptor's full name must use the same service name.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UserLoginHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
