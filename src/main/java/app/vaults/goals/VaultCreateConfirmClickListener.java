/*
 * Click handler that submits a new general vault. It reads the vault being created, the entered
 * amount and fromVaultInfo from the fragment, builds an AddVaultRequest and hands all three to the
 * view model's addVaultAndTransfer in a single call. If any of the three fragment properties is
 * still unset, an uninitialized-property exception naming it is thrown, so the fragment must fill
 * them before this listener can run.
 */
package app.vaults.goals;

import android.view.View;

import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.vaults.VaultCreateConfirmFragment;
import com.aldania.core.features.vaults.viewmodel.VaultCreateConfirmViewModel;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest;

public final class VaultCreateConfirmClickListener implements View.OnClickListener {

    public final VaultCreateConfirmFragment fragment;

    public VaultCreateConfirmClickListener(VaultCreateConfirmFragment vaultCreateConfirmFragment) {
        this.fragment = vaultCreateConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        VaultCreateConfirmFragment vaultCreateConfirmFragment = this.fragment;
        VaultCreateConfirmViewModel viewModel = vaultCreateConfirmFragment.getViewModel();
        Vault vault = vaultCreateConfirmFragment.vaultInfo;
        if (vault != null) {
            String vaultName = vault.getVaultName();
            // A vault with no name is sent with an empty string instead of failing.
            if (vaultName == null) {
                vaultName = "";
            }
            String str = vaultCreateConfirmFragment.amount;
            if (str == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("amount");
                throw null;
            }
            Vault vault2 = vaultCreateConfirmFragment.fromVaultInfo;
            if (vault2 != null) {
                // Only the name and the fixed type string "general" are filled in; the remaining
                // four request fields stay null.
                AddVaultRequest addVaultRequest = new AddVaultRequest(vaultName, "general", null, null, null, null);
                // The amount goes through as the raw string held by the fragment, with no parsing
                // or checking here.
                viewModel.addVaultAndTransfer(addVaultRequest, str, vault2);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fromVaultInfo");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vaultInfo");
        throw null;
    }
}
