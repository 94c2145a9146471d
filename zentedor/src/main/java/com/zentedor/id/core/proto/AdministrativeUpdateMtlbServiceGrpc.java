package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/AdministrativeUpdateMtlb.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class AdministrativeUpdateMtlbServiceGrpc {

  private AdministrativeUpdateMtlbServiceGrpc() {}

  public static final String SERVICE_NAME = "administrative_update_mtlb.AdministrativeUpdateMtlbService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage.class,
      responseType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage> getCreateMethod;
    if ((getCreateMethod = AdministrativeUpdateMtlbServiceGrpc.getCreateMethod) == null) {
      synchronized (AdministrativeUpdateMtlbServiceGrpc.class) {
        if ((getCreateMethod = AdministrativeUpdateMtlbServiceGrpc.getCreateMethod) == null) {
          AdministrativeUpdateMtlbServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage.getDefaultInstance()))
              .setSchemaDescriptor(new AdministrativeUpdateMtlbServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AdministrativeUpdateMtlbServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbServiceStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbServiceStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AdministrativeUpdateMtlbServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbServiceBlockingStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbServiceBlockingStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AdministrativeUpdateMtlbServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbServiceFutureStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbServiceFutureStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class AdministrativeUpdateMtlbServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage,
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbServiceStub extends io.grpc.stub.AbstractAsyncStub<AdministrativeUpdateMtlbServiceStub> {
    private AdministrativeUpdateMtlbServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdministrativeUpdateMtlbServiceBlockingStub> {
    private AdministrativeUpdateMtlbServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdministrativeUpdateMtlbServiceFutureStub> {
    private AdministrativeUpdateMtlbServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage> create(
        com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage request) {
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
    private final AdministrativeUpdateMtlbServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AdministrativeUpdateMtlbServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbMessage>) responseObserver);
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

  private static abstract class AdministrativeUpdateMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AdministrativeUpdateMtlbServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.AdministrativeUpdateMtlbProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("AdministrativeUpdateMtlbService");
    }
  }

  private static final class AdministrativeUpdateMtlbServiceFileDescriptorSupplier
      extends AdministrativeUpdateMtlbServiceBaseDescriptorSupplier {
    AdministrativeUpdateMtlbServiceFileDescriptorSupplier() {}
  }

  private static final class AdministrativeUpdateMtlbServiceMethodDescriptorSupplier
      extends AdministrativeUpdateMtlbServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    AdministrativeUpdateMtlbServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (AdministrativeUpdateMtlbServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AdministrativeUpdateMtlbServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
