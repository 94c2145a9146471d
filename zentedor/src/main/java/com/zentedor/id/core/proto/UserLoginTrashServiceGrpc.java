/*
 * Defines the gRPC client and server plumbing for one unary method, create, which takes a
 * UserLoginTrashMessage and returns one. The method and service descriptors are built on first use
 * and cached in volatile fields under double-checked locking. Clients wrap a Channel in one of
 * three stubs (callback, blocking or future), and each stub sends create through getCreateMethod
 * with its own call options. Servers subclass UserLoginTrashServiceImplBase and override create.
 * bindService then routes incoming calls through MethodHandlers back to that subclass, while the
 * descriptor suppliers expose the protobuf schema from UserLoginTrashProto.
 */
package com.zentedor.id.core.proto;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class UserLoginTrashServiceGrpc {
  /**
   * The same literal is repeated in getCreateMethod, the RpcMethod annotation and
   * getServiceDescriptor, so a rename must change every copy.
   */
  public static final String SERVICE_NAME = "user_login_trash.UserLoginTrashService";
  /**
   * Stays null until the first getCreateMethod call. It is volatile so that threads on the
   * unlocked fast path see a fully built descriptor.
   */
  private static volatile MethodDescriptor<UserLoginTrashMessage, UserLoginTrashMessage> getCreateMethod;
  /**
   * MethodHandlers switches on this id, but bindService passes the literal 0, so the two must be
   * kept equal by hand.
   */
  private static final int METHODID_CREATE = 0;
  private static volatile ServiceDescriptor serviceDescriptor;

  private UserLoginTrashServiceGrpc() {
  }

  @RpcMethod(
      fullMethodName = "user_login_trash.UserLoginTrashService/create",
      requestType = UserLoginTrashMessage.class,
      responseType = UserLoginTrashMessage.class,
      methodType = MethodDescriptor.MethodType.UNARY
  )
  public static MethodDescriptor<UserLoginTrashMessage, UserLoginTrashMessage> getCreateMethod() {
    // Reading the volatile field once into a local keeps the common, already-initialised path to a
    // single volatile read.
    MethodDescriptor<UserLoginTrashMessage, UserLoginTrashMessage> getCreateMethod;
    if ((getCreateMethod = UserLoginTrashServiceGrpc.getCreateMethod) == null) {
      synchronized(UserLoginTrashServiceGrpc.class) {
        // Two threads can both see null above, so this second check under the class lock ensures
        // that only the first one builds and publishes the descriptor.
        if ((getCreateMethod = UserLoginTrashServiceGrpc.getCreateMethod) == null) {
          // The full name comes out as "user_login_trash.UserLoginTrashService/create". Both
          // marshallers use the message's default instance as the prototype for parsing, and the
          // schema supplier looks up the protobuf method by name only when asked.
          UserLoginTrashServiceGrpc.getCreateMethod = getCreateMethod = MethodDescriptor.<UserLoginTrashMessage, UserLoginTrashMessage>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("user_login_trash.UserLoginTrashService", "create")).setSampledToLocalTracing(true).setRequestMarshaller(ProtoUtils.marshaller(UserLoginTrashMessage.getDefaultInstance())).setResponseMarshaller(ProtoUtils.marshaller(UserLoginTrashMessage.getDefaultInstance())).setSchemaDescriptor(new UserLoginTrashServiceMethodDescriptorSupplier("create")).build();
        }
      }
    }

    return getCreateMethod;
  }

  /**
   * AbstractStub.newStub calls the factory with the channel and default call options; the returned
   * stub delivers results to a StreamObserver.
   */
  public static UserLoginTrashServiceStub newStub(Channel channel) {
    AbstractStub.StubFactory<UserLoginTrashServiceStub> factory = new AbstractStub.StubFactory<UserLoginTrashServiceStub>() {
      public UserLoginTrashServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new UserLoginTrashServiceStub(channel, callOptions);
      }
    };
    return (UserLoginTrashServiceStub)UserLoginTrashServiceStub.newStub(factory, channel);
  }

  public static UserLoginTrashServiceBlockingStub newBlockingStub(Channel channel) {
    AbstractStub.StubFactory<UserLoginTrashServiceBlockingStub> factory = new AbstractStub.StubFactory<UserLoginTrashServiceBlockingStub>() {
      public UserLoginTrashServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new UserLoginTrashServiceBlockingStub(channel, callOptions);
      }
    };
    return (UserLoginTrashServiceBlockingStub)UserLoginTrashServiceBlockingStub.newStub(factory, channel);
  }

  public static UserLoginTrashServiceFutureStub newFutureStub(Channel channel) {
    AbstractStub.StubFactory<UserLoginTrashServiceFutureStub> factory = new AbstractStub.StubFactory<UserLoginTrashServiceFutureStub>() {
      public UserLoginTrashServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new UserLoginTrashServiceFutureStub(channel, callOptions);
      }
    };
    return (UserLoginTrashServiceFutureStub)UserLoginTrashServiceFutureStub.newStub(factory, channel);
  }

  public abstract static class UserLoginTrashServiceImplBase implements BindableService {
    public UserLoginTrashServiceImplBase() {
    }

    /**
     * Unless a subclass overrides this, each create call is answered with an UNIMPLEMENTED status,
     * so the service can still be bound.
     */
    public void create(UserLoginTrashMessage request, StreamObserver<UserLoginTrashMessage> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(UserLoginTrashServiceGrpc.getCreateMethod(), responseObserver);
    }

    public final ServerServiceDefinition bindService() {
      // Registers create with a unary handler carrying method id 0, which MethodHandlers then
      // dispatches to this instance's create.
      return ServerServiceDefinition.builder(UserLoginTrashServiceGrpc.getServiceDescriptor()).addMethod(UserLoginTrashServiceGrpc.getCreateMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 0))).build();
    }
  }

  public static final class UserLoginTrashServiceFutureStub extends AbstractFutureStub<UserLoginTrashServiceFutureStub> {
    private UserLoginTrashServiceFutureStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when methods such as withDeadline need a copy with new options;
     * existing stubs are never changed.
     */
    protected UserLoginTrashServiceFutureStub build(Channel channel, CallOptions callOptions) {
      return new UserLoginTrashServiceFutureStub(channel, callOptions);
    }

    /**
     * The future completes with the server's reply or fails with the call's error status.
     */
    public ListenableFuture<UserLoginTrashMessage> create(UserLoginTrashMessage request) {
      return ClientCalls.futureUnaryCall(this.getChannel().newCall(UserLoginTrashServiceGrpc.getCreateMethod(), this.getCallOptions()), request);
    }
  }

  public static final class UserLoginTrashServiceBlockingStub extends AbstractBlockingStub<UserLoginTrashServiceBlockingStub> {
    private UserLoginTrashServiceBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    protected UserLoginTrashServiceBlockingStub build(Channel channel, CallOptions callOptions) {
      return new UserLoginTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call surfaces as a
     * StatusRuntimeException.
     */
    public UserLoginTrashMessage create(UserLoginTrashMessage request) {
      return (UserLoginTrashMessage)ClientCalls.blockingUnaryCall(this.getChannel(), UserLoginTrashServiceGrpc.getCreateMethod(), this.getCallOptions(), request);
    }
  }

  public static final class UserLoginTrashServiceStub extends AbstractAsyncStub<UserLoginTrashServiceStub> {
    private UserLoginTrashServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    protected UserLoginTrashServiceStub build(Channel channel, CallOptions callOptions) {
      return new UserLoginTrashServiceStub(channel, callOptions);
    }

    /**
     * The reply or the error is delivered to responseObserver rather than returned.
     */
    public void create(UserLoginTrashMessage request, StreamObserver<UserLoginTrashMessage> responseObserver) {
      ClientCalls.asyncUnaryCall(this.getChannel().newCall(UserLoginTrashServiceGrpc.getCreateMethod(), this.getCallOptions()), request, responseObserver);
    }
  }

  /**
   * One handler class implements every call shape; methodId chooses which service method a call
   * reaches.
   */
  private static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final UserLoginTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(UserLoginTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Only id 0 (create) is defined here; any other id throws AssertionError.
      switch(this.methodId) {
      case 0:
        this.serviceImpl.create((UserLoginTrashMessage)request, (StreamObserver<UserLoginTrashMessage>)responseObserver);
        break;
      default:
        throw new AssertionError();
      }

    }

    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
      // The service declares no streaming methods, so this form throws for every id.
      switch(this.methodId) {
      default:
        throw new AssertionError();
      }
    }
  }

  private abstract static class UserLoginTrashServiceBaseDescriptorSupplier implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    UserLoginTrashServiceBaseDescriptorSupplier() {
    }

    public Descriptors.FileDescriptor getFileDescriptor() {
      // The file descriptor is the one built in UserLoginTrashProto's static initialiser.
      return UserLoginTrashProto.getDescriptor();
    }

    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name inside that file, so this string must match the
      // service declared there.
      return this.getFileDescriptor().findServiceByName("UserLoginTrashService");
    }
  }

  private static final class UserLoginTrashServiceFileDescriptorSupplier extends UserLoginTrashServiceBaseDescriptorSupplier {
    UserLoginTrashServiceFileDescriptorSupplier() {
    }
  }

  private static final class UserLoginTrashServiceMethodDescriptorSupplier extends UserLoginTrashServiceBaseDescriptorSupplier implements ProtoMethodDescriptorSupplier {
    /**
     * Holds the method name only; the protobuf descriptor is resolved again on every
     * getMethodDescriptor call.
     */
    private final String methodName;

    UserLoginTrashServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    public Descriptors.MethodDescriptor getMethodDescriptor() {
      return this.getServiceDescriptor().findMethodByName(this.methodName);
    }
  }

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized(UserLoginTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Built under the same lock as the method cache, and it calls getCreateMethod inside it;
          // that is safe because Java monitors are reentrant. Attaching the file supplier lets
          // reflection-based tools find the protobuf schema.
          serviceDescriptor = result = ServiceDescriptor.newBuilder("user_login_trash.UserLoginTrashService").setSchemaDescriptor(new UserLoginTrashServiceFileDescriptorSupplier()).addMethod(getCreateMethod()).build();
        }
      }
    }

    return result;
  }
}
