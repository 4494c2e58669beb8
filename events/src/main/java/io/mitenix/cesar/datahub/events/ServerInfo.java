/*
 * Reuses every ServerBoot accessor for an event created under the name ServerInfo; only
 * construction, the Context enum and the ts return type differ.
 */
package io.mitenix.cesar.datahub.events;

import io.mitenix.alexandria.event.Event;
import io.mitenix.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class ServerInfo extends ServerBoot implements Serializable {

	public enum Context {
		ConsulServer {
			@Override
			public String qn() {
				return "consul.server";
			}
		};

		public abstract String qn();

		/**
		 * Shadows ServerBoot.Context, so this lookup returns ServerInfo.Context constants.
		 */
		public static ServerInfo.Context contextByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public ServerInfo() {
		// Passes a fresh Event named ServerInfo to ServerBoot(Event), which takes its message, so
		// the event is not created under ServerBoot's name.
		super(new Event("ServerInfo"));
	}

	public ServerInfo(Event event) {
		this(event.toMessage());
	}

	public ServerInfo(Message message) {
		super(message);
	}

	public ServerInfo ts(Instant instant) {
		super.ts(instant);
		return this;
	}
}
