package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/OccupationMetadataTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class OccupationMetadataTrashServiceGrpc {

  private OccupationMetadataTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "occupation_metadata_trash.OccupationMetadataTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataTrashMessage,
      com.zentedor.id.core.proto.OccupationMetadataTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.OccupationMetadataTrashMessage.class,
      responseType = com.zentedor.id.core.proto.OccupationMetadataTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataTrashMessage,
      com.zentedor.id.core.proto.OccupationMetadataTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataTrashMessage, com.zentedor.id.core.proto.OccupationMetadataTrashMessage> getCreateMethod;
    if ((getCreateMethod = OccupationMetadataTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (OccupationMetadataTrashServiceGrpc.class) {
        if ((getCreateMethod = OccupationMetadataTrashServiceGrpc.getCreateMethod) == null) {
          OccupationMetadataTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.OccupationMetadataTrashMessage, com.zentedor.id.core.proto.OccupationMetadataTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.OccupationMetadataTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.OccupationMetadataTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new OccupationMetadataTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OccupationMetadataTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataTrashServiceStub>() {
        @java.lang.Override
        public OccupationMetadataTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataTrashServiceStub(channel, callOptions);
        }
      };
    return OccupationMetadataTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OccupationMetadataTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataTrashServiceBlockingStub>() {
        @java.lang.Override
        public OccupationMetadataTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return OccupationMetadataTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OccupationMetadataTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataTrashServiceFutureStub>() {
        @java.lang.Override
        public OccupationMetadataTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataTrashServiceFutureStub(channel, callOptions);
        }
      };
    return OccupationMetadataTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class OccupationMetadataTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.OccupationMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.OccupationMetadataTrashMessage,
                com.zentedor.id.core.proto.OccupationMetadataTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class OccupationMetadataTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<OccupationMetadataTrashServiceStub> {
    private OccupationMetadataTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.OccupationMetadataTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class OccupationMetadataTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<OccupationMetadataTrashServiceBlockingStub> {
    private OccupationMetadataTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.OccupationMetadataTrashMessage create(com.zentedor.id.core.proto.OccupationMetadataTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class OccupationMetadataTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<OccupationMetadataTrashServiceFutureStub> {
    private OccupationMetadataTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.OccupationMetadataTrashMessage> create(
        com.zentedor.id.core.proto.OccupationMetadataTrashMessage request) {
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
    private final OccupationMetadataTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(OccupationMetadataTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.OccupationMetadataTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataTrashMessage>) responseObserver);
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

  private static abstract class OccupationMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    OccupationMetadataTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.OccupationMetadataTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("OccupationMetadataTrashService");
    }
  }

  private static final class OccupationMetadataTrashServiceFileDescriptorSupplier
      extends OccupationMetadataTrashServiceBaseDescriptorSupplier {
    OccupationMetadataTrashServiceFileDescriptorSupplier() {}
  }

  private static final class OccupationMetadataTrashServiceMethodDescriptorSupplier
      extends OccupationMetadataTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    OccupationMetadataTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (OccupationMetadataTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new OccupationMetadataTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
