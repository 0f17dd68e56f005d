package app.analytics;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkSuccessListener implements OnSuccessListener {
    public static final DynamicLinkSuccessListener INSTANCE = new DynamicLinkSuccessListener();

    @Override
    public final void onSuccess(Object obj) {
        // The result may be null; null data and a null link both count as no link. Only a found
        // link builds log text.
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
        Uri link = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
        if (link != null) {
            String message = Intrinsics.stringPlus("Found deep link ", link);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
