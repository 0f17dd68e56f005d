/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package mc.sdk.core.storage.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.EventPayload;
import mc.sdk.core.settings.Settings2;
import mc.sdk.core.storage.Storage;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/** The storage on SQL: the analytics events are rows of device_stats. */
public class SqlDatabaseOperations extends DatabaseOperations implements Storage {
    public SqlDatabaseOperations(SQLiteDatabase database) {
        super(database);
        database.execSQL("CREATE TABLE IF NOT EXISTS device_stats (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " event_id INTEGER, event_date INTEGER, payload TEXT, ready_to_send INTEGER)");
    }

    public static AnalyticsEvent readAnalyticsEvent(Cursor cursor, Settings2 settings) {
        try {
            return new AnalyticsEvent(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("event_id")),
                    new Date(cursor.getLong(cursor.getColumnIndexOrThrow("event_date"))),
                    new EventPayload(new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("payload")))),
                    cursor.getInt(cursor.getColumnIndexOrThrow("ready_to_send")) == 1);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void updatePendingAnalyticsEvent(AnalyticsEvent event, Settings2 settings) {
        ContentValues values = new ContentValues();
        values.put("payload", event.payload.data.toString());
        values.put("ready_to_send", event.finalized ? 1 : 0);
        database.update("device_stats", values, "id = ?", new String[] {String.valueOf(event.remoteId)});
    }
}
