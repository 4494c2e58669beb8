/*
 * Turns one String into another String; a MessageFunction subtype.
 */
package io.mitenix.ness.core.functions;

public interface Text2TextMapper extends MessageFunction {

	String map(String message);
}
