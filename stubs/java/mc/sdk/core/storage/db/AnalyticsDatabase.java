/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package mc.sdk.core.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.messages.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mc.sdk.core.analytics.AnalyticItem;
import mc.sdk.core.settings.Settings;
import mc.sdk.core.storage.Database;

/** The analytic items, one row each; the ids an item is about are kept comma-separated. */
public final class AnalyticsDatabase extends Database {
    private static final String TABLE = "analytic_item";

    public AnalyticsDatabase(SQLiteDatabase database) {
        super(database);
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " event_date INTEGER, analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER,"
                + " ready_to_send INTEGER, object_ids TEXT, request_id TEXT)");
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public int delete(String where, String[] args) {
        return database.delete(TABLE, where, args);
    }

    public void insert(AnalyticItem item, Settings settings) {
        item.id = (int) database.insert(TABLE, null, values(item));
    }

    public void update(AnalyticItem item, Settings settings) {
        database.update(TABLE, values(item), "id = ?", new String[] {String.valueOf(item.id)});
    }

    /** The items not yet ready to send that are about the region. */
    public List<AnalyticItem> findByRegion(Region region, Settings settings) {
        List<AnalyticItem> items = new ArrayList<>();
        try (Cursor cursor = database.query(TABLE, null, "ready_to_send = 0 AND ',' || object_ids || ',' LIKE ?",
                new String[] {"%," + region.e() + ",%"}, null, null, null)) {
            while (cursor.moveToNext()) {
                AnalyticItem item = AnalyticItem.create(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("event_date"))),
                        cursor.getInt(cursor.getColumnIndexOrThrow("analytic_product_type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("analytic_type")),
                        Arrays.asList(cursor.getString(cursor.getColumnIndexOrThrow("object_ids")).split(",")),
                        cursor.getString(cursor.getColumnIndexOrThrow("request_id")), false);
                item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                item.value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
                items.add(item);
            }
        }
        return items;
    }

    private static ContentValues values(AnalyticItem item) {
        ContentValues values = new ContentValues();
        values.put("event_date", item.eventDate.getTime());
        values.put("analytic_product_type", item.productType);
        values.put("analytic_type", item.analyticType);
        values.put("value", item.value);
        values.put("ready_to_send", item.readyToSend ? 1 : 0);
        values.put("object_ids", String.join(",", item.objectIds));
        values.put("request_id", item.requestId);
        return values;
    }
}
