package io.mitenix.ness.master.core;

/**
 * What a MasterLifecycleListener is told when the master changes.
 */
public class MasterLifecycleEvent {
}
