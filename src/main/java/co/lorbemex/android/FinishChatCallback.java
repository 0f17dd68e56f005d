/*
 * Handles the result of finishing a chat. On failure it logs a warning and ends the chat anyway.
 * On success it stores the returned chat in the manager and ends it only when the status is final.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;
import co.lorbemex.android.data.model.Chat;

public final class FinishChatCallback implements TaskCallback {

    public final int chatId;
    public final ChatManager presenter;

    public FinishChatCallback(ChatManager presenter, int chatId) {
        this.presenter = presenter;
        this.chatId = chatId;
    }

    @Override
    public void onTaskFailure() {
        Logger.warn("Failed to finish the chat %d", chatId);

        presenter.endChat();
    }


    @Override
    public void onTaskSuccess(Object responseValue) {
        Chat finishedChat = (Chat) responseValue;
        ChatManager.updateChat(presenter, finishedChat);
        ChatStatus status = finishedChat.getStatusValue();
        // Any other returned status leaves the chat open.
        if (status == ChatStatus.Canceled || status == ChatStatus.Failed || status == ChatStatus.Finished) {
            presenter.endChat();
        }
    }
}
