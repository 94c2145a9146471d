package com.zentedor.afis.conductor.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/afis/conductor/proto/FaceCreate.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class FaceCreateServiceGrpc {

  private FaceCreateServiceGrpc() {}

  public static final String SERVICE_NAME = "face_create.FaceCreateService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.afis.conductor.proto.FaceCreateMessage,
      com.zentedor.afis.conductor.proto.FaceCreateMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.afis.conductor.proto.FaceCreateMessage.class,
      responseType = com.zentedor.afis.conductor.proto.FaceCreateMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.afis.conductor.proto.FaceCreateMessage,
      com.zentedor.afis.conductor.proto.FaceCreateMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.afis.conductor.proto.FaceCreateMessage, com.zentedor.afis.conductor.proto.FaceCreateMessage> getCreateMethod;
    if ((getCreateMethod = FaceCreateServiceGrpc.getCreateMethod) == null) {
      synchronized (FaceCreateServiceGrpc.class) {
        if ((getCreateMethod = FaceCreateServiceGrpc.getCreateMethod) == null) {
          FaceCreateServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.afis.conductor.proto.FaceCreateMessage, com.zentedor.afis.conductor.proto.FaceCreateMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.afis.conductor.proto.FaceCreateMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.afis.conductor.proto.FaceCreateMessage.getDefaultInstance()))
              .setSchemaDescriptor(new FaceCreateServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FaceCreateServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FaceCreateServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FaceCreateServiceStub>() {
        @java.lang.Override
        public FaceCreateServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FaceCreateServiceStub(channel, callOptions);
        }
      };
    return FaceCreateServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FaceCreateServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FaceCreateServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FaceCreateServiceBlockingStub>() {
        @java.lang.Override
        public FaceCreateServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FaceCreateServiceBlockingStub(channel, callOptions);
        }
      };
    return FaceCreateServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FaceCreateServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FaceCreateServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FaceCreateServiceFutureStub>() {
        @java.lang.Override
        public FaceCreateServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FaceCreateServiceFutureStub(channel, callOptions);
        }
      };
    return FaceCreateServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class FaceCreateServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.afis.conductor.proto.FaceCreateMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.afis.conductor.proto.FaceCreateMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.afis.conductor.proto.FaceCreateMessage,
                com.zentedor.afis.conductor.proto.FaceCreateMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class FaceCreateServiceStub extends io.grpc.stub.AbstractAsyncStub<FaceCreateServiceStub> {
    private FaceCreateServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FaceCreateServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FaceCreateServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.afis.conductor.proto.FaceCreateMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.afis.conductor.proto.FaceCreateMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class FaceCreateServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<FaceCreateServiceBlockingStub> {
    private FaceCreateServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FaceCreateServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FaceCreateServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.afis.conductor.proto.FaceCreateMessage create(com.zentedor.afis.conductor.proto.FaceCreateMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class FaceCreateServiceFutureStub extends io.grpc.stub.AbstractFutureStub<FaceCreateServiceFutureStub> {
    private FaceCreateServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FaceCreateServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FaceCreateServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.afis.conductor.proto.FaceCreateMessage> create(
        com.zentedor.afis.conductor.proto.FaceCreateMessage request) {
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
    private final FaceCreateServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FaceCreateServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.afis.conductor.proto.FaceCreateMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.afis.conductor.proto.FaceCreateMessage>) responseObserver);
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

  private static abstract class FaceCreateServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    FaceCreateServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.afis.conductor.proto.FaceCreateProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("FaceCreateService");
    }
  }

  private static final class FaceCreateServiceFileDescriptorSupplier
      extends FaceCreateServiceBaseDescriptorSupplier {
    FaceCreateServiceFileDescriptorSupplier() {}
  }

  private static final class FaceCreateServiceMethodDescriptorSupplier
      extends FaceCreateServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    FaceCreateServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (FaceCreateServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new FaceCreateServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
