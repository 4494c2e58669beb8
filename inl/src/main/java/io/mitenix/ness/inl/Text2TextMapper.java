/*
 * Declares a MessageFunction that maps one String to another String, without using Message.
 */
package io.mitenix.ness.inl;

public interface Text2TextMapper extends MessageFunction {
	public String map(String from);
}
