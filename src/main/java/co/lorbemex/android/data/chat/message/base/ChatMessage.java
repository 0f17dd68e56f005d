package co.lorbemex.android.data.chat.message.base;

import java.util.Date;

import co.lorbemex.android.Agent;

/**
 * One entry of a support chat: its local id (order of arrival on this device), the id the chat
 * service gave it once sent or received, when it was written and, for timed entries, how long it
 * lasted.
 */
public abstract class ChatMessage {
    public final int localId;
    protected String sid;
    public final Date timestamp;
    public final long duration;

    public ChatMessage(int localId, String sid, Date timestamp, long duration) {
        this.localId = localId;
        this.sid = sid;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    public ChatMessage(int localId, Date timestamp) {
        this(localId, null, timestamp, 0);
    }

    public String getSid() {
        return sid;
    }

    /** The agent who wrote this entry, or null for the user's own and system entries. */
    public Agent currentAgent() {
        return null;
    }
}
