/*
 * Observes a ResultStatus for the vault-creation confirmation screen. Only ResultStatus.Failed
 * shows the fragment's error display, using the common error title and the generic message; every
 * other status, including null, is ignored.
 */
package app.vaults.goals;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.VaultCreateConfirmFragment;
import com.aldania.core.features.vaults.VaultCreateConfirmBackAction;
import network.gateway.ResultStatus;

public final class VaultCreateConfirmFailureObserver implements androidx.lifecycle.Observer {
    public final VaultCreateConfirmFragment fragment;

    public VaultCreateConfirmFailureObserver(VaultCreateConfirmFragment vaultCreateConfirmFragment) {
        this.fragment = vaultCreateConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultCreateConfirmFragment vaultCreateConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Failed) {
            String string = vaultCreateConfirmFragment.getString(R.string.common_error_title);
            String string2 = vaultCreateConfirmFragment.getString(R.string.generic_error_msg);
            // Only the title, the message and the seventh argument are set. That argument is a
            // VaultCreateConfirmBackAction bound to this fragment, and every other slot is null.
            vaultCreateConfirmFragment.displayError(string, null, string2, null, null, null, new VaultCreateConfirmBackAction(vaultCreateConfirmFragment), null);
        }
    }
}
