/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import mc.sdk.core.EventBus;
import mc.sdk.core.Logger2;
import mc.sdk.core.MarketingCloudConfigBase;
import mc.sdk.core.messaging.MessageChecker;

/** Shows the marketing pushes that reach the app, as the configuration's notification options say. */
public final class PushMessageManager {
    private final Context context;
    private final MarketingCloudConfigBase config;
    private final NotificationSettings settings;

    public PushMessageManager(Context context, MarketingCloudConfigBase config, NotificationSettings settings) {
        this.context = context;
        this.config = config;
        this.settings = settings;
    }

    /** The push token the device registered with, or null before registration. */
    public String getPushToken() {
        return context.getSharedPreferences("mcsdk_push", Context.MODE_PRIVATE).getString("gcm_reg_id_key", null);
    }

    /** Returns whether a notification was shown. */
    public boolean handleMessage(RemoteMessage remoteMessage) {
        if (!MessageChecker.isSdkMessage(remoteMessage)) {
            return false;
        }
        if (!settings.enabled) {
            Logger2.info(EventBus.TAG, "Push received while notifications are disabled");
            return false;
        }
        NotificationMessage message = NotificationMessage.fromData(remoteMessage.getData());
        NotificationConfig options = config.getNotificationCustomizationOptions();
        String channelId = options.channelIdProvider != null
                ? options.channelIdProvider.getNotificationChannelId(context, message)
                : NotificationChannels.createDefault(context, false);
        NotificationCompat.Builder builder = options.notificationBuilder != null
                ? options.notificationBuilder.setupNotificationBuilder(context, message)
                : new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(options.smallIconResId)
                        .setContentTitle(message.title)
                        .setContentText(message.alert)
                        .setAutoCancel(true);
        if (options.launchIntentProvider != null) {
            PendingIntent intent = options.launchIntentProvider.getNotificationPendingIntent(context, message);
            builder.setContentIntent(intent);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        manager.notify(message.requestId, builder.build());
        return true;
    }
}
