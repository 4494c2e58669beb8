/*
 * Builds a ServerBoot describing this machine and two processes, reads it back through a second
 * view and prints it. It then feeds JSON text to a typed handler, once well formed and once cut
 * short. The second call shows a MasterMessageException being caught and printed instead of ending
 * main.
 */
package io.mitenix.example;

import io.mitenix.cesar.datahub.events.ServerBoot;
import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo;
import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo.Artifactory;
import io.mitenix.cesar.datahub.events.ServerBoot.ProcessInfo.Parameter;
import io.mitenix.ness.master.messages.MasterMessage;
import io.mitenix.ness.master.messages.MasterMessageException;
import io.mitenix.ness.master.messages.MasterTopics;
import io.mitenix.ness.master.messages.handlers.MasterMessageHandler;

import java.time.Instant;

/**
 * Uses the library as a caller would: builds a ServerBoot event and reads it back, then handles a
 * master message given as JSON text.
 */
public class Example {

	/**
	 * The caller's own message class.
	 */
	static class Update implements MasterMessage {
		/**
		 * MasterMessageSerializer reads JSON by field name with Gson, so these names must match
		 * the keys built in main.
		 */
		String topic;
		String server;
		int processes;
	}

	/**
	 * The caller's own handler; it prints what reaches it.
	 */
	static class UpdateHandler implements MasterMessageHandler<Update> {

		@Override
		public void handle(Update message) {
			System.out.println("handled " + message.topic + ": server " + message.server + " with " + message.processes + " processes");
		}

		@Override
		public Class<Update> messageClass() {
			// This class is what raw text is read into before handle(Update) runs.
			return Update.class;
		}
	}

	public static void main(String[] args) throws MasterMessageException {
		ServerBoot boot = new ServerBoot().ts(Instant.now()).id("srv-1").ip("127.0.0.1").os(System.getProperty("os.name"))
				.jvm(System.getProperty("java.version")).cores(Runtime.getRuntime().availableProcessors());
		ProcessInfo web = new ProcessInfo().id("web").artifact("web-app.jar").jmxPort(9010).requiredMemory(512);
		web.artifactoryList().add(new Artifactory().id("central").url("https://repo.example/releases"));
		web.parameterList().add(new Parameter().name("port").value("8080"));
		boot.processInfoList().add(web);
		boot.processInfoList().add(new ProcessInfo().id("worker").artifact("worker.jar").jmxPort(9011).requiredMemory(256));
		// processes is set from the list size, 2 here, so the count printed and sent later matches
		// the entries.
		boot.processes(boot.processInfoList().size());

		ServerBoot read = new ServerBoot(boot.toMessage());
		System.out.println("server " + read.id() + " at " + read.ip() + ", " + read.os() + ", Java " + read.jvm() + ", "
				+ read.cores() + " cores, " + read.processes() + " processes");
		for (ProcessInfo process : read.processInfoList()) {
			System.out.println("  process " + process.id() + ": " + process.artifact() + ", jmx " + process.jmxPort() + ", " + process.requiredMemory() + " MB");
			process.artifactoryList().forEach(a -> System.out.println("    artifactory " + a.id() + " " + a.url()));
			process.parameterList().forEach(p -> System.out.println("    parameter " + p.name() + "=" + p.value()));
		}

		UpdateHandler handler = new UpdateHandler();
		// The cast to Object picks the overload taking raw text rather than handle(Update); the
		// JSON carries read's id and process count.
		handler.handle((Object) String.format("{\"topic\":\"%s\",\"server\":\"%s\",\"processes\":%d}", MasterTopics.MASTER_UPDATE_TOPIC, read.id(), read.processes()));
		try {
			// The text ends after the key, so reading it fails with MasterMessageException and
			// handle(Update) prints nothing.
			handler.handle((Object) "{\"topic\": ");
		} catch (MasterMessageException e) {
			System.out.println("error: " + e.getMessage());
		}
	}
}
