/*
 * Observes errors given as string resource ids. Only while shouldFitBounds is set, it clears that
 * flag, reports a FAILED result to the reporting event if one is present, and shows the resolved
 * message.
 */
package app.location.ui;

import androidx.lifecycle.Observer;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.core.features.location.LocationDetailReportingEvent;
import com.aldania.core.managers.analytics.Report;

import kotlin.jvm.internal.Intrinsics;

public final class LocationErrorObserver implements Observer {
    public final LocationDetailFragment fragment;

    public LocationErrorObserver(LocationDetailFragment locationDetailFragment) {
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        Integer num = (Integer) obj;
        if (locationDetailFragment.shouldFitBounds) {
            // The flag is cleared first, so later errors are ignored until something sets
            // shouldFitBounds again, for example LocationFlagObserver receiving true.
            locationDetailFragment.shouldFitBounds = false;
            LocationDetailReportingEvent locationDetailReportingEvent = locationDetailFragment.reportingEvent;
            if (locationDetailReportingEvent != null) {
                locationDetailReportingEvent.onResult(Report.Property.API.Result.FAILED);
            }
            // A null resource id fails here and throws after the flag is cleared and the failure
            // is reported, so no message is shown.
            Intrinsics.checkNotNullExpressionValue(num, "stringRes");
            String string = locationDetailFragment.getString(num.intValue());
            locationDetailFragment.displayError("", null, string, null, null, null, null, null);
        }
    }
}
