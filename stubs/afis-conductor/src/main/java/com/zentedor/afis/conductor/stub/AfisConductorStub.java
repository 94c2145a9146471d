// Stand-in for the outside AFIS conductor service: serves both create calls on 127.0.0.1, keeps what it
// received in memory, prints one line per call and answers with the request. Not part of the product.
package com.zentedor.afis.conductor.stub;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.protobuf.ByteString;
import com.zentedor.afis.conductor.proto.FaceCreateMessage;
import com.zentedor.afis.conductor.proto.FaceCreateServiceGrpc;
import com.zentedor.afis.conductor.proto.FingersCreateMessage;
import com.zentedor.afis.conductor.proto.FingersCreateServiceGrpc;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

public class AfisConductorStub {

	static final List<Object> received = Collections.synchronizedList(new ArrayList<>());

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("afis.port", 50051);
		Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
				.addService(new FaceCreateServiceGrpc.FaceCreateServiceImplBase() {
					@Override
					public void create(FaceCreateMessage request, StreamObserver<FaceCreateMessage> responseObserver) {
						keep(request, "face id=" + request.getId() + " image=" + request.getImage().size() + " bytes",
								responseObserver);
					}
				})
				.addService(new FingersCreateServiceGrpc.FingersCreateServiceImplBase() {
					@Override
					public void create(FingersCreateMessage r, StreamObserver<FingersCreateMessage> responseObserver) {
						List<Integer> sizes = Stream.of(r.getLeftThumbImage(), r.getLeftIndexFingerImage(),
								r.getLeftMiddleFingerImage(), r.getLeftRingFingerImage(), r.getLeftPinkyImage(),
								r.getRightThumbImage(), r.getRightIndexFingerImage(), r.getRightMiddleFingerImage(),
								r.getRightRingFingerImage(), r.getRightPinkyImage()).map(ByteString::size)
								.collect(Collectors.toList());
						keep(r, "fingers id=" + r.getId() + " images=" + sizes + " bytes", responseObserver);
					}
				}).build().start();
		System.out.println("AFIS conductor stand-in listening on 127.0.0.1:" + port);
		server.awaitTermination();
	}

	static <T> void keep(T request, String line, StreamObserver<T> responseObserver) {
		received.add(request);
		System.out.println(line);
		responseObserver.onNext(request);
		responseObserver.onCompleted();
	}
}
