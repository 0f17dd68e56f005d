/*
 * Handles a status emitted for the dashboard's vaults entry. It dismisses the progress dialog,
 * shows a generic error if the status is Failed, and otherwise navigates to the vaults screen and
 * asks it to refresh the balance.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.dashboard.GridDashboardFragment;

import kotlin.Pair;

import network.gateway.ResultStatus;

public final class VaultsNavigationObserver implements Observer {
    public final GridDashboardFragment fragment;
    public final NavController navController;

    public VaultsNavigationObserver(GridDashboardFragment gridDashboardFragment, NavController navController) {
        this.fragment = gridDashboardFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object obj) {
        GridDashboardFragment fragment = this.fragment;
        NavController navController = this.navController;
        ResultStatus status = (ResultStatus) obj;
        fragment.dismissProgressDialog();
        // Only Failed counts as an error. Success, any other status and null all navigate.
        if (status == ResultStatus.Failed) {
            // Only the message is given; the title and every other argument are null.
            String message = fragment.getString(R.string.generic_error_msg);
            // the int mask selects which arguments take their default values
            fragment.displayError(null, null, message, null, null, null, null, null);
        } else {
            Pair[] pairs = new Pair[1];
            Boolean refresh = Boolean.TRUE;
            // The destination receives request_key_refresh_balance set to true, and the navigation
            // options are null.
            pairs[0] = new Pair<>("request_key_refresh_balance", refresh);
            navController.navigate(R.id.action_dashboard_to_vaults, androidx.core.os.BundleKt.bundleOf(pairs), null);
        }
    }
}
