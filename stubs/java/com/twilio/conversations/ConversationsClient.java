/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * The Twilio chat service stands behind it; here it is the chat service that the run property
 * twilio.conversations.url names (ChatService). Without it the service is not available: creating a client fails. */
package com.twilio.conversations;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A connection to the chat service; without a configured service {@link #create} reports it unavailable. */
public final class ConversationsClient {
    /** Code of the error create reports. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 503;

    private static LogLevel logLevel = LogLevel.SILENT;
    private final List<ConversationsClientListener> listeners = new ArrayList<>();
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    private ChatService service;
    private final List<Conversation> conversations = new ArrayList<>();

    private ConversationsClient() {
    }

    public enum LogLevel {
        VERBOSE(2), DEBUG(3), INFO(4), WARNING(5), ERROR(6), SILENT(7);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static LogLevel fromInt(int value) {
            for (LogLevel level : values()) {
                if (level.value == value) {
                    return level;
                }
            }
            throw new IllegalArgumentException("No log level " + value);
        }
    }

    public enum ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DENIED, ERROR, FATAL_ERROR
    }

    public enum SynchronizationStatus {
        STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED
    }

    public static final class Properties {
        private Properties() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /**
     * Connects with the token: the client gets the token's conversations, then its listeners hear it
     * connected and synchronized. Reports the service unavailable when none is configured.
     */
    public static void create(Context context, String token, Properties properties,
            CallbackListener<ConversationsClient> listener) {
        String url = ChatService.configuredUrl();
        if (url == null) {
            listener.onError(new ErrorInfo(ERROR_SERVICE_UNAVAILABLE, "The chat service is not available"));
            return;
        }
        ConversationsClient client = new ConversationsClient();
        client.service = new ChatService(url, token);
        client.service.request("GET", "", null, (result, error) -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            org.json.JSONArray array = (org.json.JSONArray) result;
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject json = array.optJSONObject(i);
                client.conversations.add(new ServiceConversation(client.service, json.optString("sid"), json.optString("friendly_name")));
            }
            client.connectionState = ConnectionState.CONNECTED;
            listener.onSuccess(client);
            // The listeners added on success hear the connection and the synchronization next.
            ChatService.onMain(() -> {
                for (ConversationsClientListener l : new ArrayList<>(client.listeners)) {
                    l.onConnectionStateChange(ConnectionState.CONNECTED);
                }
                for (ConversationsClientListener l : new ArrayList<>(client.listeners)) {
                    l.onClientSynchronization(SynchronizationStatus.COMPLETED);
                }
            });
        });
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public List<Conversation> getMyConversations() {
        return new ArrayList<>(conversations);
    }

    public void getConversation(String sidOrUniqueName, CallbackListener<Conversation> listener) {
        for (Conversation conversation : conversations) {
            if (conversation.getSid().equals(sidOrUniqueName)) {
                listener.onSuccess(conversation);
                return;
            }
        }
        listener.onError(new ErrorInfo(ERROR_SERVICE_UNAVAILABLE, "No conversation " + sidOrUniqueName));
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    public void updateToken(String token, StatusListener listener) {
        if (service == null) {
            listener.onError(new ErrorInfo(ERROR_SERVICE_UNAVAILABLE, "The chat service is not available"));
            return;
        }
        service.token = token;
        listener.onSuccess();
    }

    public void shutdown() {
        for (Conversation conversation : conversations) {
            conversation.removeAllListeners();
        }
        listeners.clear();
        connectionState = ConnectionState.DISCONNECTED;
    }
}
