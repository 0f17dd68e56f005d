/*
 * Observes the outcome of creating a vault together with its transfer. Success opens the
 * fragment's success page, and any other status, null included, shows an error with the
 * failed-transfer title and the generic message.
 */
package app.vaults.goals;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.VaultCreateConfirmFragment;
import com.aldania.core.features.vaults.VaultCreateConfirmSuccessAction;
import network.gateway.ResultStatus;

public final class VaultCreateConfirmResultObserver implements androidx.lifecycle.Observer {
    public final VaultCreateConfirmFragment fragment;

    public VaultCreateConfirmResultObserver(VaultCreateConfirmFragment vaultCreateConfirmFragment) {
        this.fragment = vaultCreateConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultCreateConfirmFragment vaultCreateConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The return after startSuccessPage keeps the error display from also running on success.
        if (resultStatus == ResultStatus.Success) {
            vaultCreateConfirmFragment.startSuccessPage();
            return;
        }
        String string = vaultCreateConfirmFragment.getString(R.string.ach_transfer_title_failed);
        String string2 = vaultCreateConfirmFragment.getString(R.string.generic_error_msg);
        // The title and message fill the first and third slots, and the only other argument is a
        // VaultCreateConfirmSuccessAction bound to this fragment.
        vaultCreateConfirmFragment.displayError(string, null, string2, null, null, null, new VaultCreateConfirmSuccessAction(vaultCreateConfirmFragment), null);
    }
}
