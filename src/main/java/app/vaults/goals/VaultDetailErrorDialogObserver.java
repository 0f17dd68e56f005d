/*
 * Shows the generic error dialog on the detail fragment when the observed status is Failed.
 * Success and every other status are ignored, so this only reports failures.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.VaultDetailFragment;
import network.gateway.ResultStatus;

public final class VaultDetailErrorDialogObserver implements Observer {
    public final VaultDetailFragment fragment;

    public VaultDetailErrorDialogObserver(VaultDetailFragment vaultDetailFragment) {
        this.fragment = vaultDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultDetailFragment vaultDetailFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The == test also means a null value is ignored rather than shown as an error.
        if (resultStatus == ResultStatus.Failed) {
            vaultDetailFragment.displayError(vaultDetailFragment.getString(R.string.generic_error_title), null, vaultDetailFragment.getString(R.string.generic_error_msg), null, null, null, null, null);
        }
    }
}
