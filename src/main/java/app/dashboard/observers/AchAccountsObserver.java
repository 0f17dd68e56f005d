/*
 * Handles the result of the grid dashboard's ACH account load. It takes the status out of a
 * ConsumableValue, closes the progress dialog and then routes the user. On success it reads the
 * bank accounts held by the fragment's achFlowViewModel and opens either the transfer screen or
 * the initial ACH screen. On failure it lets that view model handle an unavailable service or a
 * general error, or it shows a generic error dialog for one specific error code. Every branch
 * reads the view model's state as it is when the status arrives.
 */
package app.dashboard.observers;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;
import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;

import app.money.ConsumableValue;

import kotlin.Pair;

import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

import java.util.List;

public final class AchAccountsObserver implements Observer {
    /**
     * The fragment whose view model, navigation host and dialogs every branch uses. It is set
     * once, in the constructor.
     */
    public final GridDashboardFragment fragment;

    public AchAccountsObserver(GridDashboardFragment gridDashboardFragment) {
        this.fragment = gridDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GridDashboardFragment fragment = this.fragment;
        ConsumableValue value = (ConsumableValue) obj;
        // consume() may return null. Only a non-null status does any work, so the progress dialog
        // is dismissed only in that case.
        ResultStatus status = (ResultStatus) value.consume();
        if (status != null) {
            fragment.dismissProgressDialog();
            if (status == ResultStatus.Success) {
                AchFlowViewModel achFlowViewModel = fragment.achFlowViewModel;
                List<BankAccount> list = achFlowViewModel.getBankAccounts();
                // A null account list counts as zero. So a null or empty list goes to the initial
                // ACH screen, and one or more saved accounts go to the transfer screen.
                if ((list == null ? 0 : list.size()) > 0) {
                    // Both NavController arguments come from the same lookup on this fragment. The
                    // child fragment manager is passed along as well.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    NavController controller1 = NavHostFragment.findNavController(fragment);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Pair[] pairs = new Pair[1];
                    Integer preRequestFlow = 1;
                    // The transfer screen receives intent_key_pre_request_flow set to 1 in its
                    // argument bundle.
                    pairs[0] = new Pair<>("intent_key_pre_request_flow", preRequestFlow);
                    GDExtensionUtilsKt.navigateWithEligibility(controller, controller1, R.id.action_grid_dashboard_start_ach_transfer,
                            childFragmentManager, androidx.core.os.BundleKt.bundleOf(pairs));
                } else {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    NavController controller1 = NavHostFragment.findNavController(fragment);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Pair[] pairs = new Pair[1];
                    Integer preRequestFlow = 1;
                    pairs[0] = new Pair<>("intent_key_pre_request_flow", preRequestFlow);
                    // This uses the same key and value as the transfer branch; only the
                    // destination action differs.
                    GDExtensionUtilsKt.navigateWithEligibility(controller, controller1, R.id.action_grid_dashboard_start_ach_initial,
                            childFragmentManager, androidx.core.os.BundleKt.bundleOf(pairs));
                }
            } else {
                // Any status other than Success lands here. The unavailable flag is checked first,
                // so it wins over any error codes in the last response.
                AchFlowViewModel achFlowViewModel = fragment.achFlowViewModel;
                if (achFlowViewModel.achUnavailable) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    Resources resources = fragment.getResources();
                    achFlowViewModel.handleAchUnavailable(controller, resources);
                } else {
                    ApiResponse response = achFlowViewModel.lastResponse;
                    // A null last response skips this check and falls through to handleAchError.
                    // Only this exact code in the response's error list triggers the generic
                    // dialog.
                    if (response != null && response.getErrorCodes().contains(99999999)) {
                        String title = fragment.getString(R.string.common_error_title);
                        String message = fragment.getString(R.string.generic_error_msg);
                        fragment.displayError(title, null, message, null, null, null, null, null);
                    } else {
                        AchFlowViewModel achFlowViewModel1 = fragment.achFlowViewModel;
                        NavController controller = NavHostFragment.findNavController(fragment);
                        Resources resources = fragment.getResources();
                        // Remaining failures go back to the view model, together with the nav
                        // controller and resources, so it decides what to show.
                        achFlowViewModel1.handleAchError(controller, resources);
                    }
                }
            }
        }
    }
}
