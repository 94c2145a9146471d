package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MtlbStatusMetadata.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MtlbStatusMetadataServiceGrpc {

  private MtlbStatusMetadataServiceGrpc() {}

  public static final String SERVICE_NAME = "mtlb_status_metadata.MtlbStatusMetadataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataMessage,
      com.zentedor.id.core.proto.MtlbStatusMetadataMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MtlbStatusMetadataMessage.class,
      responseType = com.zentedor.id.core.proto.MtlbStatusMetadataMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataMessage,
      com.zentedor.id.core.proto.MtlbStatusMetadataMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbStatusMetadataMessage, com.zentedor.id.core.proto.MtlbStatusMetadataMessage> getCreateMethod;
    if ((getCreateMethod = MtlbStatusMetadataServiceGrpc.getCreateMethod) == null) {
      synchronized (MtlbStatusMetadataServiceGrpc.class) {
        if ((getCreateMethod = MtlbStatusMetadataServiceGrpc.getCreateMethod) == null) {
          MtlbStatusMetadataServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MtlbStatusMetadataMessage, com.zentedor.id.core.proto.MtlbStatusMetadataMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbStatusMetadataMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbStatusMetadataMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MtlbStatusMetadataServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MtlbStatusMetadataServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataServiceStub>() {
        @java.lang.Override
        public MtlbStatusMetadataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataServiceStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MtlbStatusMetadataServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataServiceBlockingStub>() {
        @java.lang.Override
        public MtlbStatusMetadataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataServiceBlockingStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MtlbStatusMetadataServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbStatusMetadataServiceFutureStub>() {
        @java.lang.Override
        public MtlbStatusMetadataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbStatusMetadataServiceFutureStub(channel, callOptions);
        }
      };
    return MtlbStatusMetadataServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MtlbStatusMetadataServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbStatusMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MtlbStatusMetadataMessage,
                com.zentedor.id.core.proto.MtlbStatusMetadataMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataServiceStub extends io.grpc.stub.AbstractAsyncStub<MtlbStatusMetadataServiceStub> {
    private MtlbStatusMetadataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbStatusMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MtlbStatusMetadataServiceBlockingStub> {
    private MtlbStatusMetadataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MtlbStatusMetadataMessage create(com.zentedor.id.core.proto.MtlbStatusMetadataMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MtlbStatusMetadataServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MtlbStatusMetadataServiceFutureStub> {
    private MtlbStatusMetadataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbStatusMetadataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbStatusMetadataServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MtlbStatusMetadataMessage> create(
        com.zentedor.id.core.proto.MtlbStatusMetadataMessage request) {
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
    private final MtlbStatusMetadataServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MtlbStatusMetadataServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MtlbStatusMetadataMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbStatusMetadataMessage>) responseObserver);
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

  private static abstract class MtlbStatusMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MtlbStatusMetadataServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MtlbStatusMetadataProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MtlbStatusMetadataService");
    }
  }

  private static final class MtlbStatusMetadataServiceFileDescriptorSupplier
      extends MtlbStatusMetadataServiceBaseDescriptorSupplier {
    MtlbStatusMetadataServiceFileDescriptorSupplier() {}
  }

  private static final class MtlbStatusMetadataServiceMethodDescriptorSupplier
      extends MtlbStatusMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MtlbStatusMetadataServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MtlbStatusMetadataServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MtlbStatusMetadataServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
