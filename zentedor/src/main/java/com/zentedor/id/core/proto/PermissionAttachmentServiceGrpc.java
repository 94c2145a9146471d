package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/PermissionAttachment.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class PermissionAttachmentServiceGrpc {

  private PermissionAttachmentServiceGrpc() {}

  public static final String SERVICE_NAME = "permission_attachment.PermissionAttachmentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentMessage,
      com.zentedor.id.core.proto.PermissionAttachmentMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.PermissionAttachmentMessage.class,
      responseType = com.zentedor.id.core.proto.PermissionAttachmentMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentMessage,
      com.zentedor.id.core.proto.PermissionAttachmentMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentMessage, com.zentedor.id.core.proto.PermissionAttachmentMessage> getCreateMethod;
    if ((getCreateMethod = PermissionAttachmentServiceGrpc.getCreateMethod) == null) {
      synchronized (PermissionAttachmentServiceGrpc.class) {
        if ((getCreateMethod = PermissionAttachmentServiceGrpc.getCreateMethod) == null) {
          PermissionAttachmentServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.PermissionAttachmentMessage, com.zentedor.id.core.proto.PermissionAttachmentMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.PermissionAttachmentMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.PermissionAttachmentMessage.getDefaultInstance()))
              .setSchemaDescriptor(new PermissionAttachmentServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PermissionAttachmentServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentServiceStub>() {
        @java.lang.Override
        public PermissionAttachmentServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentServiceStub(channel, callOptions);
        }
      };
    return PermissionAttachmentServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PermissionAttachmentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentServiceBlockingStub>() {
        @java.lang.Override
        public PermissionAttachmentServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentServiceBlockingStub(channel, callOptions);
        }
      };
    return PermissionAttachmentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PermissionAttachmentServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentServiceFutureStub>() {
        @java.lang.Override
        public PermissionAttachmentServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentServiceFutureStub(channel, callOptions);
        }
      };
    return PermissionAttachmentServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class PermissionAttachmentServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.PermissionAttachmentMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.PermissionAttachmentMessage,
                com.zentedor.id.core.proto.PermissionAttachmentMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class PermissionAttachmentServiceStub extends io.grpc.stub.AbstractAsyncStub<PermissionAttachmentServiceStub> {
    private PermissionAttachmentServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.PermissionAttachmentMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class PermissionAttachmentServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PermissionAttachmentServiceBlockingStub> {
    private PermissionAttachmentServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.PermissionAttachmentMessage create(com.zentedor.id.core.proto.PermissionAttachmentMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class PermissionAttachmentServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PermissionAttachmentServiceFutureStub> {
    private PermissionAttachmentServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.PermissionAttachmentMessage> create(
        com.zentedor.id.core.proto.PermissionAttachmentMessage request) {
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
    private final PermissionAttachmentServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PermissionAttachmentServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.PermissionAttachmentMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentMessage>) responseObserver);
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

  private static abstract class PermissionAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PermissionAttachmentServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.PermissionAttachmentProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PermissionAttachmentService");
    }
  }

  private static final class PermissionAttachmentServiceFileDescriptorSupplier
      extends PermissionAttachmentServiceBaseDescriptorSupplier {
    PermissionAttachmentServiceFileDescriptorSupplier() {}
  }

  private static final class PermissionAttachmentServiceMethodDescriptorSupplier
      extends PermissionAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    PermissionAttachmentServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (PermissionAttachmentServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PermissionAttachmentServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
