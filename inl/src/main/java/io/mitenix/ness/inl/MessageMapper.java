/*
 * Declares a MessageFunction that takes one Message and returns a Message.
 */
package io.mitenix.ness.inl;

import io.mitenix.alexandria.message.Message;

public interface MessageMapper extends MessageFunction {
	public Message map(Message message);
}
