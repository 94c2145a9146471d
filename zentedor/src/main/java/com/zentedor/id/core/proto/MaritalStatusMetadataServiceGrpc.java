package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MaritalStatusMetadata.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MaritalStatusMetadataServiceGrpc {

  private MaritalStatusMetadataServiceGrpc() {}

  public static final String SERVICE_NAME = "marital_status_metadata.MaritalStatusMetadataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataMessage,
      com.zentedor.id.core.proto.MaritalStatusMetadataMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MaritalStatusMetadataMessage.class,
      responseType = com.zentedor.id.core.proto.MaritalStatusMetadataMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataMessage,
      com.zentedor.id.core.proto.MaritalStatusMetadataMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MaritalStatusMetadataMessage, com.zentedor.id.core.proto.MaritalStatusMetadataMessage> getCreateMethod;
    if ((getCreateMethod = MaritalStatusMetadataServiceGrpc.getCreateMethod) == null) {
      synchronized (MaritalStatusMetadataServiceGrpc.class) {
        if ((getCreateMethod = MaritalStatusMetadataServiceGrpc.getCreateMethod) == null) {
          MaritalStatusMetadataServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MaritalStatusMetadataMessage, com.zentedor.id.core.proto.MaritalStatusMetadataMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MaritalStatusMetadataMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MaritalStatusMetadataMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MaritalStatusMetadataServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MaritalStatusMetadataServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataServiceStub>() {
        @java.lang.Override
        public MaritalStatusMetadataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataServiceStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MaritalStatusMetadataServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataServiceBlockingStub>() {
        @java.lang.Override
        public MaritalStatusMetadataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataServiceBlockingStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MaritalStatusMetadataServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaritalStatusMetadataServiceFutureStub>() {
        @java.lang.Override
        public MaritalStatusMetadataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MaritalStatusMetadataServiceFutureStub(channel, callOptions);
        }
      };
    return MaritalStatusMetadataServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MaritalStatusMetadataServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MaritalStatusMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MaritalStatusMetadataMessage,
                com.zentedor.id.core.proto.MaritalStatusMetadataMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataServiceStub extends io.grpc.stub.AbstractAsyncStub<MaritalStatusMetadataServiceStub> {
    private MaritalStatusMetadataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MaritalStatusMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MaritalStatusMetadataServiceBlockingStub> {
    private MaritalStatusMetadataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MaritalStatusMetadataMessage create(com.zentedor.id.core.proto.MaritalStatusMetadataMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MaritalStatusMetadataServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MaritalStatusMetadataServiceFutureStub> {
    private MaritalStatusMetadataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MaritalStatusMetadataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaritalStatusMetadataServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MaritalStatusMetadataMessage> create(
        com.zentedor.id.core.proto.MaritalStatusMetadataMessage request) {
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
    private final MaritalStatusMetadataServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MaritalStatusMetadataServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MaritalStatusMetadataMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MaritalStatusMetadataMessage>) responseObserver);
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

  private static abstract class MaritalStatusMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MaritalStatusMetadataServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MaritalStatusMetadataProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MaritalStatusMetadataService");
    }
  }

  private static final class MaritalStatusMetadataServiceFileDescriptorSupplier
      extends MaritalStatusMetadataServiceBaseDescriptorSupplier {
    MaritalStatusMetadataServiceFileDescriptorSupplier() {}
  }

  private static final class MaritalStatusMetadataServiceMethodDescriptorSupplier
      extends MaritalStatusMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MaritalStatusMetadataServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MaritalStatusMetadataServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MaritalStatusMetadataServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
