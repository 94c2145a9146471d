/*
 * Checks that FingersCreateGrpcClient copies the id and just the finger images that are set into
 * the message it sends. An in-process server named "fingers" records and echoes each request, and
 * a channel to the same name carries the call on direct executors.
 */
package com.zentedor.afis.conductor.grpc.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.zentedor.afis.conductor.orm.pojo.FingersCreate;
import com.zentedor.afis.conductor.proto.FingersCreateMessage;
import com.zentedor.afis.conductor.proto.FingersCreateServiceGrpc;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

class FingersCreateGrpcClientTest {

	@Test
	void createLeavesMissingImageUnset() throws Exception {
		List<FingersCreateMessage> received = new ArrayList<>();
		Server server = InProcessServerBuilder.forName("fingers").directExecutor()
				.addService(new FingersCreateServiceGrpc.FingersCreateServiceImplBase() {
					@Override
					public void create(FingersCreateMessage request, StreamObserver<FingersCreateMessage> responseObserver) {
						received.add(request);
						responseObserver.onNext(request);
						responseObserver.onCompleted();
					}
				}).build().start();
		ManagedChannel channel = InProcessChannelBuilder.forName("fingers").directExecutor().build();
		try {
			FingersCreate fingersCreate = new FingersCreate();
			fingersCreate.setId(9L);
			// Only these two images are given, so the assertions can tell a copied image from one
			// left out.
			fingersCreate.setLeftThumbImage(new byte[] { 4, 5 });
			fingersCreate.setRightPinkyImage(new byte[] { 6 });
			new FingersCreateGrpcClient(channel).create(fingersCreate);

			assertEquals(1, received.size());
			FingersCreateMessage message = received.get(0);
			assertEquals(9L, message.getId());
			assertArrayEquals(new byte[] { 4, 5 }, message.getLeftThumbImage().toByteArray());
			assertArrayEquals(new byte[] { 6 }, message.getRightPinkyImage().toByteArray());
			// An unset protobuf bytes field reads as an empty ByteString, so this passes when the
			// client leaves the missing left index image out of the message.
			assertTrue(message.getLeftIndexFingerImage().isEmpty());
		} finally {
			// Shutdown runs in finally so the in-process name is freed even when an assertion
			// fails.
			channel.shutdownNow();
			server.shutdownNow();
		}
	}
}
