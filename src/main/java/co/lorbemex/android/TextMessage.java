/*
 * Chat message that adds a text body and an isIncoming flag to ChatMessage; one constructor also
 * passes a sid and a duration, the other only type and timestamp.
 */
package co.lorbemex.android;

import co.lorbemex.android.data.chat.message.base.ChatMessage;

import java.util.Date;

public final class TextMessage extends ChatMessage {
    public final boolean isIncoming;
    public final String message;

    public TextMessage(int type, String sid, Date timestamp,
                       boolean isIncoming, String message, long duration) {
        super(type, sid, timestamp, duration);
        this.isIncoming = isIncoming;
        this.message = message;
    }

    /**
     * This form leaves sid and duration to ChatMessage's two-argument constructor.
     */
    public TextMessage(int type, Date timestamp, boolean isIncoming,
                       String message) {
        super(type, timestamp);
        this.isIncoming = isIncoming;
        this.message = message;
    }
}
