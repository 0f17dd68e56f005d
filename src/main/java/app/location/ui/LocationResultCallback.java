/*
 * Stores the Boolean result of an activity-result launch in the fragment's
 * locationPermissionGranted field.
 */
package app.location.ui;

import com.aldania.core.features.location.LocationDetailFragment;

public final class LocationResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public final LocationDetailFragment fragment;

    public LocationResultCallback(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // The value is only stored; no fetch and no UI update follow from here.
        locationDetailFragment.locationPermissionGranted = bool;
    }
}
