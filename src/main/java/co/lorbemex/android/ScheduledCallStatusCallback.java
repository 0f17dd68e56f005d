/*
 * Handles the status fetch for a scheduled call. A 200 response stores the call in the presenter's
 * holder. For a pending status it then fills the view's description with the display name and
 * scheduled date and shows the buttons. For a connecting or connected call it closes the dialog
 * instead. A failed request, a non-200 code or any other status calls onCallUnavailable.
 */
package co.lorbemex.android;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.Date;

public final class ScheduledCallStatusCallback implements ApiCallback<CallInfo> {
    public final ScheduledCallPresenterImpl owner;

    public ScheduledCallStatusCallback(ScheduledCallPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(HttpRequest httpRequest, HttpResponse<CallInfo> response) {
        if (response.statusCode == HttpURLConnection.HTTP_OK) {
            CallInfo callInfo = response.body;
            owner.callHolder.setCall(callInfo);
            // A missing call or an unknown status string yields null, which leads to the
            // unavailable branch.
            CallStatus status = callInfo != null ? CallStatus.fromValue(callInfo.status) : null;

            if (status == CallStatus.Scheduled || status == CallStatus.Queued || status == CallStatus.Assigned) {
                ScheduledCallPresenterImpl presenter = owner;
                CallInfo call = presenter.callHolder.getCall();

                String string = presenter.context.getString(R.string.ujet_scheduled_call_content);
                String name = call != null ? call.getDisplayName() : null;
                String scheduledAt = call != null ? call.scheduledAt : null;
                Date d = DateFormatter.parse(scheduledAt);
                String date = DateFormatter.format(d);
                Context context = presenter.context;
                int diffDay = DateFormatter.daysBetween(new Date(), d);
                // Example: a call one day ahead gets its formatted date followed by the tomorrow
                // label. Zero days gives the today label and more than one gives the days label. A
                // negative difference leaves only the date and a trailing space.
                String mDesc = date + " " + (diffDay == 0 ? context.getResources().getString(R.string.ujet_time_today) : diffDay == 1 ? context.getResources().getString(R.string.ujet_time_tomorrow) : diffDay > 1 ? context.getResources().getString(R.string.ujet_time_days) : "");
                String formatContent = String.format(string, name, mDesc);
                if (presenter.view.isAttached()) {
                    presenter.view.setDescription(formatContent);
                    presenter.view.showButtons(true);
                }
            } else {
                // Every status other than Connected or Connecting, including null, reports the
                // call unavailable and returns before the dialog check.
                if (status != CallStatus.Connected && status != CallStatus.Connecting) {
                    this.owner.onCallUnavailable();
                    return;
                }

                if (this.owner.view.isAttached()) {
                    this.owner.view.closeDialog();
                }
            }

        } else {
            this.owner.onCallUnavailable();
        }
    }

    @Override
    public void onFailure(HttpRequest httpRequest, Throwable throwable) {
        this.owner.onCallUnavailable();
    }
}
