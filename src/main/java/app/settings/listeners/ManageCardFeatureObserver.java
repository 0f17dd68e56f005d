/*
 * Watches feature-control updates and refreshes the manage-card fragment's feature controls,
 * except for one emission that is skipped after the loaded flag is set.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

public final class ManageCardFeatureObserver implements Observer<FeatureControlManager.FeatureControl> {
    public final ManageCardFragment fragment;

    public ManageCardFeatureObserver(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onChanged(FeatureControlManager.FeatureControl featureControl) {
        ManageCardFragment manageCardFragment = this.fragment;
        // loaded works as a one-shot skip: the first emission after it is set only clears it, and
        // each later emission calls refreshFeatureControls. The emitted value itself is never
        // read.
        if (manageCardFragment.loaded) {
            manageCardFragment.loaded = false;
        } else {
            manageCardFragment.refreshFeatureControls();
        }
    }
}
