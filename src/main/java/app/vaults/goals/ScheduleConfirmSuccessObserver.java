/*
 * Opens the success page only for Success. Every other status, null included, shows an error with
 * the common title, the generic message and an InitObserverLandingNavigationOnFailure in the
 * seventh slot.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment;
import com.aldania.core.features.vaults.InitObserverLandingNavigationOnFailure;
import network.gateway.ResultStatus;

public final class ScheduleConfirmSuccessObserver implements Observer {
    public final VaultGeneralScheduleConfirmFragment fragment;

    public ScheduleConfirmSuccessObserver(VaultGeneralScheduleConfirmFragment vaultGeneralScheduleConfirmFragment) {
        this.fragment = vaultGeneralScheduleConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultGeneralScheduleConfirmFragment vaultGeneralScheduleConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The test is negated, so unknown or intermediate statuses also land on the error dialog
        // rather than being ignored.
        if (resultStatus != ResultStatus.Success) {
            vaultGeneralScheduleConfirmFragment.displayError(vaultGeneralScheduleConfirmFragment.getString(R.string.common_error_title), null, vaultGeneralScheduleConfirmFragment.getString(R.string.generic_error_msg), null, null, null, new InitObserverLandingNavigationOnFailure(vaultGeneralScheduleConfirmFragment), null);
        } else {
            vaultGeneralScheduleConfirmFragment.startSuccessPage();
        }
    }
}
