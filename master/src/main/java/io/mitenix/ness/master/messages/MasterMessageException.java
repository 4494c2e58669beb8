package io.mitenix.ness.master.messages;

/**
 * Checked, so callers of a handler must deal with a message that cannot be read or handled.
 */
public class MasterMessageException extends Exception {

    public MasterMessageException(String message) {
        super(message);
    }

    public MasterMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
