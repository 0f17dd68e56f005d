/*
 * On a successful location lookup it records the device location, animates the map to it at zoom
 * 12, and fetches locations around it using the fragment's filter.
 */
package app.location.ui;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.core.features.location.viewmodel.LocationDetailViewModel;
import com.aldania.core.managers.LocationDataManager;

public final class LocationSuccessListener implements OnSuccessListener {
    public final LocationDetailFragment fragment;

    public LocationSuccessListener(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        Location location = (Location) obj;
        // A null location leaves the shared last location, the camera and the location list
        // untouched.
        if (location == null) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        LocationDataManager.INSTANCE.setLastLocation(location);
        GoogleMap googleMap = locationDetailFragment.googleMap;
        // If there is no map yet, the camera step is skipped, but the fetch below still runs.
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));
        }
        // Unlike the camera-idle path, this fetch does not check whether the fragment is resumed.
        locationDetailFragment.getViewModel().fetchLocations(locationDetailFragment.filter, location.getLatitude(), location.getLongitude(), "", "", com.aldania.core.domains.base.ProgressType.NONE);
    }
}
