package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/I18n.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class I18nServiceGrpc {

  private I18nServiceGrpc() {}

  public static final String SERVICE_NAME = "i18n.I18nService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.I18nMessage,
      com.zentedor.id.core.proto.I18nMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.I18nMessage.class,
      responseType = com.zentedor.id.core.proto.I18nMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.I18nMessage,
      com.zentedor.id.core.proto.I18nMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.I18nMessage, com.zentedor.id.core.proto.I18nMessage> getCreateMethod;
    if ((getCreateMethod = I18nServiceGrpc.getCreateMethod) == null) {
      synchronized (I18nServiceGrpc.class) {
        if ((getCreateMethod = I18nServiceGrpc.getCreateMethod) == null) {
          I18nServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.I18nMessage, com.zentedor.id.core.proto.I18nMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.I18nMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.I18nMessage.getDefaultInstance()))
              .setSchemaDescriptor(new I18nServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static I18nServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<I18nServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<I18nServiceStub>() {
        @java.lang.Override
        public I18nServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new I18nServiceStub(channel, callOptions);
        }
      };
    return I18nServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static I18nServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<I18nServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<I18nServiceBlockingStub>() {
        @java.lang.Override
        public I18nServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new I18nServiceBlockingStub(channel, callOptions);
        }
      };
    return I18nServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static I18nServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<I18nServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<I18nServiceFutureStub>() {
        @java.lang.Override
        public I18nServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new I18nServiceFutureStub(channel, callOptions);
        }
      };
    return I18nServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class I18nServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.I18nMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.I18nMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.I18nMessage,
                com.zentedor.id.core.proto.I18nMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class I18nServiceStub extends io.grpc.stub.AbstractAsyncStub<I18nServiceStub> {
    private I18nServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected I18nServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new I18nServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.I18nMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.I18nMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class I18nServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<I18nServiceBlockingStub> {
    private I18nServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected I18nServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new I18nServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.I18nMessage create(com.zentedor.id.core.proto.I18nMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class I18nServiceFutureStub extends io.grpc.stub.AbstractFutureStub<I18nServiceFutureStub> {
    private I18nServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected I18nServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new I18nServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.I18nMessage> create(
        com.zentedor.id.core.proto.I18nMessage request) {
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
    private final I18nServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(I18nServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.I18nMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.I18nMessage>) responseObserver);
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

  private static abstract class I18nServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    I18nServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.I18nProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("I18nService");
    }
  }

  private static final class I18nServiceFileDescriptorSupplier
      extends I18nServiceBaseDescriptorSupplier {
    I18nServiceFileDescriptorSupplier() {}
  }

  private static final class I18nServiceMethodDescriptorSupplier
      extends I18nServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    I18nServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (I18nServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new I18nServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
