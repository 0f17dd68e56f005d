package app.startup;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

import mc.sdk.core.notification.NotificationChannels;
import mc.sdk.core.notification.NotificationConfig;

public final class DefaultChannelProvider implements NotificationConfig.ChannelIdProvider {
    public static final DefaultChannelProvider INSTANCE = new DefaultChannelProvider();

    @Override
    public final String getNotificationChannelId(Context context, NotificationMessage notificationMessage) {
        String message = "SFMC message received2: " + notificationMessage;
        NotificationChannels.createDefault(context, false);
        // Every notification message gets this same fixed channel id. NotificationChannels.createDefault is called with
        // the context before it is returned.
        return "com.salesforce.marketingcloud.DEFAULT_CHANNEL";
    }
}
