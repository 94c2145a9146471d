package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/PermissionAttachmentTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class PermissionAttachmentTrashServiceGrpc {

  private PermissionAttachmentTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "permission_attachment_trash.PermissionAttachmentTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage,
      com.zentedor.id.core.proto.PermissionAttachmentTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.PermissionAttachmentTrashMessage.class,
      responseType = com.zentedor.id.core.proto.PermissionAttachmentTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage,
      com.zentedor.id.core.proto.PermissionAttachmentTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage, com.zentedor.id.core.proto.PermissionAttachmentTrashMessage> getCreateMethod;
    if ((getCreateMethod = PermissionAttachmentTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (PermissionAttachmentTrashServiceGrpc.class) {
        if ((getCreateMethod = PermissionAttachmentTrashServiceGrpc.getCreateMethod) == null) {
          PermissionAttachmentTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage, com.zentedor.id.core.proto.PermissionAttachmentTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.PermissionAttachmentTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.PermissionAttachmentTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new PermissionAttachmentTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PermissionAttachmentTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentTrashServiceStub>() {
        @java.lang.Override
        public PermissionAttachmentTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentTrashServiceStub(channel, callOptions);
        }
      };
    return PermissionAttachmentTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PermissionAttachmentTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentTrashServiceBlockingStub>() {
        @java.lang.Override
        public PermissionAttachmentTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return PermissionAttachmentTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static PermissionAttachmentTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PermissionAttachmentTrashServiceFutureStub>() {
        @java.lang.Override
        public PermissionAttachmentTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new PermissionAttachmentTrashServiceFutureStub(channel, callOptions);
        }
      };
    return PermissionAttachmentTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class PermissionAttachmentTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.PermissionAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.PermissionAttachmentTrashMessage,
                com.zentedor.id.core.proto.PermissionAttachmentTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class PermissionAttachmentTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<PermissionAttachmentTrashServiceStub> {
    private PermissionAttachmentTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.PermissionAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class PermissionAttachmentTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PermissionAttachmentTrashServiceBlockingStub> {
    private PermissionAttachmentTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.PermissionAttachmentTrashMessage create(com.zentedor.id.core.proto.PermissionAttachmentTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class PermissionAttachmentTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PermissionAttachmentTrashServiceFutureStub> {
    private PermissionAttachmentTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PermissionAttachmentTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PermissionAttachmentTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage> create(
        com.zentedor.id.core.proto.PermissionAttachmentTrashMessage request) {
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
    private final PermissionAttachmentTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PermissionAttachmentTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.PermissionAttachmentTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.PermissionAttachmentTrashMessage>) responseObserver);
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

  private static abstract class PermissionAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    PermissionAttachmentTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.PermissionAttachmentTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("PermissionAttachmentTrashService");
    }
  }

  private static final class PermissionAttachmentTrashServiceFileDescriptorSupplier
      extends PermissionAttachmentTrashServiceBaseDescriptorSupplier {
    PermissionAttachmentTrashServiceFileDescriptorSupplier() {}
  }

  private static final class PermissionAttachmentTrashServiceMethodDescriptorSupplier
      extends PermissionAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    PermissionAttachmentTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (PermissionAttachmentTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new PermissionAttachmentTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
