/*
 * Holds one RemoteMessage and, once the EventBus reports it is ready, passes that message to its
 * pushMessageManager for handling.
 */
package service.messaging;

import com.google.firebase.messaging.RemoteMessage;

import mc.sdk.core.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessageForwarder implements EventBus.WhenReadyListener {
    public final RemoteMessage remoteMessage;

    public PushMessageForwarder(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    @Override
    public final void ready(EventBus marketingCloudSdk) {
        RemoteMessage message = this.remoteMessage;
        // A null SDK argument throws here, before the message is handed on.
        Intrinsics.checkNotNullParameter(marketingCloudSdk, "marketingCloudSdk");
        marketingCloudSdk.pushMessageManager.handleMessage(message);
    }
}
