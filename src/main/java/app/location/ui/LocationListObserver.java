/*
 * Receives a fetched location list and stores it on the fragment. It then redraws the markers,
 * sorts the stored list with LocationDistanceComparator, reports SUCCESS, and shows the list if it
 * is not null.
 */
package app.location.ui;

import androidx.lifecycle.Observer;

import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.core.features.location.LocationDistanceComparator;
import com.aldania.core.features.location.LocationDetailReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.locations.data.Location;

import java.util.ArrayList;
import java.util.List;

public final class LocationListObserver implements Observer {
    public final LocationDetailFragment fragment;

    public LocationListObserver(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        ArrayList locationList = (ArrayList) obj;
        locationDetailFragment.locations = locationList;
        // Markers are updated before sorting, so they are built from the list in the order it
        // arrived; the sort then reorders that same list in place before it is shown.
        locationDetailFragment.updateMarkers();
        List currentLocations = locationDetailFragment.locations;
        // Lists with zero or one element are left unsorted.
        if (currentLocations != null && currentLocations.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(currentLocations, new LocationDistanceComparator(locationDetailFragment));
        }
        LocationDetailReportingEvent locationDetailReportingEvent = locationDetailFragment.reportingEvent;
        if (locationDetailReportingEvent != null) {
            locationDetailReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
        }
        ArrayList<Location> arrayList = locationDetailFragment.locations;
        // A null list still reports SUCCESS above but shows nothing.
        if (arrayList == null) {
            return;
        }
        locationDetailFragment.showLocationList(arrayList);
    }
}
