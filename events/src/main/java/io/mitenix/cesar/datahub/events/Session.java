/*
 * Typed session event built on SessionEvent with id and userId string fields; the ts and ss
 * overrides only narrow the return type so they chain with the Session setters.
 */
package io.mitenix.cesar.datahub.events;

import io.mitenix.alexandria.event.Event;
import io.mitenix.alexandria.event.SessionEvent;
import io.mitenix.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Session extends SessionEvent implements Serializable {

	public Session() {
		super("Session");
	}

	public Session(Event event) {
		this(event.toMessage());
	}

	public Session(Message message) {
		super(message);
	}

	public Session ts(Instant instant) {
		super.ts(instant);
		return this;
	}

	public Session ss(String value) {
		super.ss(value);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String userId() {
		return !message.contains("userId") ? null : message.get("userId").asString();
	}

	public Session id(String value) {
		// Null removes the key, so id() then reports null.
		if (value == null) this.message.remove("id");
		else this.message.set("id", value);
		return this;
	}

	public Session userId(String value) {
		if (value == null) this.message.remove("userId");
		else this.message.set("userId", value);
		return this;
	}
}
