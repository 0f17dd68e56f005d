/*
 * Reacts to the load status of the notification settings enrollments. Success flags the
 * enrollments as loaded and asks the fragment to populate its settings. Failed shows an error, and
 * any other status does nothing.
 */
package app.settings.listeners;

import com.aldania.core.features.settings.NotificationFragment;
import network.gateway.ResultStatus;

public final class NotificationStatusObserver implements androidx.lifecycle.Observer {
    public final NotificationFragment fragment;

    public NotificationStatusObserver(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationFragment notificationFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            // The flag is set first, so it is already true when populateSettings runs.
            notificationFragment.isEnrollmentsLoaded = true;
            notificationFragment.populateSettings();
        } else if (resultStatus == ResultStatus.Failed) {
            notificationFragment.showError();
        }
    }
}
