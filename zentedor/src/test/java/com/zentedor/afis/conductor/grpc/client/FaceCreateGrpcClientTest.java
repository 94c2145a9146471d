/*
 * Checks that FaceCreateGrpcClient copies a FaceCreate's id and image bytes into the gRPC message
 * it sends. An in-process server named "face" records each request and echoes it back, and a
 * channel to the same name carries the client's call. Direct executors run the handler without a
 * thread pool.
 */
package com.zentedor.afis.conductor.grpc.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.zentedor.afis.conductor.orm.pojo.FaceCreate;
import com.zentedor.afis.conductor.proto.FaceCreateMessage;
import com.zentedor.afis.conductor.proto.FaceCreateServiceGrpc;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

class FaceCreateGrpcClientTest {

	@Test
	void createSendsIdAndImage() throws Exception {
		List<FaceCreateMessage> received = new ArrayList<>();
		Server server = InProcessServerBuilder.forName("face").directExecutor()
				.addService(new FaceCreateServiceGrpc.FaceCreateServiceImplBase() {
					@Override
					public void create(FaceCreateMessage request, StreamObserver<FaceCreateMessage> responseObserver) {
						received.add(request);
						responseObserver.onNext(request);
						responseObserver.onCompleted();
					}
				}).build().start();
		ManagedChannel channel = InProcessChannelBuilder.forName("face").directExecutor().build();
		try {
			FaceCreate faceCreate = new FaceCreate();
			faceCreate.setId(7L);
			faceCreate.setImage(new byte[] { 1, 2, 3 });
			new FaceCreateGrpcClient(channel).create(faceCreate);

			assertEquals(1, received.size());
			assertEquals(7L, received.get(0).getId());
			assertArrayEquals(new byte[] { 1, 2, 3 }, received.get(0).getImage().toByteArray());
		} finally {
			channel.shutdownNow();
			server.shutdownNow();
		}
	}
}
