// Stand-in for the outside library io.mitenix.alexandria, which no registry serves.
package io.mitenix.alexandria.event;

import io.mitenix.alexandria.message.Message;

/**
 * An event that also carries the session it belongs to under "ss".
 */
public class SessionEvent extends Event {

	public SessionEvent(String type) {
		super(type);
	}

	public SessionEvent(Message message) {
		super(message);
	}

	public SessionEvent ss(String value) {
		message.set("ss", value);
		return this;
	}
}
