/*
 * Defines the gRPC wiring for one unary call, create, which takes and returns an
 * IdMtlbAttachmentHistoryMessage. getCreateMethod lazily builds the shared method descriptor with
 * protobuf marshallers, and all three client stubs use it to start calls. On the server, a
 * subclass of IdMtlbAttachmentHistoryServiceImplBase is bound through bindService, which routes
 * each incoming call through MethodHandlers to the overridable create. getServiceDescriptor lazily
 * builds the service description, and the descriptor suppliers resolve the schema by name from
 * IdMtlbAttachmentHistoryProto.getDescriptor().
 */
package com.zentedor.id.core.proto;

public final class IdMtlbAttachmentHistoryServiceGrpc {

	private IdMtlbAttachmentHistoryServiceGrpc() {}

	public static final String SERVICE_NAME = "id_mtlb_attachment_history.IdMtlbAttachmentHistoryService";

	// Static method descriptors that strictly reflect the proto.
	private static volatile io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage, com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage> getCreateMethod;

	/**
	 * Uses double-checked locking on the volatile field, so only one descriptor is ever published.
	 * The resulting full name is SERVICE_NAME plus "/create", giving
	 * "id_mtlb_attachment_history.IdMtlbAttachmentHistoryService/create", which must match on
	 * client and server.
	 */
	@io.grpc.stub.annotations.RpcMethod(
			fullMethodName = SERVICE_NAME + '/' + "create",
			requestType = com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage.class,
			responseType = com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage.class,
			methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
	public static io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage, com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage> getCreateMethod() {
		io.grpc.MethodDescriptor<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage, com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage> getCreateMethod;
		// Lock-free fast path: one volatile read into a local, and the local is what gets
		// returned.
		if ((getCreateMethod = IdMtlbAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
			synchronized (IdMtlbAttachmentHistoryServiceGrpc.class) {
				// Checks again under the class lock, because another thread may have built the
				// descriptor between the first check and acquiring the lock.
				if ((getCreateMethod = IdMtlbAttachmentHistoryServiceGrpc.getCreateMethod) == null) {
					// Assigns the field and the local together. Each marshaller uses the message's
					// default instance as the prototype for parsing bytes back into messages.
					IdMtlbAttachmentHistoryServiceGrpc.getCreateMethod = getCreateMethod =
							io.grpc.MethodDescriptor.<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage, com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage>newBuilder()
									.setType(io.grpc.MethodDescriptor.MethodType.UNARY)
									.setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "create"))
									.setSampledToLocalTracing(true)
									.setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
											com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage
													.getDefaultInstance()))
									.setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
											com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage
													.getDefaultInstance()))
									.setSchemaDescriptor(new IdMtlbAttachmentHistoryServiceMethodDescriptorSupplier(
											"create")).build();
				}
			}
		}
		return getCreateMethod;
	}


	/**
	 * Creates a new async stub that supports all call types for the service
	 */
	public static IdMtlbAttachmentHistoryServiceStub newStub(io.grpc.Channel channel) {
		// The anonymous factory lets AbstractStub.newStub create the stub with default call
		// options. The stub's private constructor stays hidden from callers.
		io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentHistoryServiceStub> factory =
				new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentHistoryServiceStub>() {
					@Override
					public IdMtlbAttachmentHistoryServiceStub newStub(io.grpc.Channel channel,
							io.grpc.CallOptions callOptions) {
						return new IdMtlbAttachmentHistoryServiceStub(channel, callOptions);
					}
				};
		return IdMtlbAttachmentHistoryServiceStub.newStub(factory, channel);
	}

	/**
	 * Creates a new blocking-style stub that supports unary and streaming output calls on the service
	 */
	public static IdMtlbAttachmentHistoryServiceBlockingStub newBlockingStub(
			io.grpc.Channel channel) {
		io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentHistoryServiceBlockingStub> factory =
				new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentHistoryServiceBlockingStub>() {
					@Override
					public IdMtlbAttachmentHistoryServiceBlockingStub newStub(io.grpc.Channel channel,
							io.grpc.CallOptions callOptions) {
						return new IdMtlbAttachmentHistoryServiceBlockingStub(channel, callOptions);
					}
				};
		// Same factory pattern as newStub, producing the blocking variant.
		return IdMtlbAttachmentHistoryServiceBlockingStub.newStub(factory, channel);
	}

	/**
	 * Creates a new ListenableFuture-style stub that supports unary calls on the service
	 */
	public static IdMtlbAttachmentHistoryServiceFutureStub newFutureStub(
			io.grpc.Channel channel) {
		io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentHistoryServiceFutureStub> factory =
				new io.grpc.stub.AbstractStub.StubFactory<IdMtlbAttachmentHistoryServiceFutureStub>() {
					@Override
					public IdMtlbAttachmentHistoryServiceFutureStub newStub(io.grpc.Channel channel,
							io.grpc.CallOptions callOptions) {
						return new IdMtlbAttachmentHistoryServiceFutureStub(channel, callOptions);
					}
				};
		// Same factory pattern again, producing the ListenableFuture variant.
		return IdMtlbAttachmentHistoryServiceFutureStub.newStub(factory, channel);
	}

	/**
	 * Servers extend this class and override create. bindService is final, so the routing it sets
	 * up cannot be replaced.
	 */
	public static abstract class IdMtlbAttachmentHistoryServiceImplBase implements
			io.grpc.BindableService {

		public void create(
				com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage request,
				io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage> responseObserver) {
			// Without an override, the call completes with an UNIMPLEMENTED status instead of
			// hanging.
			io.grpc.stub.ServerCalls
					.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
		}

		@Override
		public final io.grpc.ServerServiceDefinition bindService() {
			// Pairs the create method descriptor with a MethodHandlers tagged METHODID_CREATE, so
			// every incoming create call reaches this instance's create.
			return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
					.addMethod(
							getCreateMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									new MethodHandlers<
											com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage,
											com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage>(
											this, METHODID_CREATE)))
					.build();
		}
	}

	public static final class IdMtlbAttachmentHistoryServiceStub extends
			io.grpc.stub.AbstractAsyncStub<IdMtlbAttachmentHistoryServiceStub> {
		private IdMtlbAttachmentHistoryServiceStub(
				io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected IdMtlbAttachmentHistoryServiceStub build(
				io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			return new IdMtlbAttachmentHistoryServiceStub(channel, callOptions);
		}

		public void create(
				com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage request,
				io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage> responseObserver) {
			// Returns immediately; the response or error arrives later on responseObserver.
			io.grpc.stub.ClientCalls.asyncUnaryCall(
					getChannel().newCall(getCreateMethod(), getCallOptions()), request,
					responseObserver);
		}
	}

	public static final class IdMtlbAttachmentHistoryServiceBlockingStub extends
			io.grpc.stub.AbstractBlockingStub<IdMtlbAttachmentHistoryServiceBlockingStub> {
		private IdMtlbAttachmentHistoryServiceBlockingStub(
				io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected IdMtlbAttachmentHistoryServiceBlockingStub build(
				io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			return new IdMtlbAttachmentHistoryServiceBlockingStub(channel, callOptions);
		}

		public com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage create(
				com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage request) {
			// Blocks the calling thread until the server replies. A failed call surfaces as a
			// runtime exception rather than a return value.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(
					getChannel(), getCreateMethod(), getCallOptions(), request);
		}
	}

	public static final class IdMtlbAttachmentHistoryServiceFutureStub extends
			io.grpc.stub.AbstractFutureStub<IdMtlbAttachmentHistoryServiceFutureStub> {
		private IdMtlbAttachmentHistoryServiceFutureStub(
				io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected IdMtlbAttachmentHistoryServiceFutureStub build(
				io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
			return new IdMtlbAttachmentHistoryServiceFutureStub(channel, callOptions);
		}

		public com.google.common.util.concurrent.ListenableFuture<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage> create(
				com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage request) {
			// The returned future completes with the response or fails with the call's error
			// status.
			return io.grpc.stub.ClientCalls.futureUnaryCall(
					getChannel().newCall(getCreateMethod(), getCallOptions()), request);
		}
	}

	/**
	 * This value is the routing key that bindService passes to MethodHandlers, so it must match
	 * the case label in invoke.
	 */
	private static final int METHODID_CREATE = 0;

	/**
	 * Implements all four handler shapes so one class could serve any call type, but only the
	 * unary path has a real case here.
	 */
	private static final class MethodHandlers<Req, Resp> implements
			io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
			io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
			io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
			io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
		private final IdMtlbAttachmentHistoryServiceImplBase serviceImpl;
		private final int methodId;

		MethodHandlers(IdMtlbAttachmentHistoryServiceImplBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		@Override
		@SuppressWarnings("unchecked")
		public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
			// The unchecked casts match because bindService pairs this handler only with
			// getCreateMethod, whose request and response types are both
			// IdMtlbAttachmentHistoryMessage.
			switch (methodId) {
				case METHODID_CREATE:
					serviceImpl.create(
							(com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage) request,
							(io.grpc.stub.StreamObserver<com.zentedor.id.core.proto.IdMtlbAttachmentHistoryMessage>) responseObserver);
					break;
				default:
					// Reaching this means a handler was built with an id that no case handles,
					// which is a wiring error.
					throw new AssertionError();
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public io.grpc.stub.StreamObserver<Req> invoke(
				io.grpc.stub.StreamObserver<Resp> responseObserver) {
			// The service has no streaming methods, so every id lands in the default branch.
			switch (methodId) {
				default:
					throw new AssertionError();
			}
		}
	}

	/**
	 * Both supplier subclasses share these lookups. They resolve the service by name from the file
	 * descriptor built in IdMtlbAttachmentHistoryProto.
	 */
	private static abstract class IdMtlbAttachmentHistoryServiceBaseDescriptorSupplier
			implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
			io.grpc.protobuf.ProtoServiceDescriptorSupplier {
		IdMtlbAttachmentHistoryServiceBaseDescriptorSupplier() {}

		@Override
		public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
			return com.zentedor.id.core.proto.IdMtlbAttachmentHistoryProto.getDescriptor();
		}

		@Override
		public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
			// The string must equal the service name declared in the proto schema for the lookup
			// to find it.
			return getFileDescriptor()
					.findServiceByName("IdMtlbAttachmentHistoryService");
		}
	}

	private static final class IdMtlbAttachmentHistoryServiceFileDescriptorSupplier
			extends IdMtlbAttachmentHistoryServiceBaseDescriptorSupplier {
		IdMtlbAttachmentHistoryServiceFileDescriptorSupplier() {}
	}

	/**
	 * Carries one method name so that reflection tooling can fetch that method's schema on demand.
	 */
	private static final class IdMtlbAttachmentHistoryServiceMethodDescriptorSupplier
			extends IdMtlbAttachmentHistoryServiceBaseDescriptorSupplier
			implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
		private final String methodName;

		IdMtlbAttachmentHistoryServiceMethodDescriptorSupplier(String methodName) {
			this.methodName = methodName;
		}

		@Override
		public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
			// The lookup runs on every call rather than being cached.
			return getServiceDescriptor().findMethodByName(methodName);
		}
	}

	/**
	 * Written once under the class lock in getServiceDescriptor; volatile so readers see a fully
	 * built object.
	 */
	private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

	public static io.grpc.ServiceDescriptor getServiceDescriptor() {
		io.grpc.ServiceDescriptor result = serviceDescriptor;
		// Same double-checked pattern as getCreateMethod: a lock-free read first, then a recheck
		// inside the lock.
		if (result == null) {
			synchronized (IdMtlbAttachmentHistoryServiceGrpc.class) {
				result = serviceDescriptor;
				if (result == null) {
					// getCreateMethod may take the same class lock while this thread already holds
					// it. Java monitors are reentrant, so this nested call cannot deadlock.
					serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
							.setSchemaDescriptor(new IdMtlbAttachmentHistoryServiceFileDescriptorSupplier())
							.addMethod(getCreateMethod())
							.build();
				}
			}
		}
		return result;
	}
}
