package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/RemovalMtlbAttachment.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class RemovalMtlbAttachmentServiceGrpc {

  private RemovalMtlbAttachmentServiceGrpc() {}

  public static final String SERVICE_NAME = "removal_mtlb_attachment.RemovalMtlbAttachmentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage,
      com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage.class,
      responseType = com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage,
      com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage, com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage> getCreateMethod;
    if ((getCreateMethod = RemovalMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
      synchronized (RemovalMtlbAttachmentServiceGrpc.class) {
        if ((getCreateMethod = RemovalMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
          RemovalMtlbAttachmentServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage, com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage.getDefaultInstance()))
              .setSchemaDescriptor(new RemovalMtlbAttachmentServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RemovalMtlbAttachmentServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbAttachmentServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbAttachmentServiceStub>() {
        @java.lang.Override
        public RemovalMtlbAttachmentServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RemovalMtlbAttachmentServiceStub(channel, callOptions);
        }
      };
    return RemovalMtlbAttachmentServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RemovalMtlbAttachmentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbAttachmentServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbAttachmentServiceBlockingStub>() {
        @java.lang.Override
        public RemovalMtlbAttachmentServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RemovalMtlbAttachmentServiceBlockingStub(channel, callOptions);
        }
      };
    return RemovalMtlbAttachmentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RemovalMtlbAttachmentServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbAttachmentServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RemovalMtlbAttachmentServiceFutureStub>() {
        @java.lang.Override
        public RemovalMtlbAttachmentServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RemovalMtlbAttachmentServiceFutureStub(channel, callOptions);
        }
      };
    return RemovalMtlbAttachmentServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class RemovalMtlbAttachmentServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage,
                com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class RemovalMtlbAttachmentServiceStub extends io.grpc.stub.AbstractAsyncStub<RemovalMtlbAttachmentServiceStub> {
    private RemovalMtlbAttachmentServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RemovalMtlbAttachmentServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RemovalMtlbAttachmentServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class RemovalMtlbAttachmentServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RemovalMtlbAttachmentServiceBlockingStub> {
    private RemovalMtlbAttachmentServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RemovalMtlbAttachmentServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RemovalMtlbAttachmentServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage create(com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class RemovalMtlbAttachmentServiceFutureStub extends io.grpc.stub.AbstractFutureStub<RemovalMtlbAttachmentServiceFutureStub> {
    private RemovalMtlbAttachmentServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RemovalMtlbAttachmentServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RemovalMtlbAttachmentServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage> create(
        com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage request) {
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
    private final RemovalMtlbAttachmentServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(RemovalMtlbAttachmentServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.RemovalMtlbAttachmentMessage>) responseObserver);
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

  private static abstract class RemovalMtlbAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    RemovalMtlbAttachmentServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.RemovalMtlbAttachmentProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("RemovalMtlbAttachmentService");
    }
  }

  private static final class RemovalMtlbAttachmentServiceFileDescriptorSupplier
      extends RemovalMtlbAttachmentServiceBaseDescriptorSupplier {
    RemovalMtlbAttachmentServiceFileDescriptorSupplier() {}
  }

  private static final class RemovalMtlbAttachmentServiceMethodDescriptorSupplier
      extends RemovalMtlbAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    RemovalMtlbAttachmentServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (RemovalMtlbAttachmentServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new RemovalMtlbAttachmentServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
