/*
 * Passes a scheduled-call request result to a ScheduledCallCreator: success calls
 * onRequestSucceeded, and failure shows the generic request error string on the presenter's view.
 */
package co.lorbemex.android;

public final class ShowErrorCallback implements UseCase.UseCaseCallback {
    public final ScheduledCallCreator presenter;

    public ShowErrorCallback(ScheduledCallCreator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onRequestSucceeded();
    }

    @Override
    public void onError() {
        CallCreateView callCreateView = this.presenter.view;
        String string = this.presenter.context.getString(R.string.ujet_error_request);
        // Only the message string and the value 5 are supplied. The other arguments are null.
        UjetUtils.showError(callCreateView, null, string, null, 5, null);
    }
}
