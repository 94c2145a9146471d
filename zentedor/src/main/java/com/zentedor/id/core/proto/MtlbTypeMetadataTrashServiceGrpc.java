package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MtlbTypeMetadataTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MtlbTypeMetadataTrashServiceGrpc {

  private MtlbTypeMetadataTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "mtlb_type_metadata_trash.MtlbTypeMetadataTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage,
      com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage.class,
      responseType = com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage,
      com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage, com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage> getCreateMethod;
    if ((getCreateMethod = MtlbTypeMetadataTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (MtlbTypeMetadataTrashServiceGrpc.class) {
        if ((getCreateMethod = MtlbTypeMetadataTrashServiceGrpc.getCreateMethod) == null) {
          MtlbTypeMetadataTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage, com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MtlbTypeMetadataTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MtlbTypeMetadataTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataTrashServiceStub>() {
        @java.lang.Override
        public MtlbTypeMetadataTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataTrashServiceStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MtlbTypeMetadataTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataTrashServiceBlockingStub>() {
        @java.lang.Override
        public MtlbTypeMetadataTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MtlbTypeMetadataTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataTrashServiceFutureStub>() {
        @java.lang.Override
        public MtlbTypeMetadataTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataTrashServiceFutureStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MtlbTypeMetadataTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage,
                com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<MtlbTypeMetadataTrashServiceStub> {
    private MtlbTypeMetadataTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MtlbTypeMetadataTrashServiceBlockingStub> {
    private MtlbTypeMetadataTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage create(com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MtlbTypeMetadataTrashServiceFutureStub> {
    private MtlbTypeMetadataTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage> create(
        com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage request) {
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
    private final MtlbTypeMetadataTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MtlbTypeMetadataTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataTrashMessage>) responseObserver);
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

  private static abstract class MtlbTypeMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MtlbTypeMetadataTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MtlbTypeMetadataTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MtlbTypeMetadataTrashService");
    }
  }

  private static final class MtlbTypeMetadataTrashServiceFileDescriptorSupplier
      extends MtlbTypeMetadataTrashServiceBaseDescriptorSupplier {
    MtlbTypeMetadataTrashServiceFileDescriptorSupplier() {}
  }

  private static final class MtlbTypeMetadataTrashServiceMethodDescriptorSupplier
      extends MtlbTypeMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MtlbTypeMetadataTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MtlbTypeMetadataTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MtlbTypeMetadataTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
