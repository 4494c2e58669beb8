/*
 * Holds the topic names for master update, listener and error messages, with each string equal to
 * its constant's name.
 */
package io.mitenix.ness.master.messages;

public class MasterTopics {
    public final static String MASTER_UPDATE_TOPIC = "MASTER_UPDATE_TOPIC";
    public final static String MASTER_LISTENER_TOPIC = "MASTER_LISTENER_TOPIC";
    public final static String MASTER_ERROR_TOPIC = "MASTER_ERROR_TOPIC";
}
