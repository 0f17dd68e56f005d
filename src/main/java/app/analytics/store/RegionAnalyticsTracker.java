/*
 * Records region-related analytics by building AnalyticItem instances on the calling thread and
 * queuing their saves on taskRunner.singleThreadExecutor, which also receives delete tasks. Region
 * inbox messages become type 14 items keyed by the message id, and notification opens become type
 * 3 items. deleteAnalytics queues removal of filtered product-type-0 rows only when its flag is
 * true.
 */
package app.analytics.store;

import android.text.TextUtils;

import com.salesforce.marketingcloud.messages.Region;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import mc.sdk.core.ThreadPools;
import mc.sdk.core.analytics.AnalyticItem;
import mc.sdk.core.analytics.AnalyticsHandler;
import mc.sdk.core.analytics.SaveAnalyticItemTask;
import inbox.message.InboxMessage;
import mc.sdk.core.storage.DatabaseHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class RegionAnalyticsTracker extends AnalyticsHandler {
   public final DatabaseHolder databaseHolder;
   public final ThreadPools taskRunner;

   /**
    * A false flag returns at once and leaves the database untouched.
    */
   public void deleteAnalytics(boolean excludeAlarmAndUsageData) {
      if (excludeAlarmAndUsageData) {
         this.taskRunner.singleThreadExecutor.execute(new DeleteIncludedAnalyticItems("delete_analytics", new Object[0], this.databaseHolder));
      }
   }

   @Override
   public void onRegionMessage(InboxMessage message) {
      // The item is stamped with the current time and carries a one-element list holding the
      // message id.
      AnalyticItem analytic = AnalyticItem.create(new Date(), 0, 14, Collections.singletonList(message.getId()), message.getRequestId(), true);
      this.taskRunner.singleThreadExecutor.execute(new SaveAnalyticItemTask(this.databaseHolder.getAnalytics(), this.databaseHolder.settings, analytic));
   }

   @Override
   public void trackNotificationOpen(NotificationMessage notification) {
      Region region = notification.m();
      // Both checks must pass: a null or empty id, or a null region, means nothing is created or
      // queued.
      if (!TextUtils.isEmpty(notification.id) && region != null) {
         // The list holds two values, the notification id first, followed by the value taken from
         // the region.
         AnalyticItem analyticItem = AnalyticItem.create(
            new Date(), 0, 3, Arrays.asList(notification.id, region.e()), notification.d(), true
         );
         this.taskRunner.singleThreadExecutor.execute(new SaveAnalyticItemTask(this.databaseHolder.getAnalytics(), this.databaseHolder.settings, analyticItem));
      }
   }

   public RegionAnalyticsTracker(DatabaseHolder databaseHolder, ThreadPools taskRunner) {
      this.databaseHolder = databaseHolder;
      this.taskRunner = taskRunner;
   }
}
