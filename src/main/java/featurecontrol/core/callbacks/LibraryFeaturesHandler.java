package featurecontrol.core.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.core.FeatureControlLibrary;
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem;
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus;
import com.aldania.networkcorelib.connections.featuremanagement.data.Feature;
import com.aldania.networkcorelib.connections.featuremanagement.data.FeatureStatus;
import com.aldania.networkcorelib.connections.featuremanagement.data.Library;
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesResponse;

import java.util.HashMap;

/**
 * Turns a successful LibraryFeaturesResponse into a map from feature name to FeatureControlItem
 * for mutableControls. Null or unsuccessful responses are ignored.
 */
public final class LibraryFeaturesHandler implements Observer {
    public final FeatureControlLibrary library;

    public LibraryFeaturesHandler(FeatureControlLibrary featureControlLibrary) {
        this.library = featureControlLibrary;
    }

    @Override
    public final void onChanged(Object value) {
        FeatureControlLibrary featureControlLibrary = this.library;
        LibraryFeaturesResponse libraryFeaturesResponse = (LibraryFeaturesResponse) value;
        if (libraryFeaturesResponse != null && libraryFeaturesResponse.isSuccess()) {
            // A success with no library or no features still hands an empty map to
            // mutableControls.
            HashMap<String, FeatureControlItem> featureItems = new HashMap<>();
            Library library = libraryFeaturesResponse.getLibrary();
            if (library != null) {
                Iterable features = library.getFeatures();
                if (features != null) {
                    // Disabled features are Off, every other status is On.
                    for (Feature feature : (Iterable<Feature>) features) {
                        // With repeated feature names the last one wins. Maintenance-mode features
                        // also become On here; MaintenanceFeaturesHandler collects them
                        // separately.
                        featureItems.put(feature.getFeaturename(), new FeatureControlItem(feature.getFeaturename(), feature.getFeaturestatus() == FeatureStatus.disabled ? FeatureControlStatus.Off : FeatureControlStatus.On));
                    }
                }
            }
            featureControlLibrary.mutableControls.postValue(featureItems);
        }
    }
}
