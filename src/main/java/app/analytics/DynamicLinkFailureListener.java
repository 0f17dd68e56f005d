/*
 * Shared listener for a failed dynamic-link lookup: it rejects a null exception, then builds the
 * text "getDynamicLink:onFailure " plus the exception and null-checks that text.
 */
package app.analytics;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public static final DynamicLinkFailureListener INSTANCE = new DynamicLinkFailureListener();

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String message = Intrinsics.stringPlus("getDynamicLink:onFailure ", e);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
