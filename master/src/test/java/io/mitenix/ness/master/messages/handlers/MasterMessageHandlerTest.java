/*
 * Checks that JSON text given to a handler's raw-text overload is read into the handler's message
 * class and passed on, and that unreadable text raises MasterMessageException without reaching
 * handle.
 */
package io.mitenix.ness.master.messages.handlers;

import io.mitenix.ness.master.messages.MasterMessage;
import io.mitenix.ness.master.messages.MasterMessageException;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MasterMessageHandlerTest {

    static class UpdateMessage implements MasterMessage {
        String topic;
        int version;
    }

    static class UpdateHandler implements MasterMessageHandler<UpdateMessage> {
        /**
         * Records each message that reaches the typed handle, so tests can see what arrived.
         */
        final List<UpdateMessage> handled = new ArrayList<>();

        @Override
        public void handle(UpdateMessage message) {
            handled.add(message);
        }

        @Override
        public Class<UpdateMessage> messageClass() {
            return UpdateMessage.class;
        }
    }

    @Test
    void jsonTextReachesTheTypedHandler() throws MasterMessageException {
        UpdateHandler handler = new UpdateHandler();
        // The cast to Object picks the raw-text overload.
        handler.handle((Object) "{\"topic\":\"MASTER_UPDATE_TOPIC\",\"version\":3}");
        assertEquals(1, handler.handled.size());
        assertEquals("MASTER_UPDATE_TOPIC", handler.handled.get(0).topic);
        assertEquals(3, handler.handled.get(0).version);
    }

    @Test
    void emptyOrMalformedTextRaisesAndIsNotHandled() {
        UpdateHandler handler = new UpdateHandler();
        // Empty text gives no object, which raises the exception directly; the missing closing
        // brace below fails parsing, so its exception carries a cause.
        assertThrows(MasterMessageException.class, () -> handler.handle((Object) ""));
        MasterMessageException e = assertThrows(MasterMessageException.class, () -> handler.handle((Object) "{\"version\": \"three\""));
        assertNotNull(e.getCause());
        assertTrue(handler.handled.isEmpty());
    }
}
