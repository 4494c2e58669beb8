/*
 * Single-method callback that receives a MasterLifecycleEvent and can be written as a lambda.
 */
package io.mitenix.ness.master.core;

@FunctionalInterface
public interface MasterLifecycleListener {
    void onChanged(MasterLifecycleEvent event);
}
