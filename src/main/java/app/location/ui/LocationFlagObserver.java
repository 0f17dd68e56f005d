package app.location.ui;

import c.t.y;

import com.aldania.core.features.location.LocationDetailFragment;

import i.b0.c.l_2;

/**
 * Copies each Boolean it receives into awaitingResponse, which controls whether
 * LocationErrorObserver shows an error.
 */
public final class LocationFlagObserver implements y {
    public final LocationDetailFragment fragment;

    public LocationFlagObserver(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override // c.t.y
    public final void a(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        Boolean shouldFetch = (Boolean) obj;
        int fragmentCode = LocationDetailFragment.fragmentCode;
        l_2.f(locationDetailFragment, "this$0");
        l_2.e(shouldFetch, "it");
        locationDetailFragment.awaitingResponse = shouldFetch;
    }
}
