/*
 * Runnable that sets the fragment's permissionRequested flag back to false when it runs; its body
 * matches LocationFlagResetRunnable.
 */
package app.location.ui;

import com.aldania.core.features.location.LocationDetailFragment;

public final class LocationFlagClearRunnable implements Runnable {
    public final LocationDetailFragment fragment;

    public LocationFlagClearRunnable(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void run() {
        LocationDetailFragment locationDetailFragment = this.fragment;
        locationDetailFragment.permissionRequested = false;
    }
}
