/*
 * Typed ServerStatus event carrying an id string and numeric readings for memory, disk, cpu,
 * temperatures, connection counts and open files. The id setter removes its key on null, while the
 * numeric setters always store their value; every setter returns this for chaining.
 */
package io.mitenix.cesar.datahub.events;

import io.mitenix.alexandria.event.Event;
import io.mitenix.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class ServerStatus extends Event implements Serializable {

	public enum Context {
		ConsulServer {
			@Override
			public String qn() {
				return "consul.server";
			}
		};

		public abstract String qn();

		public static Context contextByQn(String qn) {
			// Returns ConsulServer for "consul.server" and null for anything else.
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public ServerStatus() {
		super("ServerStatus");
	}

	public ServerStatus(Event event) {
		this(event.toMessage());
	}

	public ServerStatus(Message message) {
		super(message);
	}

	public ServerStatus ts(Instant instant) {
		super.ts(instant);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public double memory() {
		// Numeric getters read without a contains check, so an unset key is not mapped to a
		// default here; what comes back depends on Message.get.
		return message.get("memory").asDouble();
	}

	public double hdd() {
		return message.get("hdd").asDouble();
	}

	public double cpu() {
		return message.get("cpu").asDouble();
	}

	public double kernelTemperature() {
		return message.get("kernelTemperature").asDouble();
	}

	public double temperature() {
		return message.get("temperature").asDouble();
	}

	public int inboundConnections() {
		return message.get("inboundConnections").asInteger();
	}

	public int outboundConnections() {
		return message.get("outboundConnections").asInteger();
	}

	public int openFiles() {
		return message.get("openFiles").asInteger();
	}

	public ServerStatus id(String value) {
		if (value == null) this.message.remove("id");
		else this.message.set("id", value);
		return this;
	}

	public ServerStatus memory(double value) {
		// Overwrites any earlier memory value; the other numeric setters do the same for their
		// keys.
		this.message.set("memory", value);
		return this;
	}

	public ServerStatus hdd(double value) {
		this.message.set("hdd", value);
		return this;
	}

	public ServerStatus cpu(double value) {
		this.message.set("cpu", value);
		return this;
	}

	public ServerStatus kernelTemperature(double value) {
		this.message.set("kernelTemperature", value);
		return this;
	}

	public ServerStatus temperature(double value) {
		this.message.set("temperature", value);
		return this;
	}

	public ServerStatus inboundConnections(int value) {
		this.message.set("inboundConnections", value);
		return this;
	}

	public ServerStatus outboundConnections(int value) {
		this.message.set("outboundConnections", value);
		return this;
	}

	public ServerStatus openFiles(int value) {
		this.message.set("openFiles", value);
		return this;
	}
}
