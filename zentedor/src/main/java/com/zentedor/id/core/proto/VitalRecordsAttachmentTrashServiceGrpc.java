/*
 * Defines the client and server plumbing for one unary gRPC call, "create", which takes and
 * returns a VitalRecordsAttachmentTrashMessage. The method descriptor and the service descriptor
 * are each built on first use and cached in a volatile field behind double-checked locking, so
 * every stub and server binding shares one instance. Clients obtain async, blocking or future
 * stubs from a Channel. Servers extend the ImplBase, override create and register bindService,
 * which sends each incoming call through MethodHandlers by its integer method id. Descriptor
 * suppliers tie the runtime descriptors back to VitalRecordsAttachmentTrashProto for schema
 * reflection.
 */
package com.zentedor.id.core.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class VitalRecordsAttachmentTrashServiceGrpc {

  private VitalRecordsAttachmentTrashServiceGrpc() {}

  /**
   * The method's wire path is this name, a slash and the method name, giving
   * "vital_records_attachment_trash.VitalRecordsAttachmentTrashService/create".
   */
  public static final String SERVICE_NAME = "vital_records_attachment_trash.VitalRecordsAttachmentTrashService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<VitalRecordsAttachmentTrashMessage,
      VitalRecordsAttachmentTrashMessage> getCreateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "create",
      requestType = VitalRecordsAttachmentTrashMessage.class,
      responseType = VitalRecordsAttachmentTrashMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<VitalRecordsAttachmentTrashMessage,
      VitalRecordsAttachmentTrashMessage> getCreateMethod() {
    // Reads the volatile field once into a local copy, so the common already-built path costs a
    // single volatile read.
    io.grpc.MethodDescriptor<VitalRecordsAttachmentTrashMessage, VitalRecordsAttachmentTrashMessage> getCreateMethod;
    if ((getCreateMethod = VitalRecordsAttachmentTrashServiceGrpc.getCreateMethod) == null) {
      // The field is checked again under the class lock because another thread may have built the
      // descriptor between the first check and taking the lock. Without this second check, two
      // different descriptors could be published.
      synchronized (VitalRecordsAttachmentTrashServiceGrpc.class) {
        if ((getCreateMethod = VitalRecordsAttachmentTrashServiceGrpc.getCreateMethod) == null) {
          VitalRecordsAttachmentTrashServiceGrpc.getCreateMethod = getCreateMethod = 
              io.grpc.MethodDescriptor.<VitalRecordsAttachmentTrashMessage, VitalRecordsAttachmentTrashMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  VitalRecordsAttachmentTrashMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  VitalRecordsAttachmentTrashMessage.getDefaultInstance()))
              .setSchemaDescriptor(new VitalRecordsAttachmentTrashServiceMethodDescriptorSupplier("create"))
              .build();
        }
      }
    }
    return getCreateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VitalRecordsAttachmentTrashServiceStub newStub(io.grpc.Channel channel) {
    // The factory is passed to AbstractStub.newStub, which calls it with the channel and default
    // call options to create the first stub.
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsAttachmentTrashServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsAttachmentTrashServiceStub>() {
        @java.lang.Override
        public VitalRecordsAttachmentTrashServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsAttachmentTrashServiceStub(channel, callOptions);
        }
      };
    return VitalRecordsAttachmentTrashServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VitalRecordsAttachmentTrashServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsAttachmentTrashServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsAttachmentTrashServiceBlockingStub>() {
        @java.lang.Override
        public VitalRecordsAttachmentTrashServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsAttachmentTrashServiceBlockingStub(channel, callOptions);
        }
      };
    return VitalRecordsAttachmentTrashServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VitalRecordsAttachmentTrashServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<VitalRecordsAttachmentTrashServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VitalRecordsAttachmentTrashServiceFutureStub>() {
        @java.lang.Override
        public VitalRecordsAttachmentTrashServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new VitalRecordsAttachmentTrashServiceFutureStub(channel, callOptions);
        }
      };
    return VitalRecordsAttachmentTrashServiceFutureStub.newStub(factory, channel);
  }

  public static abstract class VitalRecordsAttachmentTrashServiceImplBase implements io.grpc.BindableService {

    /**
     * By default the call is answered with an UNIMPLEMENTED status. A subclass must override this
     * method to handle create.
     */
    public void create(VitalRecordsAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<VitalRecordsAttachmentTrashMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * This method is final, so create is always bound through MethodHandlers with METHODID_CREATE.
     * The handler calls back into this instance's create, so overriding create is what changes
     * server behaviour.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                VitalRecordsAttachmentTrashMessage,
                VitalRecordsAttachmentTrashMessage>(
                  this, METHODID_CREATE)))
          .build();
    }
  }

  public static final class VitalRecordsAttachmentTrashServiceStub extends io.grpc.stub.AbstractAsyncStub<VitalRecordsAttachmentTrashServiceStub> {
    private VitalRecordsAttachmentTrashServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when an option method needs a copy of the stub with new call
     * options. Returning this subclass keeps the typed create method available on the copy.
     */
    @java.lang.Override
    protected VitalRecordsAttachmentTrashServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsAttachmentTrashServiceStub(channel, callOptions);
    }

    public void create(VitalRecordsAttachmentTrashMessage request,
        io.grpc.stub.StreamObserver<VitalRecordsAttachmentTrashMessage> responseObserver) {
      // Opens a new ClientCall for each invocation, using the stub's current call options. The
      // method returns without waiting, and the response or error is delivered to
      // responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class VitalRecordsAttachmentTrashServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<VitalRecordsAttachmentTrashServiceBlockingStub> {
    private VitalRecordsAttachmentTrashServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VitalRecordsAttachmentTrashServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsAttachmentTrashServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies; a failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public VitalRecordsAttachmentTrashMessage create(VitalRecordsAttachmentTrashMessage request) {
      return blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }
  }

  public static final class VitalRecordsAttachmentTrashServiceFutureStub extends io.grpc.stub.AbstractFutureStub<VitalRecordsAttachmentTrashServiceFutureStub> {
    private VitalRecordsAttachmentTrashServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VitalRecordsAttachmentTrashServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VitalRecordsAttachmentTrashServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns immediately; the future completes with the response or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<VitalRecordsAttachmentTrashMessage> create(
        VitalRecordsAttachmentTrashMessage request) {
      return futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }
  }

  /**
   * Selects the case in the MethodHandlers switch. With one method, 0 is the only id that maps to
   * a handler.
   */
  private static final int METHODID_CREATE = 0;

  /**
   * A single handler class implements all four call shapes so the same object fits any ServerCalls
   * adapter; only the unary invoke has a real case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final VitalRecordsAttachmentTrashServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(VitalRecordsAttachmentTrashServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Any id other than METHODID_CREATE means the handler was wired wrongly, and it falls
      // through to the AssertionError.
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((VitalRecordsAttachmentTrashMessage) request,
              (io.grpc.stub.StreamObserver<VitalRecordsAttachmentTrashMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service defines no streaming methods, so this overload throws for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Both concrete suppliers resolve through VitalRecordsAttachmentTrashProto's file descriptor, so
   * reflection always reads the same schema.
   */
  private static abstract class VitalRecordsAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    VitalRecordsAttachmentTrashServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return VitalRecordsAttachmentTrashProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name within the file; the result is null if the name
      // does not match.
      return getFileDescriptor().findServiceByName("VitalRecordsAttachmentTrashService");
    }
  }

  private static final class VitalRecordsAttachmentTrashServiceFileDescriptorSupplier
      extends VitalRecordsAttachmentTrashServiceBaseDescriptorSupplier {
    VitalRecordsAttachmentTrashServiceFileDescriptorSupplier() {}
  }

  private static final class VitalRecordsAttachmentTrashServiceMethodDescriptorSupplier
      extends VitalRecordsAttachmentTrashServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    VitalRecordsAttachmentTrashServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The lookup is repeated on every call, starting from the stored name and the service
      // descriptor.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Caches the service descriptor with the same double-checked pattern that getCreateMethod uses.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VitalRecordsAttachmentTrashServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getCreateMethod so the service descriptor holds the same cached method
          // descriptor as the stubs. The nested lock is on the same class monitor, which is
          // reentrant, so it cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new VitalRecordsAttachmentTrashServiceFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
