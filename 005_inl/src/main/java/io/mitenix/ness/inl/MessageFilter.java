package io.mitenix.ness.inl;

/**
 * The only function here returning a boolean rather than a Message or String.
 */
public interface MessageFilter extends MessageFunction {
	public boolean filter(Message message);
}
