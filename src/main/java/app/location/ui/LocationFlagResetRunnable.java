/*
 * Runnable that clears the fragment's permissionRequested flag when it runs; it does the same as
 * LocationFlagClearRunnable.
 */
package app.location.ui;

import com.aldania.core.features.location.LocationDetailFragment;

public final class LocationFlagResetRunnable implements Runnable {
    public final LocationDetailFragment fragment;

    public LocationFlagResetRunnable(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void run() {
        LocationDetailFragment locationDetailFragment = this.fragment;
        locationDetailFragment.permissionRequested = false;
    }
}
