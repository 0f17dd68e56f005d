/*
 * Handles the cashback rewards summary status on the grid dashboard. It always dismisses the
 * progress dialog first. It then either routes to a purchase or no-purchase landing screen, or
 * shows an error modal. The routing choice reads the summary already stored on the fragment's
 * landing view model, and navigation uses the NavController supplied at construction.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel;
import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.core.features.dashboard.CbrErrorDialogListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse;

import app.money.ConsumableValue;

import network.gateway.ResultStatus;

public final class CbrSummaryObserver implements Observer {
    public final GridDashboardFragment fragment;
    public final NavController navController;

    public CbrSummaryObserver(GridDashboardFragment gridDashboardFragment, NavController navController) {
        this.fragment = gridDashboardFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object obj) {
        GridDashboardFragment fragment = this.fragment;
        NavController navController = this.navController;
        ConsumableValue value = (ConsumableValue) obj;
        // The dialog is dismissed before the null checks, so even a null wrapper or a null
        // consumed status closes it.
        fragment.dismissProgressDialog();
        if (value != null) {
            ResultStatus status = (ResultStatus) value.consume();
            if (status != null) {
                // Branches on the enum's position. Ordinal 0 reads the summary, ordinal 1 shows
                // the error modal, and any other ordinal does nothing beyond closing the dialog.
                int ordinal = status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                        String title = fragment.getString(R.string.generic_error_title);
                        String message = fragment.getString(R.string.cash_bach_rewards_error_msg);
                        String okText = fragment.getString(R.string.OK);
                        StandardThemedModal.IconType iconType = StandardThemedModal.IconType.CLOSE_ERROR;
                        CbrErrorDialogListener listener = new CbrErrorDialogListener();
                        // The modal is shown on the activity's fragment manager under this
                        // fragment's tag, not on the child fragment manager.
                        new StandardThemedModal(modalType, iconType, title, message, null, okText, null, null, null, listener,
                                false).show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                    }
                } else {
                    CBRActivePurchaseLandingViewModel landingViewModel = fragment.mCBRActivePurchaseLandingViewModel;
                    CashbackRewardsSummaryResponse summary = landingViewModel.getSummaryResponse();
                    // A missing summary leaves the user on the dashboard with no message.
                    if (summary != null) {
                        // True opens the purchase landing and false opens the no-purchase landing.
                        // Both navigations pass no arguments.
                        if (summary.getHaspurchased()) {
                            navController.navigate(R.id.action_settings_start_cbr_purchase_landing, null);
                        } else {
                            navController.navigate(R.id.action_settings_start_cbr_no_purchase_landing, null);
                        }
                    }
                }
            }
        }
    }
}
