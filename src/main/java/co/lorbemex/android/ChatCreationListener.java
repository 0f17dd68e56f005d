package co.lorbemex.android;

import co.lorbemex.android.data.model.Chat;

/**
 * A {@link ChatComponents.ChatCallback} implementation, there is a call to
 * {@link co.lorbemex.android.ChatManager.Listener#onChatCreated(Chat chat)} if a
 * {@link Chat} is received successfully. If there is an error, it calls
 * {@link co.lorbemex.android.ChatManager.Listener#onError(String, int, String)} with
 * error messages, instead.
 */
public final class ChatCreationListener implements ChatComponents.ChatCallback {
    public final int index;
    public final ChatManager owner;

    public ChatCreationListener(ChatManager owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChatReceived(Chat chat) {
        // Every outcome resets creationState to 0: success, error and close.
        owner.creationState = 0;
        // The chat is stored before the listener and onChatReady run, so both can read it.
        owner.chat = chat;
        if (owner.listener != null) {
            owner.listener.onChatCreated(chat);
        }
        owner.onChatReady();
        // The language update runs last, with the index given at construction and the chat's own
        // language.
        owner.updateLanguage(index, chat.language);
    }

    @Override
    public void onError(int code, String errorMessage) {
        owner.creationState = 0;

        // The listener is optional. Without one, an error or close only resets creationState.
        if (owner.listener != null) {
            owner.listener.onError("Failed to create a chat", code, errorMessage);
        }
    }

    @Override
    public void onClose() {
        owner.creationState = 0;

        if (owner.listener != null) {
            owner.listener.onCancelled();
        }
    }
}
