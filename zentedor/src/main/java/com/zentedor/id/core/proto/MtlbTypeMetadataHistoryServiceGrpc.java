package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MtlbTypeMetadataHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MtlbTypeMetadataHistoryServiceGrpc {

  private MtlbTypeMetadataHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "mtlb_type_metadata_history.MtlbTypeMetadataHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage,
      com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage,
      com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage, com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage> getCreateMethod;
    if ((getCreateMethod = MtlbTypeMetadataHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (MtlbTypeMetadataHistoryServiceGrpc.class) {
        if ((getCreateMethod = MtlbTypeMetadataHistoryServiceGrpc.getCreateMethod) == null) {
          MtlbTypeMetadataHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage, com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MtlbTypeMetadataHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MtlbTypeMetadataHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataHistoryServiceStub>() {
        @java.lang.Override
        public MtlbTypeMetadataHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataHistoryServiceStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MtlbTypeMetadataHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataHistoryServiceBlockingStub>() {
        @java.lang.Override
        public MtlbTypeMetadataHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MtlbTypeMetadataHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataHistoryServiceFutureStub>() {
        @java.lang.Override
        public MtlbTypeMetadataHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MtlbTypeMetadataHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage,
                com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<MtlbTypeMetadataHistoryServiceStub> {
    private MtlbTypeMetadataHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MtlbTypeMetadataHistoryServiceBlockingStub> {
    private MtlbTypeMetadataHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage create(com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MtlbTypeMetadataHistoryServiceFutureStub> {
    private MtlbTypeMetadataHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage> create(
        com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage request) {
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
    private final MtlbTypeMetadataHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MtlbTypeMetadataHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataHistoryMessage>) responseObserver);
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

  private static abstract class MtlbTypeMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MtlbTypeMetadataHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MtlbTypeMetadataHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MtlbTypeMetadataHistoryService");
    }
  }

  private static final class MtlbTypeMetadataHistoryServiceFileDescriptorSupplier
      extends MtlbTypeMetadataHistoryServiceBaseDescriptorSupplier {
    MtlbTypeMetadataHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class MtlbTypeMetadataHistoryServiceMethodDescriptorSupplier
      extends MtlbTypeMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MtlbTypeMetadataHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MtlbTypeMetadataHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MtlbTypeMetadataHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
