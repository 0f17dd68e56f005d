/*
 * Refreshes a ChatMessagePresenter's view after a message send finishes, whether it succeeded or
 * failed, as long as the view is still active.
 */
package co.lorbemex.android;

public class RefreshCallback implements UseCase.UseCaseCallback {

    public final ChatMessagePresenter owner;

    public RefreshCallback(ChatMessagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        if (!owner.view.isActive()) {
            return;
        }

        owner.view.refresh();
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if any other type arrives.
        SendMessageTask.SendMessageResult result = (SendMessageTask.SendMessageResult) obj;

        if (!owner.view.isActive()) {
            return;
        }

        owner.view.refresh();
    }
}
