/*
 * Reacts to the load status of the notification settings themselves. Success sets the
 * settings-loaded flag and repopulates, Failed shows an error, and other statuses are ignored.
 */
package app.settings.listeners;

import com.aldania.core.features.settings.NotificationFragment;
import network.gateway.ResultStatus;

public final class NotificationToggleObserver implements androidx.lifecycle.Observer {
    public final NotificationFragment fragment;

    public NotificationToggleObserver(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationFragment notificationFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            // This observer and the enrollment observer each set their own flag and then call
            // populateSettings, so that method runs once per completed load.
            notificationFragment.isSettingsLoaded = true;
            notificationFragment.populateSettings();
        } else if (resultStatus == ResultStatus.Failed) {
            notificationFragment.showError();
        }
    }
}
