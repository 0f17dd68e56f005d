/*
 * Reacts to the result of deleting a vault. On Success it builds a confirmation end page that
 * names the deleted vault and navigates there through the fragment's NavController. Any other
 * status shows the generic error dialog. It reads the fragment's selectedVault and string
 * resources.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.common.CommonEndPageParam;
import com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment;
import com.aldania.core.features.vaults.VaultsDeleteSuccessPageParam;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import kotlin.Pair;
import network.gateway.ResultStatus;

public final class DeleteVaultResultObserver implements Observer {
    public final VaultsDeleteWithBalanceFragment fragment;

    public DeleteVaultResultObserver(VaultsDeleteWithBalanceFragment vaultsDeleteWithBalanceFragment) {
        this.fragment = vaultsDeleteWithBalanceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultsDeleteWithBalanceFragment vaultsDeleteWithBalanceFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Only Success reaches the end page. Every other status, and a null value, falls through
        // to the error call at the bottom.
        if (resultStatus == ResultStatus.Success) {
            String title = vaultsDeleteWithBalanceFragment.getString(R.string.vault_dialog_deleted_title);
            Object[] objArr = new Object[1];
            Vault vault = vaultsDeleteWithBalanceFragment.selectedVault;
            // A missing vault or a missing name becomes an empty string, so the format argument
            // passed to getString is never null.
            String vaultName = vault == null ? null : vault.getVaultName();
            if (vaultName == null) {
                vaultName = "";
            }
            objArr[0] = vaultName;
            String string = vaultsDeleteWithBalanceFragment.getString(R.string.vault_dialog_delete_saving_title, objArr);
            // The page param is built around the fragment and goes in next to the Done label. The
            // last four CommonEndPageParam arguments stay null.
            VaultsDeleteSuccessPageParam vaultsDeleteWithBalanceFragment$startDeleteVaultSuccessPage$pageParam$1 = new VaultsDeleteSuccessPageParam(vaultsDeleteWithBalanceFragment);
            CommonEndPageParam commonEndPageParam = new CommonEndPageParam(R.drawable.ic_flex_check_mark_thin, title, string, vaultsDeleteWithBalanceFragment.getString(R.string.done), vaultsDeleteWithBalanceFragment$startDeleteVaultSuccessPage$pageParam$1, null, null, null, null);
            NavController findNavController = NavHostFragment.findNavController(vaultsDeleteWithBalanceFragment);
            // The param travels in a Bundle under the key "extra_param", so the end page has to
            // read that same key. No NavOptions are given.
            findNavController.navigate(R.id.common_end_page_fragment, androidx.core.os.BundleKt.bundleOf(new Pair("extra_param", commonEndPageParam)), null);
            return;
        }
        // The title and message come from the generic error strings. Every other displayError slot
        // is null, so no extra actions are attached.
        vaultsDeleteWithBalanceFragment.displayError(vaultsDeleteWithBalanceFragment.getString(R.string.generic_error_title), null, vaultsDeleteWithBalanceFragment.getString(R.string.generic_error_msg), null, null, null, null, null);
    }
}
