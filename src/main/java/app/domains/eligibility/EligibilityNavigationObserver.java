/*
 * Navigates to the eligibility pre-request destination when a one-shot feature name is emitted.
 * The ConsumableValue is consumed to a LibraryFeatureName. When that name is present, the
 * fragment's NavController gives its current destination id, and a bundle carrying that id, the
 * pre-request id, the ACTION type and the feature name is passed to navigate.
 */
package app.domains.eligibility;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.eligibility.data.EligibilityPreRequestActionType;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import app.money.ConsumableValue;

public final class EligibilityNavigationObserver implements Observer {

    public final Fragment fragment;

    public EligibilityNavigationObserver(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment this_setFeatureEligibilityObserver = fragment;
        ConsumableValue consumableValue = (ConsumableValue)obj;
        FeatureControlManager.LibraryFeatureName libraryFeatureName =null;
        boolean check = consumableValue != null;
        if(check){
            libraryFeatureName = (FeatureControlManager.LibraryFeatureName) consumableValue.consume();
        }
        // Both a null emission and a null consumed name leave libraryFeatureName null, which skips
        // navigation.
        boolean check2 = libraryFeatureName == null;
        if(!check2){
            NavController navigate_controller =NavHostFragment.findNavController(this_setFeatureEligibilityObserver);

            NavDestination navDestination = navigate_controller.getCurrentDestination();
            // The controller must have a current destination, since its id is read with no null
            // check.
            int  now_id = navDestination.getId();

            Bundle bundle = new Bundle();
            // The current destination is recorded as start_destination so the pre-request screen
            // knows where the user came from.
            bundle.putInt("start_destination", now_id);
            bundle.putInt("end_destination", R.id.eligibility_pre_request);
            bundle.putSerializable("action_type", EligibilityPreRequestActionType.ACTION);
            // The enum is put into the bundle as a Serializable, so the receiving side must read
            // it back with the same key.
            bundle.putSerializable("library_feature_name", libraryFeatureName);

            navigate_controller.navigate(R.id.eligibility_pre_request, bundle, null);
        }

    }
}
