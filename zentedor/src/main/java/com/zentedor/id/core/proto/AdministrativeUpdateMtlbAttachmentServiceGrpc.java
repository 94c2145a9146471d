package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/AdministrativeUpdateMtlbAttachment.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class AdministrativeUpdateMtlbAttachmentServiceGrpc {

  private AdministrativeUpdateMtlbAttachmentServiceGrpc() {}

  public static final String SERVICE_NAME = "administrative_update_mtlb_attachment.AdministrativeUpdateMtlbAttachmentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage.class,
      responseType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage> getCreateMethod;
    if ((getCreateMethod = AdministrativeUpdateMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
      synchronized (AdministrativeUpdateMtlbAttachmentServiceGrpc.class) {
        if ((getCreateMethod = AdministrativeUpdateMtlbAttachmentServiceGrpc.getCreateMethod) == null) {
          AdministrativeUpdateMtlbAttachmentServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage.getDefaultInstance()))
              .setSchemaDescriptor(new AdministrativeUpdateMtlbAttachmentServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AdministrativeUpdateMtlbAttachmentServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentServiceStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbAttachmentServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbAttachmentServiceStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbAttachmentServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AdministrativeUpdateMtlbAttachmentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentServiceBlockingStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbAttachmentServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbAttachmentServiceBlockingStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbAttachmentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AdministrativeUpdateMtlbAttachmentServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentServiceFutureStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbAttachmentServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbAttachmentServiceFutureStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbAttachmentServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class AdministrativeUpdateMtlbAttachmentServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage,
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbAttachmentServiceStub extends io.grpc.stub.AbstractAsyncStub<AdministrativeUpdateMtlbAttachmentServiceStub> {
    private AdministrativeUpdateMtlbAttachmentServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbAttachmentServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbAttachmentServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbAttachmentServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdministrativeUpdateMtlbAttachmentServiceBlockingStub> {
    private AdministrativeUpdateMtlbAttachmentServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbAttachmentServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbAttachmentServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbAttachmentServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdministrativeUpdateMtlbAttachmentServiceFutureStub> {
    private AdministrativeUpdateMtlbAttachmentServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbAttachmentServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbAttachmentServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage> create(
        com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage request) {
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
    private final AdministrativeUpdateMtlbAttachmentServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AdministrativeUpdateMtlbAttachmentServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentMessage>) responseObserver);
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

  private static abstract class AdministrativeUpdateMtlbAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AdministrativeUpdateMtlbAttachmentServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("AdministrativeUpdateMtlbAttachmentService");
    }
  }

  private static final class AdministrativeUpdateMtlbAttachmentServiceFileDescriptorSupplier
      extends AdministrativeUpdateMtlbAttachmentServiceBaseDescriptorSupplier {
    AdministrativeUpdateMtlbAttachmentServiceFileDescriptorSupplier() {}
  }

  private static final class AdministrativeUpdateMtlbAttachmentServiceMethodDescriptorSupplier
      extends AdministrativeUpdateMtlbAttachmentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    AdministrativeUpdateMtlbAttachmentServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (AdministrativeUpdateMtlbAttachmentServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AdministrativeUpdateMtlbAttachmentServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
