package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/OccupationMetadataHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class OccupationMetadataHistoryServiceGrpc {

  private OccupationMetadataHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "occupation_metadata_history.OccupationMetadataHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage,
      com.zentedor.id.core.proto.OccupationMetadataHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.OccupationMetadataHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.OccupationMetadataHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage,
      com.zentedor.id.core.proto.OccupationMetadataHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage, com.zentedor.id.core.proto.OccupationMetadataHistoryMessage> getCreateMethod;
    if ((getCreateMethod = OccupationMetadataHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (OccupationMetadataHistoryServiceGrpc.class) {
        if ((getCreateMethod = OccupationMetadataHistoryServiceGrpc.getCreateMethod) == null) {
          OccupationMetadataHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage, com.zentedor.id.core.proto.OccupationMetadataHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.OccupationMetadataHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.OccupationMetadataHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new OccupationMetadataHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OccupationMetadataHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataHistoryServiceStub>() {
        @java.lang.Override
        public OccupationMetadataHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataHistoryServiceStub(channel, callOptions);
        }
      };
    return OccupationMetadataHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OccupationMetadataHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataHistoryServiceBlockingStub>() {
        @java.lang.Override
        public OccupationMetadataHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return OccupationMetadataHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OccupationMetadataHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OccupationMetadataHistoryServiceFutureStub>() {
        @java.lang.Override
        public OccupationMetadataHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OccupationMetadataHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return OccupationMetadataHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class OccupationMetadataHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.OccupationMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.OccupationMetadataHistoryMessage,
                com.zentedor.id.core.proto.OccupationMetadataHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class OccupationMetadataHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<OccupationMetadataHistoryServiceStub> {
    private OccupationMetadataHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.OccupationMetadataHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class OccupationMetadataHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<OccupationMetadataHistoryServiceBlockingStub> {
    private OccupationMetadataHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.OccupationMetadataHistoryMessage create(com.zentedor.id.core.proto.OccupationMetadataHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class OccupationMetadataHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<OccupationMetadataHistoryServiceFutureStub> {
    private OccupationMetadataHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected OccupationMetadataHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OccupationMetadataHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage> create(
        com.zentedor.id.core.proto.OccupationMetadataHistoryMessage request) {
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
    private final OccupationMetadataHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(OccupationMetadataHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.OccupationMetadataHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.OccupationMetadataHistoryMessage>) responseObserver);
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

  private static abstract class OccupationMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    OccupationMetadataHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.OccupationMetadataHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("OccupationMetadataHistoryService");
    }
  }

  private static final class OccupationMetadataHistoryServiceFileDescriptorSupplier
      extends OccupationMetadataHistoryServiceBaseDescriptorSupplier {
    OccupationMetadataHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class OccupationMetadataHistoryServiceMethodDescriptorSupplier
      extends OccupationMetadataHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    OccupationMetadataHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (OccupationMetadataHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new OccupationMetadataHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
