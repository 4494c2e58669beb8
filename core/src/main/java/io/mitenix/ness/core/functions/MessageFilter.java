/*
 * Tests a Message and returns a boolean for it; a MessageFunction subtype.
 */
package io.mitenix.ness.core.functions;

import io.mitenix.alexandria.message.Message;

public interface MessageFilter extends MessageFunction {

	boolean filter(Message message);
}
