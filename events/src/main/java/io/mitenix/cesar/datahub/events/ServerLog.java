/*
 * Typed ServerLog event whose getters read five String keys from the wrapped message and give null
 * when a key is absent. Its setters store each value or remove the key on null, and return this
 * for chaining.
 */
package io.mitenix.cesar.datahub.events;

import io.mitenix.alexandria.event.Event;
import io.mitenix.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class ServerLog extends Event implements Serializable {

	public enum Context {
		ConsulServer {
			@Override
			public String qn() {
				return "consul.server";
			}
		};

		public abstract String qn();

		public static Context contextByQn(String qn) {
			// Returns null for any name other than "consul.server".
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public ServerLog() {
		super("ServerLog");
	}

	public ServerLog(Event event) {
		this(event.toMessage());
	}

	public ServerLog(Message message) {
		super(message);
	}

	public ServerLog ts(Instant instant) {
		super.ts(instant);
		return this;
	}

	public String level() {
		return !message.contains("level") ? null : message.get("level").asString();
	}

	/**
	 * The unqualified message inside these methods is the inherited Message field, not this
	 * method; this method reads the key named message.
	 */
	public String message() {
		return !message.contains("message") ? null : message.get("message").asString();
	}

	public String sourceClass() {
		return !message.contains("sourceClass") ? null : message.get("sourceClass").asString();
	}

	public String sourceMethod() {
		return !message.contains("sourceMethod") ? null : message.get("sourceMethod").asString();
	}

	public String stackTrace() {
		return !message.contains("stackTrace") ? null : message.get("stackTrace").asString();
	}

	public ServerLog level(String value) {
		if (value == null) this.message.remove("level");
		else this.message.set("level", value);
		return this;
	}

	public ServerLog message(String value) {
		// Writes the key named message in the field of the same name.
		if (value == null) this.message.remove("message");
		else this.message.set("message", value);
		return this;
	}

	public ServerLog sourceClass(String value) {
		if (value == null) this.message.remove("sourceClass");
		else this.message.set("sourceClass", value);
		return this;
	}

	public ServerLog sourceMethod(String value) {
		if (value == null) this.message.remove("sourceMethod");
		else this.message.set("sourceMethod", value);
		return this;
	}

	public ServerLog stackTrace(String value) {
		if (value == null) this.message.remove("stackTrace");
		else this.message.set("stackTrace", value);
		return this;
	}
}
