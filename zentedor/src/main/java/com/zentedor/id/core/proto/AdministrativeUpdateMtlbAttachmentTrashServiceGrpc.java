package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/AdministrativeUpdateMtlbAttachmentTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class AdministrativeUpdateMtlbAttachmentTrashServiceGrpc {

  private AdministrativeUpdateMtlbAttachmentTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "administrative_update_mtlb_attachment_trash.AdministrativeUpdateMtlbAttachmentTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage.class,
      responseType = com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage,
      com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage> getCreateMethod;
    if ((getCreateMethod = AdministrativeUpdateMtlbAttachmentTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (AdministrativeUpdateMtlbAttachmentTrashServiceGrpc.class) {
        if ((getCreateMethod = AdministrativeUpdateMtlbAttachmentTrashServiceGrpc.getCreateMethod) == null) {
          AdministrativeUpdateMtlbAttachmentTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage, com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new AdministrativeUpdateMtlbAttachmentTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AdministrativeUpdateMtlbAttachmentTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentTrashServiceStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbAttachmentTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbAttachmentTrashServiceStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbAttachmentTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub>() {
        @java.lang.Override
        public AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub(channel, callOptions);
        }
      };
    return AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class AdministrativeUpdateMtlbAttachmentTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage,
                com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbAttachmentTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<AdministrativeUpdateMtlbAttachmentTrashServiceStub> {
    private AdministrativeUpdateMtlbAttachmentTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbAttachmentTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbAttachmentTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub> {
    private AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbAttachmentTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage create(com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub> {
    private AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AdministrativeUpdateMtlbAttachmentTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage> create(
        com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage request) {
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
    private final AdministrativeUpdateMtlbAttachmentTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AdministrativeUpdateMtlbAttachmentTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashMessage>) responseObserver);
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

  private static abstract class AdministrativeUpdateMtlbAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AdministrativeUpdateMtlbAttachmentTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.AdministrativeUpdateMtlbAttachmentTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("AdministrativeUpdateMtlbAttachmentTrashService");
    }
  }

  private static final class AdministrativeUpdateMtlbAttachmentTrashServiceFileDescriptorSupplier
      extends AdministrativeUpdateMtlbAttachmentTrashServiceBaseDescriptorSupplier {
    AdministrativeUpdateMtlbAttachmentTrashServiceFileDescriptorSupplier() {}
  }

  private static final class AdministrativeUpdateMtlbAttachmentTrashServiceMethodDescriptorSupplier
      extends AdministrativeUpdateMtlbAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    AdministrativeUpdateMtlbAttachmentTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (AdministrativeUpdateMtlbAttachmentTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AdministrativeUpdateMtlbAttachmentTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
