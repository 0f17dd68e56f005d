package app.analytics;

import c.t.y;

import com.aldania.core.app.MainActivity;
import com.aldania.core.service.RefreshTokenService;

import i.b0.c.Intrinsics;

public final class RefreshTokenObserver implements y {
    public final MainActivity activity;

    public RefreshTokenObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override // c.t.y
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        Boolean it = (Boolean) obj;
        Intrinsics.f(activity, "this$0");
        Intrinsics.e(it, "it");
        // Only true schedules a refresh. False leaves any existing schedule alone, and a null
        // value throws.
        if (it.booleanValue()) {
            RefreshTokenService.scheduleRefreshToken(activity);
        }
    }
}
