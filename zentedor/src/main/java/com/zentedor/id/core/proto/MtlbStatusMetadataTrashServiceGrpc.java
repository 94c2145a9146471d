package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MtlbStatusMetadataTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MtlbStatusMetadataTrashServiceGrpc {

  private MtlbStatusMetadataTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "mtlb_status_metadata_trash.MtlbStatusMetadataTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage,
      com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage.class,
      responseType = com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage,
      com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage, com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage> getCreateMethod;
    if ((getCreateMethod = MtlbStatusMetadataTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (MtlbStatusMetadataTrashServiceGrpc.class) {
        if ((getCreateMethod = MtlbStatusMetadataTrashServiceGrpc.getCreateMethod) == null) {
          MtlbStatusMetadataTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage, com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MtlbStatusMetadataTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MtlbStatusMetadataTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataTrashServiceStub>() {
        @java.lang.Override
        public MtlbStatusMetadataTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataTrashServiceStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MtlbStatusMetadataTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataTrashServiceBlockingStub>() {
        @java.lang.Override
        public MtlbStatusMetadataTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MtlbStatusMetadataTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataTrashServiceFutureStub>() {
        @java.lang.Override
        public MtlbStatusMetadataTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataTrashServiceFutureStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MtlbStatusMetadataTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage,
                com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<MtlbStatusMetadataTrashServiceStub> {
    private MtlbStatusMetadataTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MtlbStatusMetadataTrashServiceBlockingStub> {
    private MtlbStatusMetadataTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage create(com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MtlbStatusMetadataTrashServiceFutureStub> {
    private MtlbStatusMetadataTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage> create(
        com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage request) {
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
    private final MtlbStatusMetadataTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MtlbStatusMetadataTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataTrashMessage>) responseObserver);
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

  private static abstract class MtlbStatusMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MtlbStatusMetadataTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MtlbStatusMetadataTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MtlbStatusMetadataTrashService");
    }
  }

  private static final class MtlbStatusMetadataTrashServiceFileDescriptorSupplier
      extends MtlbStatusMetadataTrashServiceBaseDescriptorSupplier {
    MtlbStatusMetadataTrashServiceFileDescriptorSupplier() {}
  }

  private static final class MtlbStatusMetadataTrashServiceMethodDescriptorSupplier
      extends MtlbStatusMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MtlbStatusMetadataTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MtlbStatusMetadataTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MtlbStatusMetadataTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
