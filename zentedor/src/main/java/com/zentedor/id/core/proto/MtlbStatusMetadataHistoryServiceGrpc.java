package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MtlbStatusMetadataHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MtlbStatusMetadataHistoryServiceGrpc {

  private MtlbStatusMetadataHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "mtlb_status_metadata_history.MtlbStatusMetadataHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage,
      com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage,
      com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage, com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage> getCreateMethod;
    if ((getCreateMethod = MtlbStatusMetadataHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (MtlbStatusMetadataHistoryServiceGrpc.class) {
        if ((getCreateMethod = MtlbStatusMetadataHistoryServiceGrpc.getCreateMethod) == null) {
          MtlbStatusMetadataHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage, com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MtlbStatusMetadataHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MtlbStatusMetadataHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataHistoryServiceStub>() {
        @java.lang.Override
        public MtlbStatusMetadataHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataHistoryServiceStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MtlbStatusMetadataHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataHistoryServiceBlockingStub>() {
        @java.lang.Override
        public MtlbStatusMetadataHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MtlbStatusMetadataHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataHistoryServiceFutureStub>() {
        @java.lang.Override
        public MtlbStatusMetadataHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MtlbStatusMetadataHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage,
                com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<MtlbStatusMetadataHistoryServiceStub> {
    private MtlbStatusMetadataHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MtlbStatusMetadataHistoryServiceBlockingStub> {
    private MtlbStatusMetadataHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage create(com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MtlbStatusMetadataHistoryServiceFutureStub> {
    private MtlbStatusMetadataHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage> create(
        com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage request) {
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
    private final MtlbStatusMetadataHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MtlbStatusMetadataHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataHistoryMessage>) responseObserver);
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

  private static abstract class MtlbStatusMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MtlbStatusMetadataHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MtlbStatusMetadataHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MtlbStatusMetadataHistoryService");
    }
  }

  private static final class MtlbStatusMetadataHistoryServiceFileDescriptorSupplier
      extends MtlbStatusMetadataHistoryServiceBaseDescriptorSupplier {
    MtlbStatusMetadataHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class MtlbStatusMetadataHistoryServiceMethodDescriptorSupplier
      extends MtlbStatusMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MtlbStatusMetadataHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MtlbStatusMetadataHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MtlbStatusMetadataHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
