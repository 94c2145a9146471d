package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/CountryMetadataHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class CountryMetadataHistoryServiceGrpc {

  private CountryMetadataHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "country_metadata_history.CountryMetadataHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataHistoryMessage,
      com.zentedor.id.core.proto.CountryMetadataHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.CountryMetadataHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.CountryMetadataHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataHistoryMessage,
      com.zentedor.id.core.proto.CountryMetadataHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataHistoryMessage, com.zentedor.id.core.proto.CountryMetadataHistoryMessage> getCreateMethod;
    if ((getCreateMethod = CountryMetadataHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (CountryMetadataHistoryServiceGrpc.class) {
        if ((getCreateMethod = CountryMetadataHistoryServiceGrpc.getCreateMethod) == null) {
          CountryMetadataHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.CountryMetadataHistoryMessage, com.zentedor.id.core.proto.CountryMetadataHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CountryMetadataHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CountryMetadataHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CountryMetadataHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CountryMetadataHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataHistoryServiceStub>() {
        @java.lang.Override
        public CountryMetadataHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataHistoryServiceStub(channel, callOptions);
        }
      };
    return CountryMetadataHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CountryMetadataHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataHistoryServiceBlockingStub>() {
        @java.lang.Override
        public CountryMetadataHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return CountryMetadataHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CountryMetadataHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataHistoryServiceFutureStub>() {
        @java.lang.Override
        public CountryMetadataHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return CountryMetadataHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class CountryMetadataHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.CountryMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.CountryMetadataHistoryMessage,
                com.zentedor.id.core.proto.CountryMetadataHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class CountryMetadataHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<CountryMetadataHistoryServiceStub> {
    private CountryMetadataHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.CountryMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class CountryMetadataHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CountryMetadataHistoryServiceBlockingStub> {
    private CountryMetadataHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.CountryMetadataHistoryMessage create(com.zentedor.id.core.proto.CountryMetadataHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class CountryMetadataHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CountryMetadataHistoryServiceFutureStub> {
    private CountryMetadataHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.CountryMetadataHistoryMessage> create(
        com.zentedor.id.core.proto.CountryMetadataHistoryMessage request) {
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
    private final CountryMetadataHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CountryMetadataHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.CountryMetadataHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataHistoryMessage>) responseObserver);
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

  private static abstract class CountryMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CountryMetadataHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.CountryMetadataHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CountryMetadataHistoryService");
    }
  }

  private static final class CountryMetadataHistoryServiceFileDescriptorSupplier
      extends CountryMetadataHistoryServiceBaseDescriptorSupplier {
    CountryMetadataHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class CountryMetadataHistoryServiceMethodDescriptorSupplier
      extends CountryMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CountryMetadataHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (CountryMetadataHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CountryMetadataHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
