/*
 * Shared success callback for a last-location request that stores each non-null Location in
 * LocationDataManager; a null result is ignored, so any previously stored location stays.
 */
package app.ellanor.ui;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.aldania.core.managers.LocationDataManager;

public final class LastLocationListener implements OnSuccessListener {

    static {
        INSTANCE = new LastLocationListener();
    }

    public static final LastLocationListener INSTANCE;

    @Override
    public final void onSuccess(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            LocationDataManager.INSTANCE.setLastLocation(location);
        }
    }
}
