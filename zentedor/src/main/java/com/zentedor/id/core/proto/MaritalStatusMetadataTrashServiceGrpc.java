package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MaritalStatusMetadataTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MaritalStatusMetadataTrashServiceGrpc {

  private MaritalStatusMetadataTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "marital_status_metadata_trash.MaritalStatusMetadataTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage,
      com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage.class,
      responseType = com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage,
      com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage, com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage> getCreateMethod;
    if ((getCreateMethod = MaritalStatusMetadataTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (MaritalStatusMetadataTrashServiceGrpc.class) {
        if ((getCreateMethod = MaritalStatusMetadataTrashServiceGrpc.getCreateMethod) == null) {
          MaritalStatusMetadataTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage, com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MaritalStatusMetadataTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MaritalStatusMetadataTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataTrashServiceStub>() {
        @java.lang.Override
        public MaritalStatusMetadataTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataTrashServiceStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MaritalStatusMetadataTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataTrashServiceBlockingStub>() {
        @java.lang.Override
        public MaritalStatusMetadataTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MaritalStatusMetadataTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataTrashServiceFutureStub>() {
        @java.lang.Override
        public MaritalStatusMetadataTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataTrashServiceFutureStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MaritalStatusMetadataTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage,
                com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<MaritalStatusMetadataTrashServiceStub> {
    private MaritalStatusMetadataTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MaritalStatusMetadataTrashServiceBlockingStub> {
    private MaritalStatusMetadataTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage create(com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MaritalStatusMetadataTrashServiceFutureStub> {
    private MaritalStatusMetadataTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage> create(
        com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage request) {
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
    private final MaritalStatusMetadataTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MaritalStatusMetadataTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataTrashMessage>) responseObserver);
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

  private static abstract class MaritalStatusMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MaritalStatusMetadataTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MaritalStatusMetadataTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MaritalStatusMetadataTrashService");
    }
  }

  private static final class MaritalStatusMetadataTrashServiceFileDescriptorSupplier
      extends MaritalStatusMetadataTrashServiceBaseDescriptorSupplier {
    MaritalStatusMetadataTrashServiceFileDescriptorSupplier() {}
  }

  private static final class MaritalStatusMetadataTrashServiceMethodDescriptorSupplier
      extends MaritalStatusMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MaritalStatusMetadataTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MaritalStatusMetadataTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MaritalStatusMetadataTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
