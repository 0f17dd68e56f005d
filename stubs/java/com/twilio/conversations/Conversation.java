/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * The Twilio chat service stands behind it; here it is the chat service that the run property
 * twilio.conversations.url names (see ChatService). */
package com.twilio.conversations;

import java.util.List;

public interface Conversation {
    enum UpdateReason {
        STATUS, LAST_MESSAGE, UNREAD_MESSAGES_COUNT, FRIENDLY_NAME, ATTRIBUTES
    }

    enum ConversationStatus {
        JOINED, NOT_PARTICIPATING
    }

    enum SynchronizationStatus {
        NONE, IDENTIFIER, METADATA, ALL, FAILED
    }

    String getSid();

    String getFriendlyName();

    ConversationStatus getStatus();

    SynchronizationStatus getSynchronizationStatus();

    void addListener(ConversationListener listener);

    void removeListener(ConversationListener listener);

    void removeAllListeners();

    void join(StatusListener listener);

    void leave(StatusListener listener);

    void typing();

    void sendMessage(Message.Options options, CallbackListener<Message> listener);

    void getLastMessages(int count, CallbackListener<List<Message>> listener);
}
