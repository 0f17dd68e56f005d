/*
 * Click handler that leaves the vault-creation confirmation screen by popping the fragment's
 * navigation back stack down to the vault landing destination.
 */
package app.vaults.goals;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.vaults.VaultCreateConfirmFragment;

public final class VaultCreateConfirmBackListener implements View.OnClickListener {

    public final VaultCreateConfirmFragment fragment;

    public VaultCreateConfirmBackListener(VaultCreateConfirmFragment vaultCreateConfirmFragment) {
        this.fragment = vaultCreateConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        VaultCreateConfirmFragment vaultCreateConfirmFragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(vaultCreateConfirmFragment);
        // Passing false for inclusive keeps the landing destination on the stack, so it becomes
        // the visible screen, and every entry above it is removed.
        controller.popBackStack(R.id.vault_landing_fragment, false);
    }
}
