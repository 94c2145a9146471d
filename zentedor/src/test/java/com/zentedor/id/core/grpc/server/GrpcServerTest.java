/*
 * Exercises the gRPC servers through one in-process channel that every test shares and that is
 * shut down after the class. Each create test builds a message, calls create through a blocking
 * stub, then reads the row back with JDBC and checks its columns. Tests that set their own key
 * first take it from the table's sequence, so they never collide with generated rows. The last
 * test compares the service names declared by @GrpcService classes in this package with the names
 * the server lists through reflection.
 */
package com.zentedor.id.core.grpc.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

import com.google.protobuf.ByteString;
import com.zentedor.grpc.TypesConverter;
import com.zentedor.id.core.IdcoreTestBase;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbAttachmentServiceGrpc;
import com.zentedor.id.core.proto.CivilStatusMtlbMessage;
import com.zentedor.id.core.proto.CivilStatusMtlbServiceGrpc;
import com.zentedor.id.core.proto.CountryMetadataHistoryMessage;
import com.zentedor.id.core.proto.CountryMetadataHistoryServiceGrpc;
import com.zentedor.id.core.proto.CountryMetadataMessage;
import com.zentedor.id.core.proto.CountryMetadataServiceGrpc;
import com.zentedor.id.core.proto.CountryMetadataTrashMessage;
import com.zentedor.id.core.proto.CountryMetadataTrashServiceGrpc;

import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.reflection.v1alpha.ServerReflectionGrpc;
import io.grpc.reflection.v1alpha.ServerReflectionRequest;
import io.grpc.reflection.v1alpha.ServerReflectionResponse;
import io.grpc.reflection.v1alpha.ServiceResponse;
import io.grpc.stub.StreamObserver;
import net.devh.boot.grpc.server.service.GrpcService;

/** gRPC create of each server family through an in-process channel, read back from the database. */
class GrpcServerTest extends IdcoreTestBase {

	/**
	 * The channel reaches only a server registered in-process under the same name; it is static so
	 * all tests share it and close() shuts it once.
	 */
	static final ManagedChannel channel = InProcessChannelBuilder.forName("idcore-test").usePlaintext().build();

	@AfterAll
	static void close() {
		channel.shutdownNow();
	}

	/**
	 * Takes the next value of the serial sequence behind table.key, so an explicit key cannot be
	 * reused by a generated row; the value is consumed even if the insert fails.
	 */
	long nextId(String table, String key) {
		return jdbc.queryForObject("select nextval(pg_get_serial_sequence(?, ?))", Long.class, table, key);
	}

	@Test
	void createsMainRecordWithImagesAndBirthdate() {
		String nationalId = UUID.randomUUID().toString();
		// The date goes over the wire as the long from localDate2Long and is read back as
		// java.sql.Date, so the check below shows the conversion keeps the same day.
		LocalDate birthdate = LocalDate.of(1987, 11, 23);
		// No key or father is set: the row must get a positive generated key, and father_id must
		// stay null instead of a zero value.
		CivilStatusMtlbServiceGrpc.newBlockingStub(channel).create(CivilStatusMtlbMessage.newBuilder().setNationalId(nationalId)
				.setFirstname("Ana").setGender(2).setDraft(true).setBirthdate(TypesConverter.localDate2Long(birthdate))
				.setLeftThumb(ByteString.copyFrom(new byte[] { 1, 2, 3 })).setFace(ByteString.copyFrom(new byte[] { 9, 8 })).build());
		Map<String, Object> row = jdbc.queryForMap("select * from civil_status_mtlb where national_id=?", nationalId);
		assertEquals("Ana", row.get("firstname"));
		// The database returns gender as Integer 2, so the expected value stays an int.
		assertEquals(2, row.get("gender"));
		assertEquals(true, row.get("draft"));
		assertEquals(Date.valueOf(birthdate), row.get("birthdate"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) row.get("left_thumb"));
		assertArrayEquals(new byte[] { 9, 8 }, (byte[]) row.get("face"));
		assertNull(row.get("father_id"));
		assertTrue((Long) row.get("civil_status_mtlb_id") > 0);
	}

