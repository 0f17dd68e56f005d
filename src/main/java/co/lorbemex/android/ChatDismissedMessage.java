package co.lorbemex.android;

import co.lorbemex.android.data.chat.message.base.ChatMessage;

import java.util.Date;

/** Marks that the chat was dismissed, with the status it was dismissed in. */
public final class ChatDismissedMessage extends ChatMessage {
    public final String status;

    public ChatDismissedMessage(int localId, String sid, Date timestamp, long cursor, String status) {
        super(localId, sid, timestamp, cursor);
        this.status = status;
    }
}
