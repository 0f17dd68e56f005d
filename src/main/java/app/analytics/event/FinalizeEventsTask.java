/*
 * Loads every device_stats row whose ready_to_send is 0 and marks each event finalized. Each event
 * gets a "timeInApp" value, the whole seconds since it was created, and is written back. A
 * SendStatsTask is then queued on the host's single-thread executor. If one event fails, the error
 * is logged and the loop moves on.
 */
package app.analytics.event;

import android.database.Cursor;

import mc.sdk.core.Logger2;
import mc.sdk.core.NamedRunnable;
import mc.sdk.core.settings.Settings2;
import mc.sdk.core.storage.Storage;
import mc.sdk.core.storage.sql.DatabaseOperations;
import mc.sdk.core.storage.sql.SqlDatabaseOperations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class FinalizeEventsTask extends NamedRunnable {

    public final AnalyticsHost host;

    public FinalizeEventsTask(AnalyticsHost host, String name, Object... args) {
        super(name, args);
        this.host = host;
    }

    @Override
    public void execute() {
        // finalize events that were not terminated properly
        Storage queue = host.core.getStorage();
        Settings2 settings = host.core.settings;
        // The storage must be a SqlDatabaseOperations, or this cast throws.
        DatabaseOperations operations = (SqlDatabaseOperations) queue;
        // Stays empty when the cursor is null or has no rows, so the loop is skipped.
        List<AnalyticsEvent> events = Collections.emptyList();
        Cursor cursor = operations.database.rawQuery("SELECT * FROM device_stats WHERE ready_to_send=0", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                List<AnalyticsEvent> loaded = new ArrayList<>(cursor.getCount());
                do {
                    loaded.add(SqlDatabaseOperations.readAnalyticsEvent(cursor, settings));
                } while (cursor.moveToNext());
                events = loaded;
            }
            cursor.close();
        }
        if (!events.isEmpty()) {
            final Date now = new Date();
            for (AnalyticsEvent event : events) {
                long eventTime = now.getTime() - event.createdAt.getTime();
                // Truncates toward zero: 2500 ms gives 2, and 800 ms gives 0, which the next check
                // raises to 1; a negative gap also becomes 1.
                int timeInApp = (int) ((eventTime) / 1000.0);
                if (timeInApp <= 0) {
                    timeInApp = 1;
                }
                try {
                    event.payload.data.put("timeInApp", timeInApp);
                    // Set only when the put succeeds, yet the update below runs either way.
                    event.finalized = true;
                } catch (JSONException e) {
                    Logger2.error(AnalyticsHost.TAG, e, "Unable to finalize event [%d]", event.eventId);
                }

                try {
                    ((SqlDatabaseOperations) queue).updatePendingAnalyticsEvent(event, settings);
                } catch (Exception e) {
                    Logger2.error(AnalyticsHost.TAG, e, "Unable to update sync event analytic [%s]", event.eventId);
                }
            }
        }

        Logger2.info(AnalyticsHost.TAG, "Handling app close and sending stats.");
        AnalyticsHost owner = host;
        // Queued whether or not any event was finalized.
        owner.scheduler.singleThreadExecutor.execute(new SendStatsTask(owner, "send_stats"));
    }
}
