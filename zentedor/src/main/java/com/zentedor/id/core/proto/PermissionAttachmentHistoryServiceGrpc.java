package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/PermissionAttachmentHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class PermissionAttachmentHistoryServiceGrpc {

  private PermissionAttachmentHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "permission_attachment_history.PermissionAttachmentHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage,
      com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage,
      com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage, com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage> getCreateMethod;
    if ((getCreateMethod = PermissionAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (PermissionAttachmentHistoryServiceGrpc.class) {
        if ((getCreateMethod = PermissionAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
          PermissionAttachmentHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage, com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new PermissionAttachmentHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PermissionAttachmentHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentHistoryServiceStub>() {
        @java.lang.Override
        public PermissionAttachmentHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentHistoryServiceStub(channel, callOptions);
        }
      };
    return PermissionAttachmentHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PermissionAttachmentHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentHistoryServiceBlockingStub>() {
        @java.lang.Override
        public PermissionAttachmentHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return PermissionAttachmentHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PermissionAttachmentHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentHistoryServiceFutureStub>() {
        @java.lang.Override
        public PermissionAttachmentHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return PermissionAttachmentHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class PermissionAttachmentHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage,
                com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class PermissionAttachmentHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<PermissionAttachmentHistoryServiceStub> {
    private PermissionAttachmentHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class PermissionAttachmentHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PermissionAttachmentHistoryServiceBlockingStub> {
    private PermissionAttachmentHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage create(com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class PermissionAttachmentHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PermissionAttachmentHistoryServiceFutureStub> {
    private PermissionAttachmentHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage> create(
        com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage request) {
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
    private final PermissionAttachmentHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PermissionAttachmentHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentHistoryMessage>) responseObserver);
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

  private static abstract class PermissionAttachmentHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PermissionAttachmentHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.PermissionAttachmentHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PermissionAttachmentHistoryService");
    }
  }

  private static final class PermissionAttachmentHistoryServiceFileDescriptorSupplier
      extends PermissionAttachmentHistoryServiceBaseDescriptorSupplier {
    PermissionAttachmentHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class PermissionAttachmentHistoryServiceMethodDescriptorSupplier
      extends PermissionAttachmentHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    PermissionAttachmentHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (PermissionAttachmentHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PermissionAttachmentHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
