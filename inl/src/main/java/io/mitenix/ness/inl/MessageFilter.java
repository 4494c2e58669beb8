/*
 * Declares a MessageFunction that tests one Message and answers with a boolean.
 */
package io.mitenix.ness.inl;

import io.mitenix.alexandria.message.Message;

public interface MessageFilter extends MessageFunction {
	public boolean filter(Message message);
}
