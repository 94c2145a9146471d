/*
 * Sends a FingersCreate record, an id plus up to ten per-finger images, to a remote create service
 * through a blocking gRPC stub made once from the caller's channel. create maps the record field
 * by field into a FingersCreateMessage, then makes one call and waits for it. For example, a
 * record with only the two thumbs set yields a message carrying just the id and those two images.
 */
package com.zentedor.afis.conductor.grpc.client;

import com.zentedor.afis.conductor.orm.pojo.FingersCreate;
import com.zentedor.afis.conductor.proto.FingersCreateMessage;
import com.zentedor.afis.conductor.proto.FingersCreateServiceGrpc;
import com.google.protobuf.EfficientByteString;

import io.grpc.Channel;

public class FingersCreateGrpcClient {

	/**
	 * Built in the constructor and reused for every create call; each call waits for the server's
	 * reply.
	 */
	private final FingersCreateServiceGrpc.FingersCreateServiceBlockingStub blockingStub;

	public FingersCreateGrpcClient(Channel channel) {
		blockingStub = FingersCreateServiceGrpc.newBlockingStub(channel);
	}

	/**
	 * Returns nothing: the server's reply is dropped, and a failed call is thrown as a gRPC
	 * runtime exception.
	 */
	public void create(FingersCreate fingersCreate) {
		FingersCreateMessage request = serialize(fingersCreate);

		blockingStub.create(request);
	}

	private FingersCreateMessage serialize(FingersCreate fingersCreate) {
		FingersCreateMessage.Builder builder = FingersCreateMessage.newBuilder();

		// Skipped when null, since setId takes the unboxed value and unboxing null would throw.
		if (fingersCreate.getId() != null) {
			builder.setId(fingersCreate.getId());
		}

		// The left hand comes first, from thumb to pinky, then the right hand in the same order;
		// each null image is left out and keeps the builder's default.
		if (fingersCreate.getLeftThumbImage() != null) {
			builder.setLeftThumbImage(EfficientByteString.wrap(fingersCreate.getLeftThumbImage()));
		}

		if (fingersCreate.getLeftIndexFingerImage() != null) {
			builder.setLeftIndexFingerImage(EfficientByteString.wrap(fingersCreate.getLeftIndexFingerImage()));
		}

		if (fingersCreate.getLeftMiddleFingerImage() != null) {
			builder.setLeftMiddleFingerImage(EfficientByteString.wrap(fingersCreate.getLeftMiddleFingerImage()));
		}

		if (fingersCreate.getLeftRingFingerImage() != null) {
			builder.setLeftRingFingerImage(EfficientByteString.wrap(fingersCreate.getLeftRingFingerImage()));
		}

		if (fingersCreate.getLeftPinkyImage() != null) {
			builder.setLeftPinkyImage(EfficientByteString.wrap(fingersCreate.getLeftPinkyImage()));
		}

		if (fingersCreate.getRightThumbImage() != null) {
			builder.setRightThumbImage(EfficientByteString.wrap(fingersCreate.getRightThumbImage()));
		}

		if (fingersCreate.getRightIndexFingerImage() != null) {
			builder.setRightIndexFingerImage(EfficientByteString.wrap(fingersCreate.getRightIndexFingerImage()));
		}

		if (fingersCreate.getRightMiddleFingerImage() != null) {
			builder.setRightMiddleFingerImage(EfficientByteString.wrap(fingersCreate.getRightMiddleFingerImage()));
		}

		if (fingersCreate.getRightRingFingerImage() != null) {
			builder.setRightRingFingerImage(EfficientByteString.wrap(fingersCreate.getRightRingFingerImage()));
		}

		if (fingersCreate.getRightPinkyImage() != null) {
			builder.setRightPinkyImage(EfficientByteString.wrap(fingersCreate.getRightPinkyImage()));
		}

		return builder.build();
	}
}
