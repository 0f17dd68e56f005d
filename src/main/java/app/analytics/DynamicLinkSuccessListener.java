package app.analytics;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import i.b0.c.Intrinsics;

public final class DynamicLinkSuccessListener implements OnSuccessListener {
    public static final DynamicLinkSuccessListener INSTANCE = new DynamicLinkSuccessListener();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The result may be null; null data and a null link both count as no link. Both branches
        // only build log text.
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
        Uri link = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
        if (link != null) {
            String message = Intrinsics.k("Found deep link ", link);
            Intrinsics.f("DynamicLink", "tag");
            Intrinsics.f(message, "message");
        } else {
            Intrinsics.f("DynamicLink", "tag");
            Intrinsics.f("getDynamicLink: no link found", "message");
        }
    }
}
