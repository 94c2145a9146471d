/*
 * Maps a FaceCreate record into a FaceCreateMessage and sends it through a blocking gRPC stub
 * built once from the caller's channel; create serializes first, then waits for the remote call to
 * finish.
 */
package com.zentedor.afis.conductor.grpc.client;

import com.zentedor.afis.conductor.orm.pojo.FaceCreate;
import com.zentedor.afis.conductor.proto.FaceCreateMessage;
import com.zentedor.afis.conductor.proto.FaceCreateServiceGrpc;
import com.google.protobuf.EfficientByteString;

import io.grpc.Channel;

public class FaceCreateGrpcClient {

	private final FaceCreateServiceGrpc.FaceCreateServiceBlockingStub blockingStub;

	public FaceCreateGrpcClient(Channel channel) {
		blockingStub = FaceCreateServiceGrpc.newBlockingStub(channel);
	}

	/**
	 * Blocks until the server answers; the reply is dropped, and a failed call surfaces as a gRPC
	 * runtime exception.
	 */
	public void create(FaceCreate faceCreate) {
		FaceCreateMessage request = serialize(faceCreate);

		blockingStub.create(request);
	}

	private FaceCreateMessage serialize(FaceCreate faceCreate) {
		FaceCreateMessage.Builder builder = FaceCreateMessage.newBuilder();

		// A null id is skipped because setId takes the unboxed value; skipped fields keep the
		// builder's default.
		if (faceCreate.getId() != null) {
			builder.setId(faceCreate.getId());
		}

		if (faceCreate.getImage() != null) {
			builder.setImage(EfficientByteString.wrap(faceCreate.getImage()));
		}

		return builder.build();
	}
}
