/*
 * On each balance-load result, refreshes the vault shown by the detail fragment from the latest
 * VaultsResponse in the BalanceViewModel. It matches vaults by id and rebinds the detail view
 * model. A fragment flag can swallow one Success, and any other status shows the generic error.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.vaults.VaultDetailFragment;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse;
import kotlin.jvm.internal.Intrinsics;
import network.gateway.ResultStatus;

import java.util.ArrayList;
import java.util.List;

public final class VaultBalanceLoadObserver implements Observer {
    public final VaultDetailFragment fragment;

    public VaultBalanceLoadObserver(VaultDetailFragment vaultDetailFragment) {
        this.fragment = vaultDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultDetailFragment vaultDetailFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Every status except Success, null included, goes to the error call at the bottom.
        if (resultStatus == ResultStatus.Success) {
            // When the flag is set, this update is skipped once
            if (vaultDetailFragment.autoLoadEnabled) {
                // Clearing the flag before returning lets the next Success through.
                vaultDetailFragment.autoLoadEnabled = false;
                return;
            }
            BalanceViewModel balanceViewModel = vaultDetailFragment.balanceViewModel;
            VaultsResponse vaultsResponse = balanceViewModel.vaultsResponse;
            // A null response or a null list becomes an empty list, so the loop runs zero times
            // and the shown vault is kept.
            List<Vault> vaults = vaultsResponse == null ? null : vaultsResponse.getVaults();
            if (vaults == null) {
                vaults = new ArrayList<>();
            }
            // Refresh the shown vault from the reloaded list
            for (Vault vault : vaults) {
                String vaultId = vault.getVaultId();
                Vault vault2 = vaultDetailFragment.vault;
                // areEqual is null-safe. With no current vault the target id is null, so only an
                // entry whose own id is null would match.
                if (Intrinsics.areEqual(vaultId, vault2 == null ? null : vault2.getVaultId())) {
                    vaultDetailFragment.vault = vault;
                    // There is no break. If two entries share the id, each is bound in turn and
                    // the last one stays.
                    vaultDetailFragment.getViewModel().bindVault(vault);
                }
            }
            return;
        }
        vaultDetailFragment.displayError(vaultDetailFragment.getString(R.string.generic_error_title), null, vaultDetailFragment.getString(R.string.generic_error_msg), null, null, null, null, null);
    }
}
