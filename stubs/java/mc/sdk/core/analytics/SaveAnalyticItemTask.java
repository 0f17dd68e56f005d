/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package mc.sdk.core.analytics;

import mc.sdk.core.settings.Settings;
import mc.sdk.core.storage.Database;
import mc.sdk.core.storage.db.AnalyticsDatabase;

/** Stores one analytic item. */
public final class SaveAnalyticItemTask implements Runnable {
    private final Database database;
    private final Settings settings;
    private final AnalyticItem item;

    public SaveAnalyticItemTask(Database database, Settings settings, AnalyticItem item) {
        this.database = database;
        this.settings = settings;
        this.item = item;
    }

    @Override
    public void run() {
        ((AnalyticsDatabase) database).insert(item, settings);
    }
}
