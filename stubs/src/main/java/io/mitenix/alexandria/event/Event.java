// Stand-in for the outside library io.mitenix.alexandria, which no registry serves.
package io.mitenix.alexandria.event;

import io.mitenix.alexandria.message.Message;

import java.time.Instant;

/**
 * An event is a view over one message; toMessage() gives that message itself.
 */
public class Event {

	protected Message message;

	public Event(String type) {
		this(new Message(type));
	}

	public Event(Message message) {
		this.message = message;
	}

	public Message toMessage() {
		return message;
	}

	public Event ts(Instant instant) {
		message.set("ts", instant.toString());
		return this;
	}
}
