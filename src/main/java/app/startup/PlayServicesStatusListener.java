package app.startup;

import android.app.Application;

import com.google.android.gms.common.GoogleApiAvailability;

import app.core.Logger;

/**
 * Handles the SDK's initialization status. A FAILED status only logs.
 */
public final class PlayServicesStatusListener implements e.m.a.f_2.a {
    public final Application app;

    public PlayServicesStatusListener(Application app) {
        this.app = app;
    }

    @Override // e.m.a.f_2.a
    public final void a(e.m.a.a status) {
        if (status.j() != e.m.a.a.a_2.FAILED) {
            if (status.j() == e.m.a.a.a_2.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
                // A user-resolvable Play Services error gets a system notification. Otherwise at
                // most one message is logged, e() checked before i(). Other non-FAILED statuses do
                // nothing.
                if (GoogleApiAvailability.getInstance().isUserResolvableError(status.g())) {
                    GoogleApiAvailability.getInstance().showErrorNotification(app, status.g());
                } else if (status.e()) {
                    Logger.error("AppLog", "No location permission for Geofence message");
                } else if (status.i()) {
                    Logger.error("AppLog",
                            "Google Play Services attempted to update your SSL providers but failed.");
                }
            }
        } else {
            Logger.error("AppLog", "SFMC sdk is unusable");
        }
    }
}
