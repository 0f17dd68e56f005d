/*
 * Reacts to the push-notification switch by saving the choice and posting it on the EventBus. When
 * the switch turns on, it either activates push through the view model or requests the system
 * permission. The stored agreement is 1 for on and 2 for off. A set notificationsDisabled flag on
 * the fragment makes one change skip the enable path and clears the flag.
 */
package app.settings.listeners;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.core.AddressValidator;
import app.money.SessionPrefs;
import app.startup.PushEnabledInitializer;
import com.aldania.core.features.settings.NotificationFragment;
import mc.sdk.core.EventBus;

public final class NotificationPushSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @NonNull
    public final NotificationFragment fragment;

    public NotificationPushSwitchListener(@NonNull NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationFragment notificationFragment = this.fragment;
        // The returned instance is discarded; the static instance field is read directly on the
        // next line.
        SessionPrefs.Companion.getInstance();
        SessionPrefs.instance.setPushNotificationAgreement(isChecked ? 1 : 2);
        EventBus.post(new PushEnabledInitializer(isChecked));
        // The preference and event are written before this check, so they happen even when the
        // flag skips the rest.
        if (notificationFragment.notificationsDisabled) {
            notificationFragment.notificationsDisabled = false;
        } else if (isChecked) {
            if (AddressValidator.INSTANCE.checkPermission(notificationFragment.requireContext())) {
                notificationFragment.getViewModel().activePush(true);
                return;
            }
            AddressValidator addressValidator = AddressValidator.INSTANCE;
            Context requireContext = notificationFragment.requireContext();
            addressValidator.requestPermission(requireContext);
            // Without permission, push is not activated here; instead the fragment is flagged to
            // check again on resume.
            notificationFragment.setCheckNotificationsOnResume(true);
        }
    }
}
