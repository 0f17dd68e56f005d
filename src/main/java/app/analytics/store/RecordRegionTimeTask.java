/*
 * Closes out time-in-region analytics for one region. It loads that region's stored items,
 * computes for each the whole seconds from the item's event date to the given date, and writes
 * back only items with a positive result, marked ready to send. Any exception during loading or
 * updating is logged and caught, so it does not escape execute.
 */
package app.analytics.store;

import com.salesforce.marketingcloud.messages.Region;

import mc.sdk.core.Logger2;
import mc.sdk.core.NamedRunnable;
import mc.sdk.core.analytics.AnalyticItem;
import mc.sdk.core.analytics.AnalyticsTags;
import mc.sdk.core.settings.Settings;
import mc.sdk.core.storage.Database;
import mc.sdk.core.storage.db.AnalyticsDatabase;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordRegionTimeTask extends NamedRunnable {
    public final Region region;
    public final RegionAnalyticsTracker sdk;
    /**
     * Despite its name, this date is the end point of each measured interval, subtracted from
     * rather than subtracted by the event dates.
     */
    public final Date startTime;

    @Override
    public void execute() {
        try {
            // The holder's settings are passed through to both the lookup and each update.
            List<AnalyticItem> regionAnalyticItems = ((AnalyticsDatabase) this.sdk.databaseHolder.getAnalytics()).findByRegion(this.region, this.sdk.databaseHolder.settings);
            if (!regionAnalyticItems.isEmpty()) {
                for (AnalyticItem analyticItem : regionAnalyticItems) {
                    // Seconds between the item's event date and the stop time
                    int timeInMessage = (int) TimeUnit.MILLISECONDS.toSeconds(this.startTime.getTime() - analyticItem.eventDate.getTime());
                    // The cast to seconds truncates: a 1999 ms gap gives 1 and is saved, while 999
                    // ms gives 0 and is skipped, as is any item whose event date is later than the
                    // stop date.
                    if (timeInMessage > 0) {
                        // The stored value is overwritten with the elapsed seconds, and
                        // readyToSend is set so the item is flagged as complete.
                        analyticItem.value = timeInMessage;
                        analyticItem.readyToSend = true;
                        // Each qualifying item is updated on its own, so items already written
                        // stay written if a later update throws.
                        Database database = this.sdk.databaseHolder.getAnalytics();
                        Settings settings = this.sdk.databaseHolder.settings;
                        ((AnalyticsDatabase) database).update(analyticItem, settings);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(AnalyticsTags.TAG, e, "Failed to record EtAnalyticItem for stopTimeInRegion.");
        }
    }

    public RecordRegionTimeTask(RegionAnalyticsTracker sdk, String name, Object[] logParams, Region region, Date date) {
        super(name, logParams);
        this.sdk = sdk;
        this.region = region;
        this.startTime = date;
    }
}
