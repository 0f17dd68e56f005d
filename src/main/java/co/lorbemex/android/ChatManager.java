package co.lorbemex.android;

import co.lorbemex.android.data.model.Chat;

/** The chat being run: the conversation its messages come from (null before one is created). */
public class ChatManager {
    public CallRef callRef;

    /** 1 while a chat is being created at the backend, 0 otherwise. */
    public int creationState;
    /** The chat as the backend last gave it, null before one is created. */
    public Chat chat;
    /** Told when the chat is created, fails, is cancelled or ends; optional. */
    public Listener listener;
    /** The language the chat runs in, and its index among the languages offered (-1 before one is known). */
    public String language;
    public int languageIndex = -1;
    /** Whether the chat is over (it was finished at the backend, or finishing it failed). */
    public boolean ended;

    public interface Listener {
        void onChatCreated(Chat chat);

        void onError(String message, int code, String errorMessage);

        void onCancelled();

        void onChatEnded(Chat chat);
    }

    /** The created chat is stored: it runs from now on, nothing of a former chat's end is kept. */
    public void onChatReady() {
        ended = false;
    }

    /** The language the chat was created in; a chat without one keeps the language known so far. */
    public void updateLanguage(int index, String language) {
        languageIndex = index;
        if (language != null && !language.isEmpty()) {
            this.language = language;
        }
    }

    /** Keeps the chat as the backend gave it last. */
    public static void updateChat(ChatManager manager, Chat chat) {
        manager.chat = chat;
    }

    /** The chat is over here: the listener is told once. */
    public void endChat() {
        if (ended) {
            return;
        }
        ended = true;
        if (listener != null) {
            listener.onChatEnded(chat);
        }
    }
}
