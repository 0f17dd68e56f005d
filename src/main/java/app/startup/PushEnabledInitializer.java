package app.startup;

import mc.sdk.core.EventBus;
import mc.sdk.core.notification.NotificationSettings;

/**
 * Applies the requested push setting to the SDK's notification settings.
 */
public final class PushEnabledInitializer implements EventBus.WhenReadyListener {
    public final boolean enabled;

    public PushEnabledInitializer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void ready(EventBus sdk) {
        boolean enabled = this.enabled;
        if (enabled) {
            NotificationSettings manager = sdk.notificationSettings;
            // The check and set happen under the manager's lock, so onEnabledChanged() runs only when the flag
            // actually changes. Repeated calls with the same value do nothing.
            synchronized (manager) {
                if (!manager.enabled) {
                    manager.enabled = true;
                    manager.onEnabledChanged();
                }
            }
        } else {
            NotificationSettings manager = sdk.notificationSettings;
            synchronized (manager) {
                if (manager.enabled) {
                    manager.enabled = false;
                    manager.onEnabledChanged();
                }
            }
        }
    }
}
