package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/CountryMetadataTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class CountryMetadataTrashServiceGrpc {

  private CountryMetadataTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "country_metadata_trash.CountryMetadataTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataTrashMessage,
      com.zentedor.id.core.proto.CountryMetadataTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.CountryMetadataTrashMessage.class,
      responseType = com.zentedor.id.core.proto.CountryMetadataTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataTrashMessage,
      com.zentedor.id.core.proto.CountryMetadataTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CountryMetadataTrashMessage, com.zentedor.id.core.proto.CountryMetadataTrashMessage> getCreateMethod;
    if ((getCreateMethod = CountryMetadataTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (CountryMetadataTrashServiceGrpc.class) {
        if ((getCreateMethod = CountryMetadataTrashServiceGrpc.getCreateMethod) == null) {
          CountryMetadataTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.CountryMetadataTrashMessage, com.zentedor.id.core.proto.CountryMetadataTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CountryMetadataTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CountryMetadataTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CountryMetadataTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CountryMetadataTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataTrashServiceStub>() {
        @java.lang.Override
        public CountryMetadataTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataTrashServiceStub(channel, callOptions);
        }
      };
    return CountryMetadataTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CountryMetadataTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataTrashServiceBlockingStub>() {
        @java.lang.Override
        public CountryMetadataTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return CountryMetadataTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CountryMetadataTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CountryMetadataTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CountryMetadataTrashServiceFutureStub>() {
        @java.lang.Override
        public CountryMetadataTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CountryMetadataTrashServiceFutureStub(channel, callOptions);
        }
      };
    return CountryMetadataTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class CountryMetadataTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.CountryMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.CountryMetadataTrashMessage,
                com.zentedor.id.core.proto.CountryMetadataTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class CountryMetadataTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<CountryMetadataTrashServiceStub> {
    private CountryMetadataTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.CountryMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class CountryMetadataTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CountryMetadataTrashServiceBlockingStub> {
    private CountryMetadataTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.CountryMetadataTrashMessage create(com.zentedor.id.core.proto.CountryMetadataTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class CountryMetadataTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CountryMetadataTrashServiceFutureStub> {
    private CountryMetadataTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CountryMetadataTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CountryMetadataTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.CountryMetadataTrashMessage> create(
        com.zentedor.id.core.proto.CountryMetadataTrashMessage request) {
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
    private final CountryMetadataTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CountryMetadataTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.CountryMetadataTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CountryMetadataTrashMessage>) responseObserver);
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

  private static abstract class CountryMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CountryMetadataTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.CountryMetadataTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CountryMetadataTrashService");
    }
  }

  private static final class CountryMetadataTrashServiceFileDescriptorSupplier
      extends CountryMetadataTrashServiceBaseDescriptorSupplier {
    CountryMetadataTrashServiceFileDescriptorSupplier() {}
  }

  private static final class CountryMetadataTrashServiceMethodDescriptorSupplier
      extends CountryMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CountryMetadataTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (CountryMetadataTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CountryMetadataTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
