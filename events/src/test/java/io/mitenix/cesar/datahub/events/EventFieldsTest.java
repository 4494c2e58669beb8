/*
 * Checks that each field set on a ServerLog, ServerStatus or Session through its chained setters
 * reads back through a second view built from the first. It also checks that passing null to a
 * setter leaves the field reading null.
 */
package io.mitenix.cesar.datahub.events;

import org.junit.jupiter.api.Test;

import java.time.Instant;

import static org.junit.jupiter.api.Assertions.*;

class EventFieldsTest {

	@Test
	void serverLogFieldsReadBack() {
		ServerLog log = new ServerLog(new ServerLog().level("WARN").message("disk low").sourceClass("Disk").sourceMethod("check").stackTrace("at Disk.check"));
		assertEquals("WARN", log.level());
		assertEquals("disk low", log.message());
		assertEquals("Disk", log.sourceClass());
		assertEquals("check", log.sourceMethod());
		assertEquals("at Disk.check", log.stackTrace());
		// Setting null returns the same view, so the chain reads the cleared field at once.
		assertNull(log.stackTrace(null).stackTrace());
	}

	@Test
	void serverStatusFieldsReadBack() {
		ServerStatus status = new ServerStatus(new ServerStatus().id("srv-1").memory(0.5).hdd(0.25).cpu(0.75)
				.kernelTemperature(41.5).temperature(30.0).inboundConnections(12).outboundConnections(3).openFiles(200));
		assertEquals("srv-1", status.id());
		assertEquals(0.5, status.memory());
		assertEquals(0.25, status.hdd());
		assertEquals(0.75, status.cpu());
		assertEquals(41.5, status.kernelTemperature());
		assertEquals(30.0, status.temperature());
		assertEquals(12, status.inboundConnections());
		assertEquals(3, status.outboundConnections());
		assertEquals(200, status.openFiles());
	}

	@Test
	void sessionFieldsReadBack() {
		Instant now = Instant.parse("2026-12-17T10:15:30Z");
		Session session = new Session(new Session().ss("s-9").ts(now).id("sess-1").userId("user-7"));
		assertEquals("s-9", session.toMessage().get("ss").asString());
		// ts is checked through the message text, parsed back, so the stored form must round-trip
		// to the same instant.
		assertEquals(now, Instant.parse(session.toMessage().get("ts").asString()));
		assertEquals("sess-1", session.id());
		assertEquals("user-7", session.userId());
		assertNull(session.userId(null).userId());
	}
}
