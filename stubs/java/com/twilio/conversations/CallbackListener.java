/* Stand-in for the Twilio Conversations SDK (com.twilio:conversations-android), which no public registry serves.
 * The Twilio chat service stands behind it; here it is not available: creating a client fails, so no
 * conversation, message or participant ever exists. */
package com.twilio.conversations;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
