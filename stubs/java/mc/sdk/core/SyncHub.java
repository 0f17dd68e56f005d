/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;

/** Hands each payload the marketing server syncs to the module listening for its key. */
public final class SyncHub {
    public enum SyncKey { inAppMessages, triggers }

    public interface SyncListener {
        void onSync(SyncKey key, JSONObject json);
    }

    public final Map<SyncKey, SyncListener> listeners = new EnumMap<>(SyncKey.class);

    /** A synced payload: its listener gets it; with none it is dropped. */
    public void onSynced(SyncKey key, JSONObject json) {
        SyncListener listener = listeners.get(key);
        if (listener != null) {
            listener.onSync(key, json);
        }
    }
}
