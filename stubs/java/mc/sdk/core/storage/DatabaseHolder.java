/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui and analytics tasks under app.analytics. Only the members those
 * pieces call. */
package mc.sdk.core.storage;

import android.database.sqlite.SQLiteDatabase;

import mc.sdk.core.settings.Settings;
import mc.sdk.core.storage.db.AnalyticsDatabase;

/** The SDK's database; the in-app messages keep what they store in the settings, the analytics their items here. */
public final class DatabaseHolder {
    public final Settings settings = new Settings();
    private Database analytics;

    /** The analytic items, in a database of the process's memory opened on first use. */
    public synchronized Database getAnalytics() {
        if (analytics == null) {
            analytics = new AnalyticsDatabase(SQLiteDatabase.create(null));
        }
        return analytics;
    }
}
