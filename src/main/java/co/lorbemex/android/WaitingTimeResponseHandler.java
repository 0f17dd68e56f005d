/*
 * Handles the wait-times API response for a MenuPresenter: a successful body is stored in the chat
 * and call repositories and shown in the view, while a non-200 status, a null body or a network
 * failure shows a fallback instead.
 */
package co.lorbemex.android;

import java.net.HttpURLConnection;

public final class WaitingTimeResponseHandler implements ApiCallback<WaitTimes> {

    public final MenuPresenter presenter;

    public WaitingTimeResponseHandler(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(HttpRequest httpRequest,
                           HttpResponse<WaitTimes> response) {
        WaitTimes body = response.body;

        int statusCode = response.statusCode;

        if (statusCode != HttpURLConnection.HTTP_OK || body == null) {

            Logger.warn("displayWaitingTime error with code [%d]", statusCode);

            // 24 * 60 * 60 = 86400, the same fallback onFailure uses; nothing is written to the
            // repositories on this path, so stored values stay as they were.
            int waitTime = 24 * 60 * 60;

            if (!presenter.view.isFragmentAdded()) {
                return;
            }

            presenter.view.updateChatWaitTime(waitTime);
            presenter.view.updateInstantCallWaitTime(waitTime);

            return;
        }

        int chatWaitTime = body.chat;
        // Values are stored before the view check, so they are saved even when the fragment is no
        // longer added.
        presenter.localRepository.getChatRepository().putInt("chat_wait_time", chatWaitTime);

        int voiceCallWaitTime = body.voiceCall;
        CallRepository callRepository = presenter.localRepository.getCallRepository();
        callRepository.putInt("call_wait_time", voiceCallWaitTime);

        if (!presenter.view.isFragmentAdded()) {
            return;
        }

        presenter.view.updateChatWaitTime(chatWaitTime);
        presenter.view.updateInstantCallWaitTime(voiceCallWaitTime);
    }

    @Override
    public void onFailure(HttpRequest httpRequest, Throwable t) {
        // A failure logs the throwable and, like the error branch above, stores nothing.
        Logger.error(t, "displayWaitingTime error");

        if (!presenter.view.isFragmentAdded()) {
            return;
        }

        int waitTime = 24 * 60 * 60;
        presenter.view.updateChatWaitTime(waitTime);
        presenter.view.updateInstantCallWaitTime(waitTime);
    }
}
