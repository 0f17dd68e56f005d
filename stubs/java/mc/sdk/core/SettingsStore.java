/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own settings file. */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("mcsdk_settings", Context.MODE_PRIVATE);
    }
}
