/*
 * Declares a MessageFunction that builds a Message from a String input.
 */
package io.mitenix.ness.inl;

import io.mitenix.alexandria.message.Message;

public interface TextMapper extends MessageFunction {
	public Message map(String from);
}
