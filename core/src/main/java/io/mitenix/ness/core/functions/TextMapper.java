/*
 * Builds a Message from a String of text; a MessageFunction subtype.
 */
package io.mitenix.ness.core.functions;

import io.mitenix.alexandria.message.Message;

public interface TextMapper extends MessageFunction {

	Message map(String text);
}
