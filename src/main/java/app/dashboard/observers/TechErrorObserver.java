/*
 * Shows the technical error dialog whenever the feature eligibility view model publishes a network
 * error, after dismissing the progress dialog. It then posts null back to the same error LiveData,
 * and the null check here turns that follow-up emission into a no-op.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.core.features.dashboard.ClientTimeoutAction;

public final class TechErrorObserver implements Observer {
    public final GridDashboardFragment fragment;

    public TechErrorObserver(GridDashboardFragment gridDashboardFragment) {
        this.fragment = gridDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GridDashboardFragment fragment = this.fragment;
        GDNetworkError error = (GDNetworkError) obj;
        if (error != null) {
            fragment.dismissProgressDialog();
            // The field is typed as UILoadingViewModel, so mutableError comes from that base type.
            // postValue delivers the null later on the main thread, after the dialog below has
            // been requested.
            UILoadingViewModel featureEligibilityViewModel = fragment.featureEligibilityViewModel;
            // clear the error so it is shown only once
            featureEligibilityViewModel.mutableError.postValue(null);
            String title = fragment.getString(R.string.tech_error_dialog_title);
            String message = fragment.getString(R.string.tech_error_dialog_content);
            // A ClientTimeoutAction built on this fragment is handed to the dialog together with
            // the OK label.
            fragment.displayError(title, null, message, fragment.getString(R.string.OK), null, null,
                    new ClientTimeoutAction(fragment), null);
        }
    }
}
