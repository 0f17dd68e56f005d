/*
 * Receives the Marketing Cloud SDK's initialization status and reports problems for the
 * application. A FAILED status is logged as an unusable SDK. A status with degraded functionality
 * may raise a Play Services notification or log one specific error.
 */
package app.startup;

import android.app.Application;

import com.google.android.gms.common.GoogleApiAvailability;

import app.core.Logger;
import mc.sdk.core.EventBus;
import mc.sdk.core.SdkStatus;

public final class PlayServicesStatusListener implements EventBus.InitCallback {
    public final Application app;

    public PlayServicesStatusListener(Application app) {
        this.app = app;
    }

    @Override
    public final void complete(SdkStatus status) {
        if (status.getStatus() != SdkStatus.InitStatus.FAILED) {
            if (status.getStatus() == SdkStatus.InitStatus.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
                // A user-resolvable Play Services error gets a system notification. Otherwise at
                // most one message is logged, the location error checked before the SSL one. Other non-FAILED statuses do
                // nothing.
                if (GoogleApiAvailability.getInstance().isUserResolvableError(status.getPlayServicesStatus())) {
                    // showErrorNotification posts the system notification for this Play Services
                    // status code, using the application as its context.
                    GoogleApiAvailability.getInstance().showErrorNotification(app, status.getPlayServicesStatus());
                } else if (status.isLocationsError()) {
                    Logger.errorTagged("AppLog", "No location permission for Geofence message");
                } else if (status.isSslProviderEnablementError()) {
                    Logger.errorTagged("AppLog",
                            "Google Play Services attempted to update your SSL providers but failed.");
                }
            }
        } else {
            Logger.errorTagged("AppLog", "SFMC sdk is unusable");
        }
    }
}
