package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/CivilStatusMtlbAttachmentHistory.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class CivilStatusMtlbAttachmentHistoryServiceGrpc {

  private CivilStatusMtlbAttachmentHistoryServiceGrpc() {}

  public static final String SERVICE_NAME = "civil_status_mtlb_attachment_history.CivilStatusMtlbAttachmentHistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage,
      com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage.class,
      responseType = com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage,
      com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage, com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage> getCreateMethod;
    if ((getCreateMethod = CivilStatusMtlbAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
      synchronized (CivilStatusMtlbAttachmentHistoryServiceGrpc.class) {
        if ((getCreateMethod = CivilStatusMtlbAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
          CivilStatusMtlbAttachmentHistoryServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage, com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CivilStatusMtlbAttachmentHistoryServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CivilStatusMtlbAttachmentHistoryServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentHistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentHistoryServiceStub>() {
        @java.lang.Override
        public CivilStatusMtlbAttachmentHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbAttachmentHistoryServiceStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbAttachmentHistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CivilStatusMtlbAttachmentHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentHistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentHistoryServiceBlockingStub>() {
        @java.lang.Override
        public CivilStatusMtlbAttachmentHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbAttachmentHistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbAttachmentHistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CivilStatusMtlbAttachmentHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentHistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbAttachmentHistoryServiceFutureStub>() {
        @java.lang.Override
        public CivilStatusMtlbAttachmentHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbAttachmentHistoryServiceFutureStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbAttachmentHistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class CivilStatusMtlbAttachmentHistoryServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage,
                com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class CivilStatusMtlbAttachmentHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<CivilStatusMtlbAttachmentHistoryServiceStub> {
    private CivilStatusMtlbAttachmentHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbAttachmentHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbAttachmentHistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class CivilStatusMtlbAttachmentHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CivilStatusMtlbAttachmentHistoryServiceBlockingStub> {
    private CivilStatusMtlbAttachmentHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbAttachmentHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbAttachmentHistoryServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage create(com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class CivilStatusMtlbAttachmentHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CivilStatusMtlbAttachmentHistoryServiceFutureStub> {
    private CivilStatusMtlbAttachmentHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbAttachmentHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbAttachmentHistoryServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage> create(
        com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage request) {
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
    private final CivilStatusMtlbAttachmentHistoryServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CivilStatusMtlbAttachmentHistoryServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryMessage>) responseObserver);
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

  private static abstract class CivilStatusMtlbAttachmentHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CivilStatusMtlbAttachmentHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.CivilStatusMtlbAttachmentHistoryProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CivilStatusMtlbAttachmentHistoryService");
    }
  }

  private static final class CivilStatusMtlbAttachmentHistoryServiceFileDescriptorSupplier
      extends CivilStatusMtlbAttachmentHistoryServiceBaseDescriptorSupplier {
    CivilStatusMtlbAttachmentHistoryServiceFileDescriptorSupplier() {}
  }

  private static final class CivilStatusMtlbAttachmentHistoryServiceMethodDescriptorSupplier
      extends CivilStatusMtlbAttachmentHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CivilStatusMtlbAttachmentHistoryServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (CivilStatusMtlbAttachmentHistoryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CivilStatusMtlbAttachmentHistoryServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
