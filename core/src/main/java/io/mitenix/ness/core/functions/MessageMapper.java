/*
 * Turns one Message into another Message; a MessageFunction subtype.
 */
package io.mitenix.ness.core.functions;

import io.mitenix.alexandria.message.Message;

public interface MessageMapper extends MessageFunction {

	Message map(Message message);
}
