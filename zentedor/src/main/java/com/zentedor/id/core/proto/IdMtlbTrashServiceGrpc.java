package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.50.2)",
    comments = "Source: com/zentedor/id/core/proto/IdMtlbTrash.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class IdMtlbTrashServiceGrpc {

  private IdMtlbTrashServiceGrpc() {}

  public static final String SERVICE_NAME = "id_mtlb_trash.IdMtlbTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbTrashMessage,
      com.zentedor.id.core.proto.IdMtlbTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = com.zentedor.id.core.proto.IdMtlbTrashMessage.class,
      responseType = com.zentedor.id.core.proto.IdMtlbTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbTrashMessage,
      com.zentedor.id.core.proto.IdMtlbTrashMessage> getCreateMethod() {
    io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbTrashMessage, com.zentedor.id.core.proto.IdMtlbTrashMessage> getCreateMethod;
    if ((getCreateMethod = IdMtlbTrashServiceGrpc.getCreateMethod) == null) {
      synchronized (IdMtlbTrashServiceGrpc.class) {
        if ((getCreateMethod = IdMtlbTrashServiceGrpc.getCreateMethod) == null) {
          IdMtlbTrashServiceGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.IdMtlbTrashMessage, com.zentedor.id.core.proto.IdMtlbTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.IdMtlbTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.zentedor.id.core.proto.IdMtlbTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new IdMtlbTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IdMtlbTrashServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbTrashServiceStub>() {
        @java.lang.Override
        public IdMtlbTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbTrashServiceStub(channel, callOptions);
        }
      };
    return IdMtlbTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IdMtlbTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbTrashServiceBlockingStub>() {
        @java.lang.Override
        public IdMtlbTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return IdMtlbTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IdMtlbTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<IdMtlbTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<IdMtlbTrashServiceFutureStub>() {
        @java.lang.Override
        public IdMtlbTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new IdMtlbTrashServiceFutureStub(channel, callOptions);
        }
      };
    return IdMtlbTrashServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public static abstract class IdMtlbTrashServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void create(com.zentedor.id.core.proto.IdMtlbTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbTrashMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.zentedor.id.core.proto.IdMtlbTrashMessage,
                com.zentedor.id.core.proto.IdMtlbTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  /**
   */
  public static final class IdMtlbTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<IdMtlbTrashServiceStub> {
    private IdMtlbTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbTrashServiceStub(channel, callOptions);
    }

    /**
     */
    public void create(com.zentedor.id.core.proto.IdMtlbTrashMessage request,
        io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbTrashMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class IdMtlbTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<IdMtlbTrashServiceBlockingStub> {
    private IdMtlbTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.zentedor.id.core.proto.IdMtlbTrashMessage create(com.zentedor.id.core.proto.IdMtlbTrashMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  /**
   */
  public static final class IdMtlbTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<IdMtlbTrashServiceFutureStub> {
    private IdMtlbTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdMtlbTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new IdMtlbTrashServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.IdMtlbTrashMessage> create(
        com.zentedor.id.core.proto.IdMtlbTrashMessage request) {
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
    private final IdMtlbTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IdMtlbTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((com.zentedor.id.core.proto.IdMtlbTrashMessage) request,
              (io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbTrashMessage>) responseObserver);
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

  private static abstract class IdMtlbTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    IdMtlbTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.zentedor.id.core.proto.IdMtlbTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("IdMtlbTrashService");
    }
  }

  private static final class IdMtlbTrashServiceFileDescriptorSupplier
      extends IdMtlbTrashServiceBaseDescriptorSupplier {
    IdMtlbTrashServiceFileDescriptorSupplier() {}
  }

  private static final class IdMtlbTrashServiceMethodDescriptorSupplier
      extends IdMtlbTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    IdMtlbTrashServiceMethodDescriptorSupplier(String methodName) {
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
      synchronized (IdMtlbTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IdMtlbTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
