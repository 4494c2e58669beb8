package io.mitenix.ness.inl;

/**
 * Maps Message to Message, so mappers of this kind can be chained.
 */
public interface MessageMapper extends MessageFunction {
	public Message map(Message message);
}
