/*
 * Observer that forwards only a Success status to the fragment's onStatusSuccess; every other
 * status, including Failed, is ignored.
 */
package app.inbox.ui;

import androidx.lifecycle.Observer;

import com.aldania.core.features.inbox.NotificationInboxFragment;

import network.gateway.ResultStatus;

public final class InboxStatusObserver implements Observer {
    public final NotificationInboxFragment fragment;

    public InboxStatusObserver(NotificationInboxFragment notificationInboxFragment) {
        this.fragment = notificationInboxFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationInboxFragment notificationInboxFragment = this.fragment;
        // The cast assumes the observed value is a ResultStatus; any other type throws
        // ClassCastException.
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            notificationInboxFragment.onStatusSuccess();
        }
    }
}
