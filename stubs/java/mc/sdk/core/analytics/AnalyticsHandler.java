/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package mc.sdk.core.analytics;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

import inbox.message.InboxMessage;

/** Told of what the SDK tracks; each handler overrides what it records, the base records nothing. */
public class AnalyticsHandler {
    public void onRegionMessage(InboxMessage message) {
    }

    public void trackNotificationOpen(NotificationMessage notification) {
    }
}
