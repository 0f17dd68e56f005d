/*
 * When the map camera stops moving, it reloads locations around the camera's target with the
 * fragment's current filter, but only while the fragment is resumed.
 */
package app.location.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.core.features.location.viewmodel.LocationDetailViewModel;

public final class LocationCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final LocationDetailFragment fragment;

    public LocationCameraIdleListener(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onCameraIdle() {
        LatLng latLng;
        LocationDetailFragment locationDetailFragment = this.fragment;
        GoogleMap googleMap = locationDetailFragment.googleMap;
        CameraPosition cameraPosition;
        // With no map or no camera position the target is null, and null latitude and longitude
        // are passed to the fetch instead of skipping it.
        if (googleMap != null && (cameraPosition = googleMap.getCameraPosition()) != null) {
            latLng = cameraPosition.target;
        } else {
            latLng = null;
        }
        // Idle events that arrive while the fragment is not resumed are dropped, not deferred.
        if (locationDetailFragment.isResumed()) {
            locationDetailFragment.getViewModel().fetchLocations(locationDetailFragment.filter, latLng == null ? null : Double.valueOf(latLng.latitude), latLng != null ? Double.valueOf(latLng.longitude) : null, "", "", com.aldania.core.domains.base.ProgressType.NONE);
        }
    }
}
