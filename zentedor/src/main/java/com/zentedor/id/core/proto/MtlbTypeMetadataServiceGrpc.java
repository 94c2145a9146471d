package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/MtlbTypeMetadata.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class MtlbTypeMetadataServiceGrpc {

  private MtlbTypeMetadataServiceGrpc() {}

  public static final String SERVICE_NAME = "mtlb_type_metadata.MtlbTypeMetadataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataMessage,
      com.zentedor.id.core.proto.MtlbTypeMetadataMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.MtlbTypeMetadataMessage.class,
      responseType = com.zentedor.id.core.proto.MtlbTypeMetadataMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataMessage,
      com.zentedor.id.core.proto.MtlbTypeMetadataMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.MtlbTypeMetadataMessage, com.zentedor.id.core.proto.MtlbTypeMetadataMessage> getCreateMethod;
    if ((getCreateMethod = MtlbTypeMetadataServiceGrpc.getCreateMethod) == null) {
      synchronized (MtlbTypeMetadataServiceGrpc.class) {
        if ((getCreateMethod = MtlbTypeMetadataServiceGrpc.getCreateMethod) == null) {
          MtlbTypeMetadataServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.MtlbTypeMetadataMessage, com.zentedor.id.core.proto.MtlbTypeMetadataMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbTypeMetadataMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.MtlbTypeMetadataMessage.getDefaultInstance()))
              .setSchemaDescriptor(new MtlbTypeMetadataServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MtlbTypeMetadataServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataServiceStub>() {
        @java.lang.Override
        public MtlbTypeMetadataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataServiceStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MtlbTypeMetadataServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataServiceBlockingStub>() {
        @java.lang.Override
        public MtlbTypeMetadataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataServiceBlockingStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MtlbTypeMetadataServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MtlbTypeMetadataServiceFutureStub>() {
        @java.lang.Override
        public MtlbTypeMetadataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MtlbTypeMetadataServiceFutureStub(channel, callOptions);
        }
      };
    return MtlbTypeMetadataServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class MtlbTypeMetadataServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbTypeMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.MtlbTypeMetadataMessage,
                com.zentedor.id.core.proto.MtlbTypeMetadataMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataServiceStub extends io.grpc.stub.AbstractAsyncStub<MtlbTypeMetadataServiceStub> {
    private MtlbTypeMetadataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.MtlbTypeMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MtlbTypeMetadataServiceBlockingStub> {
    private MtlbTypeMetadataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.MtlbTypeMetadataMessage create(com.zentedor.id.core.proto.MtlbTypeMetadataMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class MtlbTypeMetadataServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MtlbTypeMetadataServiceFutureStub> {
    private MtlbTypeMetadataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MtlbTypeMetadataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MtlbTypeMetadataServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.MtlbTypeMetadataMessage> create(
        com.zentedor.id.core.proto.MtlbTypeMetadataMessage request) {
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
    private final MtlbTypeMetadataServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MtlbTypeMetadataServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.MtlbTypeMetadataMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.MtlbTypeMetadataMessage>) responseObserver);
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

  private static abstract class MtlbTypeMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MtlbTypeMetadataServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.MtlbTypeMetadataProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MtlbTypeMetadataService");
    }
  }

  private static final class MtlbTypeMetadataServiceFileDescriptorSupplier
      extends MtlbTypeMetadataServiceBaseDescriptorSupplier {
    MtlbTypeMetadataServiceFileDescriptorSupplier() {}
  }

  private static final class MtlbTypeMetadataServiceMethodDescriptorSupplier
      extends MtlbTypeMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MtlbTypeMetadataServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (MtlbTypeMetadataServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MtlbTypeMetadataServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
