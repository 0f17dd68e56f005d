/*
 * Rebuilds the manage-card options list whenever the observed data changes, but only while the
 * view model's provisioningActive flag is set. The flag is then cleared, so later emissions do
 * nothing until something sets it again.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.NestedListView;
import com.aldania.core.features.settings.ManageCardFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ManageCardListObserver implements Observer {

    public final ManageCardFragment fragment;

    public ManageCardListObserver(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageCardFragment fragment = this.fragment;
        // requireView throws if the fragment has no view, so this observer must only fire while
        // the view exists.
        if (((NestedListView) fragment.requireView().findViewById(R.id.list_manage_card)) != null && fragment.getViewModel().provisioningActive) {
            NestedListView nestedListView = (NestedListView) fragment.requireView().findViewById(R.id.list_manage_card);
            Intrinsics.checkNotNullExpressionValue(nestedListView, "list_manage_card");
            fragment.setupOptions(nestedListView);
            fragment.getViewModel().provisioningActive = false;
        }
    }
}
