/*
 * Handles the result of an audible-messages use case for a MenuPresenter. On success it pulls the
 * after-hours header and message text and shows them on the presenter's view; on error it falls
 * back to the presenter's menu path.
 */
package co.lorbemex.android;

import kotlin.jvm.internal.Intrinsics;

public final class AudibleMessagesCallback implements UseCase.UseCaseCallback {

    public final MenuPresenter presenter;

    public AudibleMessagesCallback(final MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final AudibleMessagesUseCase.Response response = (AudibleMessagesUseCase.Response) o;
        Intrinsics.checkNotNullParameter(response, "response");
        final var messages = response.audibleMessages;
        Intrinsics.checkNotNullExpressionValue(messages, "audibleMessages");

        // Either part may be absent, and null is then passed on for it instead of failing.
        var afterHourHeader = messages.afterHoursHeader != null ? messages.afterHoursHeader.text : null;
        var afterHoursMessage = messages.afterHoursMessage != null ? messages.afterHoursMessage.text : null;

        // Skipped once the fragment is no longer added, so a result that arrives after the screen
        // is gone changes nothing.
        if (presenter.view.isFragmentAdded()) {
            presenter.view.setTitleAndDescription(afterHourHeader, afterHoursMessage);
        }
    }

    @Override
    public void onError() {
        presenter.showMenuPath();
    }
}
