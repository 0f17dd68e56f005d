package app.analytics;

import com.google.android.gms.tasks.OnFailureListener;

import i.b0.c.Intrinsics;

/**
 * Shared stateless instance. The exception is absorbed here and never rethrown.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public static final DynamicLinkFailureListener INSTANCE = new DynamicLinkFailureListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        Intrinsics.f(e, "e");
        String message = Intrinsics.k("getDynamicLink:onFailure ", e);
        Intrinsics.f("DynamicLink", "tag");
        Intrinsics.f(message, "message");
    }
}
