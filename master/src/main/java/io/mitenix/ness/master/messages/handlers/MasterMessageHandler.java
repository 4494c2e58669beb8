/*
 * Handles master messages of one type: the default handle takes a serialized object, deserializes
 * it through MasterMessageSerializer into the class that messageClass returns, and passes the
 * result to the typed handle, so implementations supply only those two methods.
 */
package io.mitenix.ness.master.messages.handlers;

import io.mitenix.ness.master.messages.MasterMessage;
import io.mitenix.ness.master.messages.MasterMessageException;
import io.mitenix.ness.master.messages.MasterMessageSerializer;

public interface MasterMessageHandler<T extends MasterMessage> {
    default void handle(Object serializedMessage) throws MasterMessageException {
        handle(MasterMessageSerializer.deserialize(serializedMessage, messageClass()));
    }

    void handle(T message) throws MasterMessageException;

    Class<T> messageClass();
}
