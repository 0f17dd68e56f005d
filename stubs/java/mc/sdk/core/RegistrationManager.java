/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The device's registration: the contact key the app sets, kept on the device. */
public final class RegistrationManager {
    private final SharedPreferences prefs;

    RegistrationManager(Context context) {
        prefs = context.getSharedPreferences("mcsdk_registration", Context.MODE_PRIVATE);
    }

    public String getContactKey() {
        return prefs.getString("contact_key", null);
    }

    public Editor edit() {
        return new Editor();
    }

    public final class Editor {
        private String contactKey = getContactKey();

        public Editor setContactKey(String contactKey) {
            this.contactKey = contactKey == null ? null : contactKey.trim();
            return this;
        }

        /** Stores the edit; an empty contact key is refused. */
        public boolean commit() {
            if (contactKey == null || contactKey.isEmpty()) {
                Logger2.error(EventBus.TAG, "The contact key cannot be empty.");
                return false;
            }
            return prefs.edit().putString("contact_key", contactKey).commit();
        }
    }
}
