package app.location.ui;

import com.aldania.core.features.location.LocationDetailFragment;

import i.b0.c.l_2;

/**
 * Stores the Boolean result on the fragment. A null result is stored as null, not treated as
 * false.
 */
public final class LocationResultCallback implements c.a.e.a {
    public final LocationDetailFragment fragment;

    public LocationResultCallback(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override // c.a.e.a
    public final void onActivityResult(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int fragmentCode = LocationDetailFragment.fragmentCode;
        l_2.f(locationDetailFragment, "this$0");
        locationDetailFragment.permissionResult = bool;
    }
}
