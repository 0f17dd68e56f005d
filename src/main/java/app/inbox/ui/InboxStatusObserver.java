package app.inbox.ui;

import c.t.y;

import com.aldania.core.features.inbox.NotificationInboxFragment;

import i.b0.c.l_2;

import network.gateway.ResultStatus;

/**
 * Receives a ResultStatus for the inbox screen. Only Success reaches the fragment's handler; every
 * other status is ignored.
 */
public final class InboxStatusObserver implements y {
    public final NotificationInboxFragment fragment;

    public InboxStatusObserver(NotificationInboxFragment notificationInboxFragment) {
        this.fragment = notificationInboxFragment;
    }

    @Override // c.t.y
    public final void a(Object obj) {
        NotificationInboxFragment notificationInboxFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int noPosition = NotificationInboxFragment.NO_POSITION;
        l_2.f(notificationInboxFragment, "this$0");
        if (resultStatus == ResultStatus.Success) {
            notificationInboxFragment.onStatusSuccess();
        }
    }
}
