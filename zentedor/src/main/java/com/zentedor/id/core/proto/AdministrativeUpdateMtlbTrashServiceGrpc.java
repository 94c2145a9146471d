package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/AdministrativeUpdateMtlbTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class AdministrativeUpdateMtlbTrashServiceGrpc {

  private AdministrativeUpdateMtlbTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "administrative_update_mtlb_trash.AdministrativeUpdateMtlbTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage.class,
      responseType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage> getCreateMethod;
    if ((getCreateMethod = AdministrativeUpdateMtlbTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (AdministrativeUpdateMtlbTrashServiceGrpc.class) {
        if ((getCreateMethod = AdministrativeUpdateMtlbTrashServiceGrpc.getCreateMethod) == null) {
          AdministrativeUpdateMtlbTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new AdministrativeUpdateMtlbTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AdministrativeUpdateMtlbTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbTrashServiceStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbTrashServiceStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AdministrativeUpdateMtlbTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbTrashServiceBlockingStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AdministrativeUpdateMtlbTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbTrashServiceFutureStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbTrashServiceFutureStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class AdministrativeUpdateMtlbTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage,
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<AdministrativeUpdateMtlbTrashServiceStub> {
    private AdministrativeUpdateMtlbTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdministrativeUpdateMtlbTrashServiceBlockingStub> {
    private AdministrativeUpdateMtlbTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdministrativeUpdateMtlbTrashServiceFutureStub> {
    private AdministrativeUpdateMtlbTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage> create(
        com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_CREATE = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AdministrativeUpdateMtlbTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AdministrativeUpdateMtlbTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static abstract class AdministrativeUpdateMtlbTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AdministrativeUpdateMtlbTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.AdministrativeUpdateMtlbTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("AdministrativeUpdateMtlbTrashService");
    }
  }

  private static final class AdministrativeUpdateMtlbTrashServiceFileDescriptorSupplier
      extends AdministrativeUpdateMtlbTrashServiceBaseDescriptorSupplier {
    AdministrativeUpdateMtlbTrashServiceFileDescriptorSupplier() {}
  }

  private static final class AdministrativeUpdateMtlbTrashServiceMethodDescriptorSupplier
      extends AdministrativeUpdateMtlbTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    AdministrativeUpdateMtlbTrashServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AdministrativeUpdateMtlbTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AdministrativeUpdateMtlbTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
