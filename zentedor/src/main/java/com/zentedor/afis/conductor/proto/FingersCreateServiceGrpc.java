package com.zentedor.afis.conductor.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/afis/conductor/proto/FingersCreate.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class FingersCreateServiceGrpc {

  private FingersCreateServiceGrpc() {}

  public static final String SERVICE_NAME = "fingers_create.FingersCreateService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.afis.conductor.proto.FingersCreateMessage,
      com.zentedor.afis.conductor.proto.FingersCreateMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.afis.conductor.proto.FingersCreateMessage.class,
      responseType = com.zentedor.afis.conductor.proto.FingersCreateMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.afis.conductor.proto.FingersCreateMessage,
      com.zentedor.afis.conductor.proto.FingersCreateMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.afis.conductor.proto.FingersCreateMessage, com.zentedor.afis.conductor.proto.FingersCreateMessage> getCreateMethod;
    if ((getCreateMethod = FingersCreateServiceGrpc.getCreateMethod) == null) {
      synchronized (FingersCreateServiceGrpc.class) {
        if ((getCreateMethod = FingersCreateServiceGrpc.getCreateMethod) == null) {
          FingersCreateServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.afis.conductor.proto.FingersCreateMessage, com.zentedor.afis.conductor.proto.FingersCreateMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.afis.conductor.proto.FingersCreateMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.afis.conductor.proto.FingersCreateMessage.getDefaultInstance()))
              .setSchemaDescriptor(new FingersCreateServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FingersCreateServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FingersCreateServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FingersCreateServiceStub>() {
        @java.lang.Override
        public FingersCreateServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FingersCreateServiceStub(channel, callOptions);
        }
      };
    return FingersCreateServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FingersCreateServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FingersCreateServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FingersCreateServiceBlockingStub>() {
        @java.lang.Override
        public FingersCreateServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FingersCreateServiceBlockingStub(channel, callOptions);
        }
      };
    return FingersCreateServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FingersCreateServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FingersCreateServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FingersCreateServiceFutureStub>() {
        @java.lang.Override
        public FingersCreateServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FingersCreateServiceFutureStub(channel, callOptions);
        }
      };
    return FingersCreateServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class FingersCreateServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.afis.conductor.proto.FingersCreateMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.afis.conductor.proto.FingersCreateMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.afis.conductor.proto.FingersCreateMessage,
                com.zentedor.afis.conductor.proto.FingersCreateMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class FingersCreateServiceStub extends io.grpc.stub.AbstractAsyncStub<FingersCreateServiceStub> {
    private FingersCreateServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FingersCreateServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FingersCreateServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.afis.conductor.proto.FingersCreateMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.afis.conductor.proto.FingersCreateMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class FingersCreateServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<FingersCreateServiceBlockingStub> {
    private FingersCreateServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FingersCreateServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FingersCreateServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.afis.conductor.proto.FingersCreateMessage create(com.zentedor.afis.conductor.proto.FingersCreateMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class FingersCreateServiceFutureStub extends io.grpc.stub.AbstractFutureStub<FingersCreateServiceFutureStub> {
    private FingersCreateServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FingersCreateServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FingersCreateServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.afis.conductor.proto.FingersCreateMessage> create(
        com.zentedor.afis.conductor.proto.FingersCreateMessage request) {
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
    private final FingersCreateServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FingersCreateServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.afis.conductor.proto.FingersCreateMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.afis.conductor.proto.FingersCreateMessage>) responseObserver);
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

  private static abstract class FingersCreateServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    FingersCreateServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.afis.conductor.proto.FingersCreateProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("FingersCreateService");
    }
  }

  private static final class FingersCreateServiceFileDescriptorSupplier
      extends FingersCreateServiceBaseDescriptorSupplier {
    FingersCreateServiceFileDescriptorSupplier() {}
  }

  private static final class FingersCreateServiceMethodDescriptorSupplier
      extends FingersCreateServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    FingersCreateServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (FingersCreateServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new FingersCreateServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
