/*
 * Maps a schedule-confirmation result onto the screen. Success opens the success page and Failed
 * shows the generic error dialog. Any other status does nothing, so intermediate values leave the
 * screen unchanged.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.VaultGeneralScheduleConfirmFragment;
import com.aldania.core.features.vaults.InitObserverLandingNavigationOnFailure;
import network.gateway.ResultStatus;

public final class ScheduleConfirmStateObserver implements Observer {
    public final VaultGeneralScheduleConfirmFragment fragment;

    public ScheduleConfirmStateObserver(VaultGeneralScheduleConfirmFragment vaultGeneralScheduleConfirmFragment) {
        this.fragment = vaultGeneralScheduleConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultGeneralScheduleConfirmFragment vaultGeneralScheduleConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Both branches compare with ==, so a null value matches neither and is ignored.
        if (resultStatus == ResultStatus.Success) {
            vaultGeneralScheduleConfirmFragment.startSuccessPage();
        } else if (resultStatus == ResultStatus.Failed) {
            // Two separate InitObserverLandingNavigationOnFailure objects fill both the seventh
            // and the eighth slots. The sibling observers set only the seventh.
            vaultGeneralScheduleConfirmFragment.displayError(vaultGeneralScheduleConfirmFragment.getString(R.string.generic_error_title), null, vaultGeneralScheduleConfirmFragment.getString(R.string.generic_error_msg), null, null, null, new InitObserverLandingNavigationOnFailure(vaultGeneralScheduleConfirmFragment), new InitObserverLandingNavigationOnFailure(vaultGeneralScheduleConfirmFragment));
        }
    }
}
