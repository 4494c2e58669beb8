package io.mitenix.ness.core.functions;

import io.mitenix.alexandria.inl.Message;

/**
 * Builds a Message from raw text; MessageMapper starts from a Message instead.
 */
public interface TextMapper extends MessageFunction {

	Message map(String text);
}
