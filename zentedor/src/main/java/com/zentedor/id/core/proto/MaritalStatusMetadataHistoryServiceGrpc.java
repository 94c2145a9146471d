package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MaritalStatusMetadataHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MaritalStatusMetadataHistoryServiceGrpc {

  private MaritalStatusMetadataHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "marital_status_metadata_history.MaritalStatusMetadataHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage,
      com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage,
      com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage, com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage> getCreateMethod;
    if ((getCreateMethod = MaritalStatusMetadataHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (MaritalStatusMetadataHistoryServiceGrpc.class) {
        if ((getCreateMethod = MaritalStatusMetadataHistoryServiceGrpc.getCreateMethod) == null) {
          MaritalStatusMetadataHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage, com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MaritalStatusMetadataHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MaritalStatusMetadataHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataHistoryServiceStub>() {
        @java.lang.Override
        public MaritalStatusMetadataHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataHistoryServiceStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MaritalStatusMetadataHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataHistoryServiceBlockingStub>() {
        @java.lang.Override
        public MaritalStatusMetadataHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MaritalStatusMetadataHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataHistoryServiceFutureStub>() {
        @java.lang.Override
        public MaritalStatusMetadataHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MaritalStatusMetadataHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage,
                com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<MaritalStatusMetadataHistoryServiceStub> {
    private MaritalStatusMetadataHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MaritalStatusMetadataHistoryServiceBlockingStub> {
    private MaritalStatusMetadataHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage create(com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MaritalStatusMetadataHistoryServiceFutureStub> {
    private MaritalStatusMetadataHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage> create(
        com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage request) {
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
    private final MaritalStatusMetadataHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MaritalStatusMetadataHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataHistoryMessage>) responseObserver);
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

  private static abstract class MaritalStatusMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MaritalStatusMetadataHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MaritalStatusMetadataHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MaritalStatusMetadataHistoryService");
    }
  }

  private static final class MaritalStatusMetadataHistoryServiceFileDescriptorSupplier
      extends MaritalStatusMetadataHistoryServiceBaseDescriptorSupplier {
    MaritalStatusMetadataHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class MaritalStatusMetadataHistoryServiceMethodDescriptorSupplier
      extends MaritalStatusMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MaritalStatusMetadataHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MaritalStatusMetadataHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MaritalStatusMetadataHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
