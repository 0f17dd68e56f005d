/*
 * Collects the names of features in maintenance mode from a successful LibraryFeaturesResponse and
 * posts them as a set to the library's mutableMaintenanceFeatures. Null or unsuccessful responses
 * post nothing, so the last posted set stays in place.
 */
package featurecontrol.core.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.core.FeatureControlLibrary;
import com.aldania.networkcorelib.connections.featuremanagement.data.Feature;
import com.aldania.networkcorelib.connections.featuremanagement.data.FeatureStatus;
import com.aldania.networkcorelib.connections.featuremanagement.data.Library;
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesResponse;

import java.util.HashSet;

public final class MaintenanceFeaturesHandler implements Observer {
    public final FeatureControlLibrary library;

    public MaintenanceFeaturesHandler(FeatureControlLibrary featureControlLibrary) {
        this.library = featureControlLibrary;
    }

    @Override
    public final void onChanged(Object value) {
        FeatureControlLibrary featureControlLibrary = this.library;
        LibraryFeaturesResponse libraryFeaturesResponse = (LibraryFeaturesResponse) value;
        if (libraryFeaturesResponse != null && libraryFeaturesResponse.isSuccess()) {
            // A success with no library or no feature list still posts an empty set, replacing any
            // earlier maintenance names.
            HashSet<String> maintenanceFeatures = new HashSet<>();
            Library library = libraryFeaturesResponse.getLibrary();
            if (library != null) {
                Iterable features = library.getFeatures();
                if (features != null) {
                    for (Feature feature : (Iterable<Feature>) features) {
                        // Only maintenancemode counts: features a (disabled), b and c (both
                        // maintenancemode) give the set {b, c}, and a repeated name is kept once.
                        if (feature.getFeaturestatus() == FeatureStatus.maintenancemode) {
                            maintenanceFeatures.add(feature.getFeaturename());
                        }
                    }
                }
            }
            featureControlLibrary.mutableMaintenanceFeatures.postValue(maintenanceFeatures);
        }
    }
}
