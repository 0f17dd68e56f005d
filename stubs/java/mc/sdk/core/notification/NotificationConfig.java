/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Objects;

/** How marketing notifications look and what they open. */
public final class NotificationConfig {
    public final int smallIconResId;
    public final LaunchIntentProvider launchIntentProvider;
    public final ChannelIdProvider channelIdProvider;
    public final NotificationBuilder notificationBuilder;

    private NotificationConfig(int smallIconResId, LaunchIntentProvider launchIntentProvider,
            ChannelIdProvider channelIdProvider, NotificationBuilder notificationBuilder) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
        this.notificationBuilder = notificationBuilder;
    }

    public static NotificationConfig create(int smallIconResId, LaunchIntentProvider launchIntentProvider,
            ChannelIdProvider channelIdProvider, NotificationBuilder notificationBuilder) {
        return new NotificationConfig(smallIconResId, launchIntentProvider, channelIdProvider, notificationBuilder);
    }

    /** The intent a tapped notification sends; by default it opens the app. */
    public interface LaunchIntentProvider {
        default PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return null;
            }
            if (message.url != null) {
                intent.putExtra(NotificationMessage.EXTRA_URL, message.url);
            }
            return PendingIntent.getActivity(context, message.requestId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }

    public interface ChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationConfig)) return false;
        NotificationConfig that = (NotificationConfig) o;
        return smallIconResId == that.smallIconResId
                && Objects.equals(launchIntentProvider, that.launchIntentProvider)
                && Objects.equals(channelIdProvider, that.channelIdProvider)
                && Objects.equals(notificationBuilder, that.notificationBuilder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(smallIconResId, launchIntentProvider, channelIdProvider, notificationBuilder);
    }
}
