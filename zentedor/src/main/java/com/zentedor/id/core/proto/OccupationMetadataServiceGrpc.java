package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/OccupationMetadata.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class OccupationMetadataServiceGrpc {

  private OccupationMetadataServiceGrpc() {}

  public static final String SERVICE_NAME = "occupation_metadata.OccupationMetadataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataMessage,
      com.zentedor.id.core.proto.OccupationMetadataMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.OccupationMetadataMessage.class,
      responseType = com.zentedor.id.core.proto.OccupationMetadataMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataMessage,
      com.zentedor.id.core.proto.OccupationMetadataMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataMessage, com.zentedor.id.core.proto.OccupationMetadataMessage> getCreateMethod;
    if ((getCreateMethod = OccupationMetadataServiceGrpc.getCreateMethod) == null) {
      synchronized (OccupationMetadataServiceGrpc.class) {
        if ((getCreateMethod = OccupationMetadataServiceGrpc.getCreateMethod) == null) {
          OccupationMetadataServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.OccupationMetadataMessage, com.zentedor.id.core.proto.OccupationMetadataMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.OccupationMetadataMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.OccupationMetadataMessage.getDefaultInstance()))
              .setSchemaDescriptor(new OccupationMetadataServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OccupationMetadataServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataServiceStub>() {
        @java.lang.Override
        public OccupationMetadataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataServiceStub(channel, callOptions);
        }
      };
    return OccupationMetadataServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OccupationMetadataServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataServiceBlockingStub>() {
        @java.lang.Override
        public OccupationMetadataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataServiceBlockingStub(channel, callOptions);
        }
      };
    return OccupationMetadataServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OccupationMetadataServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataServiceFutureStub>() {
        @java.lang.Override
        public OccupationMetadataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataServiceFutureStub(channel, callOptions);
        }
      };
    return OccupationMetadataServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class OccupationMetadataServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.OccupationMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.OccupationMetadataMessage,
                com.zentedor.id.core.proto.OccupationMetadataMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class OccupationMetadataServiceStub extends io.grpc.stub.AbstractAsyncStub<OccupationMetadataServiceStub> {
    private OccupationMetadataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.OccupationMetadataMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class OccupationMetadataServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<OccupationMetadataServiceBlockingStub> {
    private OccupationMetadataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.OccupationMetadataMessage create(com.zentedor.id.core.proto.OccupationMetadataMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class OccupationMetadataServiceFutureStub extends io.grpc.stub.AbstractFutureStub<OccupationMetadataServiceFutureStub> {
    private OccupationMetadataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.OccupationMetadataMessage> create(
        com.zentedor.id.core.proto.OccupationMetadataMessage request) {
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
    private final OccupationMetadataServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(OccupationMetadataServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.OccupationMetadataMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataMessage>) responseObserver);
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

  private static abstract class OccupationMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    OccupationMetadataServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.OccupationMetadataProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("OccupationMetadataService");
    }
  }

  private static final class OccupationMetadataServiceFileDescriptorSupplier
      extends OccupationMetadataServiceBaseDescriptorSupplier {
    OccupationMetadataServiceFileDescriptorSupplier() {}
  }

  private static final class OccupationMetadataServiceMethodDescriptorSupplier
      extends OccupationMetadataServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    OccupationMetadataServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (OccupationMetadataServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new OccupationMetadataServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
