package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/CountryMetadata.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class CountryMetadataServiceGrpc {

  private CountryMetadataServiceGrpc() {}

  public static final String SERVICE_NAME = "country_metadata.CountryMetadataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataMessage,
      com.zentedor.id.core.proto.CountryMetadataMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.CountryMetadataMessage.class,
      responseType = com.zentedor.id.core.proto.CountryMetadataMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataMessage,
      com.zentedor.id.core.proto.CountryMetadataMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataMessage, com.zentedor.id.core.proto.CountryMetadataMessage> getCreateMethod;
    if ((getCreateMethod = CountryMetadataServiceGrpc.getCreateMethod) == null) {
      synchronized (CountryMetadataServiceGrpc.class) {
        if ((getCreateMethod = CountryMetadataServiceGrpc.getCreateMethod) == null) {
          CountryMetadataServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.CountryMetadataMessage, com.zentedor.id.core.proto.CountryMetadataMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CountryMetadataMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CountryMetadataMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CountryMetadataServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CountryMetadataServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataServiceStub>() {
        @java.lang.Override
        public CountryMetadataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataServiceStub(channel, callOptions);
        }
      };
    return CountryMetadataServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CountryMetadataServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataServiceBlockingStub>() {
        @java.lang.Override
        public CountryMetadataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataServiceBlockingStub(channel, callOptions);
        }
      };
    return CountryMetadataServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CountryMetadataServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataServiceFutureStub>() {
        @java.lang.Override
        public CountryMetadataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataServiceFutureStub(channel, callOptions);
        }
      };
    return CountryMetadataServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class CountryMetadataServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.CountryMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.CountryMetadataMessage,
                com.zentedor.id.core.proto.CountryMetadataMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class CountryMetadataServiceStub extends io.grpc.stub.AbstractAsyncStub<CountryMetadataServiceStub> {
    private CountryMetadataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.CountryMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class CountryMetadataServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CountryMetadataServiceBlockingStub> {
    private CountryMetadataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.CountryMetadataMessage create(com.zentedor.id.core.proto.CountryMetadataMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class CountryMetadataServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CountryMetadataServiceFutureStub> {
    private CountryMetadataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.CountryMetadataMessage> create(
        com.zentedor.id.core.proto.CountryMetadataMessage request) {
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
    private final CountryMetadataServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CountryMetadataServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.CountryMetadataMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataMessage>) responseObserver);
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

  private static abstract class CountryMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CountryMetadataServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.CountryMetadataProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CountryMetadataService");
    }
  }

  private static final class CountryMetadataServiceFileDescriptorSupplier
      extends CountryMetadataServiceBaseDescriptorSupplier {
    CountryMetadataServiceFileDescriptorSupplier() {}
  }

  private static final class CountryMetadataServiceMethodDescriptorSupplier
      extends CountryMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CountryMetadataServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (CountryMetadataServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CountryMetadataServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
