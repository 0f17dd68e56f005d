package co.lorbemex.android;

import co.lorbemex.android.data.chat.message.base.ChatMessage;

import java.util.Date;

/** Marks that transferring the chat to another agent failed. */
public final class TransferFailedMessage extends ChatMessage {
    public TransferFailedMessage(int localId, Date timestamp, String sid, long cursor) {
        super(localId, sid, timestamp, cursor);
    }
}
