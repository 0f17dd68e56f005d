/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core.notification;

import android.content.Context;
import android.content.SharedPreferences;

import mc.sdk.core.EventBus;
import mc.sdk.core.Logger2;

/** Whether marketing pushes are shown; the app turns it on and off, and the choice is kept. */
public final class NotificationSettings {
    private final SharedPreferences prefs;
    public boolean enabled;

    public NotificationSettings(Context context) {
        prefs = context.getSharedPreferences("mcsdk_notifications", Context.MODE_PRIVATE);
        enabled = prefs.getBoolean("push_enabled", true);
    }

    /** Stores the flag after a change. */
    public void onEnabledChanged() {
        prefs.edit().putBoolean("push_enabled", enabled).apply();
        Logger2.info(EventBus.TAG, "Push notifications %s", enabled ? "enabled" : "disabled");
    }
}
