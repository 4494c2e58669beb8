/*
 * Empty marker supertype shared by the filter and mapper interfaces in this package.
 */
package io.mitenix.ness.core.functions;

public interface MessageFunction {

}
