/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package app.analytics.event;

import mc.sdk.core.Logger2;
import mc.sdk.core.ThreadPools;
import mc.sdk.core.settings.Settings2;
import mc.sdk.core.storage.Storage;

/** The analytics module: the SDK core it stores events through and the pools its tasks run on. */
public class AnalyticsHost {
    public static final String TAG = Logger2.tag("Analytics");

    public final Core core;
    public final ThreadPools scheduler;

    public AnalyticsHost(Core core, ThreadPools scheduler) {
        this.core = core;
        this.scheduler = scheduler;
    }

    /** The SDK core's storage and the settings its rows are read with. */
    public static class Core {
        public final Settings2 settings;
        private final Storage storage;

        public Core(Storage storage, Settings2 settings) {
            this.storage = storage;
            this.settings = settings;
        }

        public Storage getStorage() {
            return storage;
        }
    }
}
