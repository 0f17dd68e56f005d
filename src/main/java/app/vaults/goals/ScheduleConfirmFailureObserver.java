/*
 * Handles a schedule-confirmation result. Failed shows the common error dialog with an
 * InitObserverLandingNavigationOnFailure built on the fragment. Any other status opens the success
 * page.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment;
import com.aldania.core.features.vaults.InitObserverLandingNavigationOnFailure;
import network.gateway.ResultStatus;

public final class ScheduleConfirmFailureObserver implements Observer {
    public final VaultGeneralScheduleConfirmFragment fragment;

    public ScheduleConfirmFailureObserver(VaultGeneralScheduleConfirmFragment vaultGeneralScheduleConfirmFragment) {
        this.fragment = vaultGeneralScheduleConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultGeneralScheduleConfirmFragment vaultGeneralScheduleConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Only Failed counts as an error. Success and every other value, null included, end in
        // startSuccessPage.
        if (resultStatus == ResultStatus.Failed) {
            // The InitObserverLandingNavigationOnFailure object sits in the seventh displayError
            // slot, and the eighth slot stays null.
            vaultGeneralScheduleConfirmFragment.displayError(vaultGeneralScheduleConfirmFragment.getString(R.string.common_error_title), null, vaultGeneralScheduleConfirmFragment.getString(R.string.common_error_text), null, null, null, new InitObserverLandingNavigationOnFailure(vaultGeneralScheduleConfirmFragment), null);
        } else {
            vaultGeneralScheduleConfirmFragment.startSuccessPage();
        }
    }
}
