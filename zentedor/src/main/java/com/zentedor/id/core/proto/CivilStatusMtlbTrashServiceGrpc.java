package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/CivilStatusMtlbTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class CivilStatusMtlbTrashServiceGrpc {

  private CivilStatusMtlbTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "civil_status_mtlb_trash.CivilStatusMtlbTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage,
      com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage.class,
      responseType = com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage,
      com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage, com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage> getCreateMethod;
    if ((getCreateMethod = CivilStatusMtlbTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (CivilStatusMtlbTrashServiceGrpc.class) {
        if ((getCreateMethod = CivilStatusMtlbTrashServiceGrpc.getCreateMethod) == null) {
          CivilStatusMtlbTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage, com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new CivilStatusMtlbTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CivilStatusMtlbTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbTrashServiceStub>() {
        @java.lang.Override
        public CivilStatusMtlbTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbTrashServiceStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CivilStatusMtlbTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbTrashServiceBlockingStub>() {
        @java.lang.Override
        public CivilStatusMtlbTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CivilStatusMtlbTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CivilStatusMtlbTrashServiceFutureStub>() {
        @java.lang.Override
        public CivilStatusMtlbTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CivilStatusMtlbTrashServiceFutureStub(channel, callOptions);
        }
      };
    return CivilStatusMtlbTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class CivilStatusMtlbTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage,
                com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class CivilStatusMtlbTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<CivilStatusMtlbTrashServiceStub> {
    private CivilStatusMtlbTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class CivilStatusMtlbTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CivilStatusMtlbTrashServiceBlockingStub> {
    private CivilStatusMtlbTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage create(com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class CivilStatusMtlbTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CivilStatusMtlbTrashServiceFutureStub> {
    private CivilStatusMtlbTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CivilStatusMtlbTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CivilStatusMtlbTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage> create(
        com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage request) {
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
    private final CivilStatusMtlbTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CivilStatusMtlbTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.CivilStatusMtlbTrashMessage>) responseObserver);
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

  private static abstract class CivilStatusMtlbTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CivilStatusMtlbTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.CivilStatusMtlbTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CivilStatusMtlbTrashService");
    }
  }

  private static final class CivilStatusMtlbTrashServiceFileDescriptorSupplier
      extends CivilStatusMtlbTrashServiceBaseDescriptorSupplier {
    CivilStatusMtlbTrashServiceFileDescriptorSupplier() {}
  }

  private static final class CivilStatusMtlbTrashServiceMethodDescriptorSupplier
      extends CivilStatusMtlbTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CivilStatusMtlbTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (CivilStatusMtlbTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CivilStatusMtlbTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
