package service.messaging;

import com.google.firebase.messaging.RemoteMessage;
import com.aldania.core.service.FirebaseCloudMessageService;

import mc.sdk.core.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the RemoteMessage captured at construction on through whichever marketingCloudSdk
 * instance it is called with.
 */
public final class PushMessageForwarder implements f_2.b_2 {
    public final RemoteMessage remoteMessage;

    public PushMessageForwarder(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    @Override
    public final void a(f_2 marketingCloudSdk) {
        RemoteMessage message = this.remoteMessage;
        int flag = FirebaseCloudMessageService.defaultFlag;
        Intrinsics.checkNotNullParameter(message, "$remoteMessage");
        Intrinsics.checkNotNullParameter(marketingCloudSdk, "marketingCloudSdk");
        marketingCloudSdk.k.j(message);
    }
}
