/*
 * Deletes stored analytic rows whose product type is 0 and whose analytic type is in
 * AnalyticItem.FILTERED_TYPES, as a named task run through execute.
 */
package app.analytics.store;

import android.text.TextUtils;

import mc.sdk.core.NamedRunnable;
import mc.sdk.core.analytics.AnalyticItem;
import mc.sdk.core.storage.DatabaseHolder;
import mc.sdk.core.storage.db.AnalyticsDatabase;

public final class DeleteIncludedAnalyticItems extends NamedRunnable {
   public final DatabaseHolder database;

   // Deletes product type 0 items whose type is one of the filtered types.
   @Override
   public void execute() {
      ((AnalyticsDatabase)this.database.getAnalytics()).delete(AnalyticsDatabase.format("%s = ? AND %s IN (%s)", "analytic_product_type", "analytic_type", TextUtils.join(",", AnalyticItem.FILTERED_TYPES)), new String[]{String.valueOf(0)});
   }

   /**
    * The holder is only stored here; no database work happens until execute runs on whichever
    * thread runs the task.
    */
   public DeleteIncludedAnalyticItems(String name, Object[] logParams, DatabaseHolder database) {
      super(name, logParams);
      this.database = database;
   }
}
