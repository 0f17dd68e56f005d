/*
 * Click handler on the vault-name screen. It builds a general-type Vault from the trimmed name,
 * then navigates to the transfer-money step, passing the screen title, the new vault and a page
 * type in the arguments bundle.
 */
package app.vaults.goals;

import android.view.View;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.vaults.VaultCreateNameFragment;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultType;

public final class VaultCreateNameClickListener implements View.OnClickListener {

    public final VaultCreateNameFragment fragment;

    public VaultCreateNameClickListener(VaultCreateNameFragment vaultCreateNameFragment) {
        this.fragment = vaultCreateNameFragment;
    }

    @Override
    public final void onClick(View view) {
        VaultCreateNameFragment vaultCreateNameFragment = this.fragment;
        VaultType vaultType = VaultType.VAULT_GENERAL;
        // requireView() throws IllegalStateException when the fragment has no view. Trimming
        // removes surrounding spaces, so "  Trip " becomes "Trip".
        String obj = kotlin.text.StringsKt.trim(((EditText) vaultCreateNameFragment.requireView().findViewById(R.id.edit_vault_create_name)).getText().toString()).toString();
        // Only the name and the VAULT_GENERAL type are set; every other constructor field is null.
        Vault vault = new Vault(null, obj, vaultType, null, null, null, null, null, null, null, null, null, null);
        NavController controller = NavHostFragment.findNavController(vaultCreateNameFragment);
        // These bundle keys must match the ones the destination reads. The page type is passed as
        // the integer 1.
        controller.navigate(R.id.vault_create_name_start_transfer_money, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("navigation_title", vaultCreateNameFragment.getString(R.string.vault_create_general_title)), new kotlin.Pair<>("vault_transfer_vault_value", vault), new kotlin.Pair<>("vault_transfer_page_type", 1)), null);
    }
}
