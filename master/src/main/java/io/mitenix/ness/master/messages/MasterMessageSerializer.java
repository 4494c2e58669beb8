package io.mitenix.ness.master.messages;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a raw message, given as JSON text, into its message class.
 */
public class MasterMessageSerializer {

    private static final Gson gson = new Gson();

    /**
     * Anything but JSON text holding an object of messageClass raises MasterMessageException.
     */
    public static <T extends MasterMessage> T deserialize(Object serializedMessage, Class<T> messageClass) throws MasterMessageException {
        if (!(serializedMessage instanceof String)) throw new MasterMessageException("Not a JSON text: " + serializedMessage);
        T message;
        try {
            message = gson.fromJson((String) serializedMessage, messageClass);
        } catch (JsonParseException e) {
            throw new MasterMessageException("Malformed " + messageClass.getSimpleName() + ": " + e.getMessage(), e);
        }
        if (message == null) throw new MasterMessageException("Empty " + messageClass.getSimpleName());
        return message;
    }
}
