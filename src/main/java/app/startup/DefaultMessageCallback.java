/*
 * Supplies the Marketing Cloud SDK, through one shared instance, with the PendingIntent to fire
 * when a push notification is tapped.
 */
package app.startup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.aldania.core.receivers.SFMCOpenDirectReceiver;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import mc.sdk.core.notification.NotificationConfig;

public final class DefaultMessageCallback implements NotificationConfig.LaunchIntentProvider {
    public static final DefaultMessageCallback INSTANCE = new DefaultMessageCallback();

    /** A push with an open-direct link opens it through SFMCOpenDirectReceiver; others open the app. */
    @Override
    public PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message) {
        if (message.url == null) {
            // A message without a URL falls back to the interface's default launch intent.
            return NotificationConfig.LaunchIntentProvider.super.getNotificationPendingIntent(context, message);
        }
        Intent intent = new Intent(context, SFMCOpenDirectReceiver.class)
                .putExtra("intent_extra_pns_open_direct_url", message.url);
        // The message's requestId is the request code, so each message keeps its own
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras of an existing one with that
        // code, and FLAG_IMMUTABLE stops other apps from altering it.
        return PendingIntent.getBroadcast(context, message.requestId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
