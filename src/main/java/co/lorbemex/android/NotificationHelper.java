/*
 * Shows and cancels high-priority app notifications on a single "ujet_alarm_channel", which the
 * constructor creates on API 26 and later. showNotification builds a notification titled with the
 * app name and using the app icon or a default. Tapping it opens UjetActivity, and posting it
 * briefly wakes the screen. Whether the Builder constructor that takes a channel id exists is
 * probed once and cached, so later builds skip the check.
 */
package co.lorbemex.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import co.lorbemex.android.activity.UjetActivity;

public class NotificationHelper {
    public final Context appContext;
    public int lightColor;
    /**
     * Null until the first build. After that it records whether the channel-taking Builder
     * constructor is available.
     */
    public Boolean supportsChannelBuilder;

    public NotificationHelper(Context context) {
        this.appContext = context.getApplicationContext();
        // The style's primary color becomes the channel light color, so it must be read before
        // createChannel runs.
        this.lightColor = Injection.provideUjetStyle(context).getPrimaryColor();
        createChannel("ujet_alarm_channel", R.string.ujet_common_support, NotificationManager.IMPORTANCE_HIGH);
    }

    public void showNotification(int id, String message) {
        // A null or empty message posts nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        NotificationManager nm = (NotificationManager) this.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            Logger.warn("NotificationManager is null");
            return;
        }
        Logger.debug("Display notification for [%d] [%s]", Integer.valueOf(id), message);
        String title = UjetUtils.getAppName(this.appContext);
        ApplicationInfo appInfo = this.appContext.getApplicationInfo();
        int icon = appInfo.icon;
        // An icon value of 0 means the application declares no icon, so a bundled drawable is used
        // instead.
        if (icon == 0) {
            icon = R.drawable.ujet_agent_default;
        }
        androidx.core.app.NotificationCompat.Builder builder = createChannelBuilder("ujet_alarm_channel");
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The notification id doubles as the PendingIntent request code, so each id gets its own
        // pending intent.
        PendingIntent contentIntent = createContentIntent(id);
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(icon);
        builder.setTicker(message);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        builder.setVibrate(new long[]{500});
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Posting with an id that is already showing replaces that notification.
        // cancelNotification removes it by the same id.
        nm.notify(id, builder.build());
        PowerManager pm = (PowerManager) this.appContext.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            try {
                // Turns the screen on for up to 15 seconds
                pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "acme:notification_wake").acquire(15000L);
            } catch (IllegalArgumentException e) {
                Logger.error("Unable to create/acquire lock", e);
            }
        }
    }

    public void cancelNotification(int id) {
        NotificationManager nm = (NotificationManager) this.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(id);
        }
    }

    public PendingIntent createContentIntent(int id) {
        // The intent carries no extras, so every notification opens UjetActivity the same way.
        Intent intent = new Intent(this.appContext, UjetActivity.class);
        return PendingIntent.getActivity(this.appContext, id, intent, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
    }

    public androidx.core.app.NotificationCompat.Builder createChannelBuilder(String channelName) {
        Boolean bool = this.supportsChannelBuilder;
        if (bool != null) {
            if (bool.booleanValue()) {
                return new androidx.core.app.NotificationCompat.Builder(this.appContext, channelName);
            }
            return new androidx.core.app.NotificationCompat.Builder(this.appContext, (String) null);
        }
        // Older support libraries lack the constructor that takes a channel
        try {
            // The flag is set to TRUE before the constructor call. If the call throws
            // NoSuchMethodError, the catch block overwrites the flag with FALSE.
            this.supportsChannelBuilder = Boolean.TRUE;
            return new androidx.core.app.NotificationCompat.Builder(this.appContext, channelName);
        } catch (NoSuchMethodError error) {
            Logger.info("Not using v4 support library 26.1.0 or above");
            this.supportsChannelBuilder = Boolean.FALSE;
            // The fallback builder gets a null channel id.
            return new androidx.core.app.NotificationCompat.Builder(this.appContext, (String) null);
        }
    }

    public void createChannel(String channelId, int channelNameRes, int importance) {
        // Notification channels exist only from API 26. On older releases nothing is created, and
        // the builder's own sound, vibration and priority settings apply.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) this.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) {
                Logger.warn("Failed to get notification service");
                return;
            }
            // An existing channel is left as it is, so color, sound or vibration changes made here
            // do not reach devices that already created the channel.
            if (nm.getNotificationChannel(channelId) != null) {
                Logger.debug("Notification channel %s already exists", channelId);
                return;
            }
            NotificationChannel channel = new NotificationChannel(channelId, this.appContext.getString(channelNameRes), importance);
            channel.enableLights(true);
            channel.setLightColor(this.lightColor);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{500});
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            nm.createNotificationChannel(channel);
        }
    }
}