	@Test
	void createsMetadataWithTheGivenKey() {
		String name = UUID.randomUUID().toString();
		long id = nextId("country_metadata", "country_id");
		CountryMetadataServiceGrpc.newBlockingStub(channel).create(CountryMetadataMessage.newBuilder().setCountryId(id).setCountryName(name).build());
		assertEquals(name, jdbc.queryForObject("select country_name from country_metadata where country_id=?", String.class, id));
	}

	@Test
	void createsHistory() {
		long hsno = nextId("country_metadata_history", "hsno");
		CountryMetadataHistoryServiceGrpc.newBlockingStub(channel)
				.create(CountryMetadataHistoryMessage.newBuilder().setHsno(hsno).setCountryId(41).setCountryName("Oldland").build());
		assertEquals(Map.of("country_id", 41L, "country_name", "Oldland"),
				jdbc.queryForMap("select country_id, country_name from country_metadata_history where hsno=?", hsno));
	}

	@Test
	void createsTrash() {
		long id = nextId("country_metadata", "country_id"); // trash rows keep the keys of the main table
		CountryMetadataTrashServiceGrpc.newBlockingStub(channel).create(CountryMetadataTrashMessage.newBuilder().setCountryId(id).setCountryName("Gone").build());
		assertEquals("Gone", jdbc.queryForObject("select country_name from country_metadata_trash where country_id=?", String.class, id));
	}

	@Test
	void createsAttachmentWithContent() {
		long id = nextId("civil_status_mtlb_attachment", "id");
		CivilStatusMtlbAttachmentServiceGrpc.newBlockingStub(channel).create(CivilStatusMtlbAttachmentMessage.newBuilder().setId(id)
				.setCivilStatusMtlbId(77).setFileName("scan.png").setContent(ByteString.copyFrom(new byte[] { 5, 0, 5 })).build());
		Map<String, Object> row = jdbc.queryForMap("select * from civil_status_mtlb_attachment where id=?", id);
		// The attachment's link to the main record comes back as a Long, hence 77L.
		assertEquals(77L, row.get("civil_status_mtlb_id"));
		assertEquals("scan.png", row.get("file_name"));
		assertArrayEquals(new byte[] { 5, 0, 5 }, (byte[]) row.get("content"));
	}

	@Test
	void registersEveryServer() throws Exception {
		// false turns off the default stereotype filters, so only classes annotated with
		// @GrpcService in this package and below are found.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(GrpcService.class));
		Set<String> expected = new TreeSet<>();
		for (BeanDefinition server : scanner.findCandidateComponents(getClass().getPackageName())) {
			// Each server is built with its no-arg constructor only to read its service name; this
			// instance is not the one the channel talks to.
			BindableService service = (BindableService) Class.forName(server.getBeanClassName()).getDeclaredConstructor().newInstance();
			expected.add(service.bindService().getServiceDescriptor().getName());
		}
		// Distinct service names go into a set, so two classes with the same name would count once
		// and lower this number.
		assertEquals(49, expected.size());
		CompletableFuture<ServerReflectionResponse> reply = new CompletableFuture<>();
		// Reflection runs as a two-way stream; the observer completes the future with the first
		// response or with the error.
		StreamObserver<ServerReflectionRequest> requests = ServerReflectionGrpc.newStub(channel).serverReflectionInfo(new StreamObserver<>() {
			public void onNext(ServerReflectionResponse response) {
				reply.complete(response);
			}

			public void onError(Throwable t) {
				reply.completeExceptionally(t);
			}

			public void onCompleted() {
			}
		});
		// An empty list_services request asks for every registered service.
		requests.onNext(ServerReflectionRequest.newBuilder().setListServices("").build());
		Set<String> registered = new TreeSet<>();
		// Waits at most 10 seconds; a timeout or stream error makes get throw and fails the test.
		for (ServiceResponse service : reply.get(10, TimeUnit.SECONDS).getListServicesResponse().getServiceList()) {
			registered.add(service.getName());
		}
		requests.onCompleted();
		// Only expected names the server lacks remain, so extra registered services such as
		// reflection itself do not fail the test.
		expected.removeAll(registered);
		assertEquals(Set.of(), expected);
	}
}
