/*
 * Observes a boolean live value for the main activity and schedules a token refresh each time it
 * becomes true; false does nothing.
 */
package app.analytics;

import androidx.lifecycle.Observer;

import com.aldania.core.app.MainActivity;
import com.aldania.core.service.RefreshTokenService;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenObserver implements Observer {
    public final MainActivity activity;

    public RefreshTokenObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity activity = this.activity;
        Boolean it = (Boolean) obj;
        // A null value fails this check and throws instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            RefreshTokenService.scheduleRefreshToken(activity);
        }
    }
}
