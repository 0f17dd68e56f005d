/*
 * Copies each observed Boolean into the fragment's shouldFitBounds flag, which
 * LocationErrorObserver reads and clears.
 */
package app.location.ui;

import androidx.lifecycle.Observer;

import com.aldania.core.features.location.LocationDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFlagObserver implements Observer {
    public final LocationDetailFragment fragment;

    public LocationFlagObserver(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        Boolean shouldFetch = (Boolean) obj;
        // A null value fails this check and throws, so the flag keeps its previous value.
        Intrinsics.checkNotNullExpressionValue(shouldFetch, "it");
        locationDetailFragment.shouldFitBounds = shouldFetch;
    }
}
