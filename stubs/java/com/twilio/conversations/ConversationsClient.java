/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * The Twilio chat service stands behind it; here it is not available: creating a client fails, so no
 * conversation, message or participant ever exists. */
package com.twilio.conversations;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A connection to the chat service. None can be made here: {@link #create} always reports the service unavailable. */
public final class ConversationsClient {
    /** Code of the error create reports. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 503;

    private static LogLevel logLevel = LogLevel.SILENT;
    private final List<ConversationsClientListener> listeners = new ArrayList<>();
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;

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

    /** Reports that the chat service is not available. */
    public static void create(Context context, String token, Properties properties,
            CallbackListener<ConversationsClient> listener) {
        listener.onError(new ErrorInfo(ERROR_SERVICE_UNAVAILABLE, "The chat service is not available"));
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public List<Conversation> getMyConversations() {
        return new ArrayList<>();
    }

    public void getConversation(String sidOrUniqueName, CallbackListener<Conversation> listener) {
        listener.onError(new ErrorInfo(ERROR_SERVICE_UNAVAILABLE, "No conversation " + sidOrUniqueName));
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    public void updateToken(String token, StatusListener listener) {
        listener.onError(new ErrorInfo(ERROR_SERVICE_UNAVAILABLE, "The chat service is not available"));
    }

    public void shutdown() {
        listeners.clear();
        connectionState = ConnectionState.DISCONNECTED;
    }
}
