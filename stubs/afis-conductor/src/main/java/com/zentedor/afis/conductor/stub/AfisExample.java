// Example: sends a face and a set of fingers read from image files through the real AFIS clients to the
// conductor at 127.0.0.1 (port from -Dafis.port, default 50051).
package com.zentedor.afis.conductor.stub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import com.zentedor.afis.conductor.grpc.client.FaceCreateGrpcClient;
import com.zentedor.afis.conductor.grpc.client.FingersCreateGrpcClient;
import com.zentedor.afis.conductor.orm.pojo.FaceCreate;
import com.zentedor.afis.conductor.orm.pojo.FingersCreate;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

public class AfisExample {

	public static void main(String[] args) throws Exception {
		byte[] face = Files.readAllBytes(Path.of(args.length > 0 ? args[0] : "samples/face.png"));
		byte[] finger = Files.readAllBytes(Path.of(args.length > 1 ? args[1] : "samples/finger.png"));
		ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", Integer.getInteger("afis.port", 50051))
				.usePlaintext().build();
		try {
			FaceCreate faceCreate = new FaceCreate();
			faceCreate.setId(1L);
			faceCreate.setImage(face);
			new FaceCreateGrpcClient(channel).create(faceCreate);
			System.out.println("sent face id=1 image=" + face.length + " bytes");

			FingersCreate fingersCreate = new FingersCreate();
			fingersCreate.setId(1L);
			fingersCreate.setLeftThumbImage(finger);
			fingersCreate.setLeftIndexFingerImage(finger);
			fingersCreate.setRightThumbImage(finger);
			fingersCreate.setRightIndexFingerImage(finger);
			new FingersCreateGrpcClient(channel).create(fingersCreate);
			System.out.println("sent fingers id=1 leftThumb, leftIndex, rightThumb, rightIndex=" + finger.length
					+ " bytes each, other fingers unset");
		} finally {
			channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
		}
	}
}
