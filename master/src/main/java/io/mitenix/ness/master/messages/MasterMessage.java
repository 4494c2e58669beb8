package io.mitenix.ness.master.messages;

/**
 * Declares no methods; every message a MasterMessageHandler handles is one.
 */
public interface MasterMessage {
}
