package co.lorbemex.android;

import co.lorbemex.android.data.chat.message.base.ChatMessage;

import java.util.Date;

/**
 * Subclasses must supply getSid; both constructors only forward to ChatMessage.
 */
public abstract class BaseChatMessage extends ChatMessage {
    /** How far sending this message got; null until it is sent. */
    public SendStatus sendStatus;

    public BaseChatMessage(int type, String sid, Date timestamp, long duration) {
        super(type, sid, timestamp, duration);
    }

    public BaseChatMessage(int type, Date timestamp) {
        super(type, timestamp);
    }

    public abstract String getSid();
}
