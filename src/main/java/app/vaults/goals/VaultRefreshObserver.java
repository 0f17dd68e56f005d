/*
 * When the observed status is Success, rebuilds the fragment's vaultsList through
 * buildTransferTargets(false). Other statuses keep the previous list.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.core.features.vaults.VaultDetailFragment;
import network.gateway.ResultStatus;

public final class VaultRefreshObserver implements Observer {
    public final VaultDetailFragment fragment;

    public VaultRefreshObserver(VaultDetailFragment vaultDetailFragment) {
        this.fragment = vaultDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultDetailFragment vaultDetailFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            // The list is replaced wholesale, not merged, so entries from earlier builds do not
            // survive.
            vaultDetailFragment.vaultsList = vaultDetailFragment.buildTransferTargets(false);
        }
    }
}
