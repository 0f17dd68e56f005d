package com.aldania.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.startup.DefaultChannelProvider;
import app.startup.DefaultMessageCallback;
import co.lorbemex.android.UjetPushHandler;
import mc.sdk.core.EventBus;
import mc.sdk.core.InitRunnable;
import mc.sdk.core.MarketingCloudConfig;
import mc.sdk.core.notification.NotificationConfig;

/** K1: a marketing push is shown as a notification; any other push goes to the support SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseCloudMessageServiceTest {

    @Test
    public void routesMarketingAndSupportPushes() {
        Application app = RuntimeEnvironment.getApplication();
        // The marketing SDK starts as the application starts it: config, then the init runnable.
        NotificationConfig options = NotificationConfig.create(android.R.drawable.ic_dialog_info,
                DefaultMessageCallback.INSTANCE, DefaultChannelProvider.INSTANCE, null);
        MarketingCloudConfig config = new MarketingCloudConfig(app.getPackageName(), "1.0",
                "1b4e28ba-2fa1-41d2-883f-0016d3cca427", "abcdefghijklmnopqrstuvwx", null,
                "http://127.0.0.1/", null, "http://127.0.0.1/pi", true, true, true, false, true, true, null, true,
                false, options, null);
        EventBus.context = app;
        new InitRunnable(app, config, status -> { }).run();
        assertTrue(EventBus.isReady());

        List<Intent> supportPushes = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                supportPushes.add(intent);
            }
        }, new IntentFilter(UjetPushHandler.CALL_PUSH));

        FirebaseCloudMessageService service = Robolectric.setupService(FirebaseCloudMessageService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("_sid", "SFMC").addData("_m", "m-1").addData("title", "Offer").addData("alert", "Save today")
                .build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("ujet_noti_type", "call").addData("call_id", "42").build());
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Save today", shadowOf(shown.get(0)).getContentText().toString());
        assertEquals("com.salesforce.marketingcloud.DEFAULT_CHANNEL", shown.get(0).getChannelId());

        assertEquals(1, supportPushes.size());
        assertEquals("42", supportPushes.get(0).getStringExtra("call_id"));
    }
}
