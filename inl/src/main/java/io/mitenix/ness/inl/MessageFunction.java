/*
 * Empty marker interface extended by the four filter and mapper interfaces shown here.
 */
package io.mitenix.ness.inl;

public interface MessageFunction {
}
