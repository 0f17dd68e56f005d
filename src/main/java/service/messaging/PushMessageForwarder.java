package service.messaging;

import com.google.firebase.messaging.RemoteMessage;
import com.aldania.core.service.FirebaseCloudMessageService;

import mc.sdk.core.EventBus;

import i.b0.c.l_2;

/**
 * Passes the RemoteMessage captured at construction on through whichever marketingCloudSdk
 * instance it is called with.
 */
public final class PushMessageForwarder implements EventBus.WhenReadyListener {
    public final RemoteMessage remoteMessage;

    public PushMessageForwarder(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    @Override
    public final void ready(EventBus marketingCloudSdk) {
        RemoteMessage message = this.remoteMessage;
        int flag = FirebaseCloudMessageService.messageCounter;
        l_2.f(message, "$remoteMessage");
        l_2.f(marketingCloudSdk, "marketingCloudSdk");
        marketingCloudSdk.pushMessageManager.handleMessage(message);
    }
}
