/*
 * Checks ServerBoot as a view over one message: scalar fields and the nested ProcessInfo,
 * Artifactory, Parameter and JVMParameter lists written through one view read back through another
 * built on the same message. The list tests add, remove, filter and replace entries, and after
 * each step rebuild a view to check what the message holds. It also checks ServerInfo's own
 * message type and the qn lookup of ServerBoot.Context.
 */
package io.mitenix.cesar.datahub.events;

import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo;
import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo.Artifactory;
import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo.JVMParameter;
import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo.Parameter;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ServerBootTest {

	@Test
	void fieldsReadBackThroughANewViewAndNullRemovesTheKey() {
		ServerBoot boot = new ServerBoot().version("1.2").id("srv-1").scope("prod").deployUser("deploy").ip("10.0.0.5")
				.architecture("amd64").os("linux").jvm("17").cores(8).diskSize(5_000_000_000L).memorySize(15.5).processes(3).maxOpenFiles(1024);

		ServerBoot read = new ServerBoot(boot.toMessage());
		assertEquals("1.2", read.version());
		assertEquals("srv-1", read.id());
		assertEquals("prod", read.scope());
		assertEquals("deploy", read.deployUser());
		assertEquals("10.0.0.5", read.ip());
		assertEquals("amd64", read.architecture());
		assertEquals("linux", read.os());
		assertEquals("17", read.jvm());
		assertEquals(8, read.cores());
		assertEquals(5_000_000_000L, read.diskSize());
		assertEquals(15.5, read.memorySize());
		assertEquals(3, read.processes());
		assertEquals(1024, read.maxOpenFiles());

		// read was built on boot's own message, so clearing fields through boot shows through
		// read; a null diskSize removes the key outright, as contains() confirms.
		boot.version(null).diskSize(null);
		assertNull(read.version());
		assertFalse(read.toMessage().contains("diskSize"));
	}

	@Test
	void processInfoListMirrorsIntoTheMessage() {
		ServerBoot boot = new ServerBoot();
		ProcessInfo first = new ProcessInfo().id("p1").jmxPort(9010).requiredMemory(512);
		boot.processInfoList().add(first);
		boot.processInfoList().add(new ProcessInfo().id("p2"));
		first.artifactoryList().add(new Artifactory().id("a").url("https://repo.example").user("u").password("pw"));
		first.parameterList().add(new Parameter().name("mode").value("fast"));
		first.jVMParameterList().add(new JVMParameter().value("-Xmx1g"));

		// first's artifactory, parameter and JVM parameter are added after first joined the list,
		// yet a fresh view still sees them, so entries stay live in the message.
		List<ProcessInfo> read = new ServerBoot(boot.toMessage()).processInfoList();
		assertEquals(List.of("p1", "p2"), ids(read));
		ProcessInfo p1 = read.get(0);
		assertEquals(9010, p1.jmxPort());
		assertEquals(512, p1.requiredMemory());
		assertEquals("https://repo.example", p1.artifactoryList().get(0).url());
		assertEquals("pw", p1.artifactoryList().get(0).password());
		assertEquals("fast", p1.parameterList().get(0).value());
		assertEquals("-Xmx1g", p1.jVMParameterList().get(0).value());
		assertTrue(read.get(1).artifactoryList().isEmpty());

		// Inserting at an index is refused; only appending, removing and replacing are exercised.
		assertThrows(UnsupportedOperationException.class, () -> boot.processInfoList().add(0, new ProcessInfo()));

		// remove(0) hands back the removed entry, and the rebuilt view shows it gone from the
		// message.
		assertEquals("p1", boot.processInfoList().remove(0).id());
		assertEquals(List.of("p2"), ids(new ServerBoot(boot.toMessage()).processInfoList()));
		boot.processInfoList().removeIf(p -> "p2".equals(p.id()));
		assertEquals(List.of(), ids(new ServerBoot(boot.toMessage()).processInfoList()));

		boot.processInfoList().add(new ProcessInfo().id("old"));
		// The list setter replaces the whole list, so "old" added just before does not survive.
		boot.processInfoList(List.of(new ProcessInfo().id("n1"), new ProcessInfo().id("n2")));
		assertEquals(List.of("n1", "n2"), ids(new ServerBoot(boot.toMessage()).processInfoList()));
	}

	@Test
	void serverInfoCarriesItsOwnTypeAndServerBootFields() {
		ServerInfo info = new ServerInfo();
		info.id("srv-2").cores(4);
		assertEquals("ServerInfo", info.toMessage().type());
		ServerInfo read = new ServerInfo(info);
		assertEquals("srv-2", read.id());
		assertEquals(4, read.cores());
	}

	@Test
	void contextIsFoundByItsQn() {
		assertEquals(ServerBoot.Context.ConsulServer, ServerBoot.Context.contextByQn("consul.server"));
		assertNull(ServerBoot.Context.contextByQn("consul.agent"));
		assertNull(ServerBoot.Context.contextByQn(null));
	}

	/**
	 * Maps entries to their ids so order and content compare as one list.
	 */
	private static List<String> ids(List<ProcessInfo> list) {
		return list.stream().map(ProcessInfo::id).collect(Collectors.toList());
	}
}
