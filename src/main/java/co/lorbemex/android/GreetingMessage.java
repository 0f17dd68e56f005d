/*
 * A chat message that carries plain text on top of the base ChatMessage identity and timing
 * fields.
 */
package co.lorbemex.android;

import co.lorbemex.android.data.chat.message.base.ChatMessage;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Internal Use Only
 *
 * A plain text chat message.
 */
public final class GreetingMessage extends ChatMessage {
    public final String text;

    public GreetingMessage(int localId, String sid, Date timestamp, String message, long typedAt) {
        // The superclass receives the arguments before the null checks run; sid, timestamp and
        // message must not be null, and a null throws a NullPointerException right after super
        // returns.
        super(localId, sid, timestamp, typedAt);
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(message, "message");
        this.text = message;
    }
}
