/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package app.analytics.event;

import android.database.Cursor;

import mc.sdk.core.Logger2;
import mc.sdk.core.NamedRunnable;
import mc.sdk.core.storage.sql.SqlDatabaseOperations;

/** Sends the finalized events; with no marketing server behind the stand-in it only counts them. */
public class SendStatsTask extends NamedRunnable {
    public final AnalyticsHost host;

    public SendStatsTask(AnalyticsHost host, String name, Object... args) {
        super(name, args);
        this.host = host;
    }

    @Override
    public void execute() {
        SqlDatabaseOperations operations = (SqlDatabaseOperations) host.core.getStorage();
        try (Cursor cursor = operations.database.rawQuery("SELECT id FROM device_stats WHERE ready_to_send=1", null)) {
            Logger2.info(AnalyticsHost.TAG, "%d finalized events; no marketing server to send them to.", cursor.getCount());
        }
    }
}
