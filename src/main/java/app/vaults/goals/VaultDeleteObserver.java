/*
 * Reacts to the result of deleting a vault. On Success it navigates to the shared end page with a
 * check-mark icon, a deleted title, an optional subtitle and a done button; on any other status it
 * shows the generic error. The end-page content is passed as a CommonEndPageParam under the
 * "extra_param" key.
 */
package app.vaults.goals;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.common.CommonEndPageParam;
import com.aldania.core.features.vaults.VaultDeleteFragment;
import com.aldania.core.features.vaults.VaultDeleteSuccessPageParam;
import network.gateway.ResultStatus;

public final class VaultDeleteObserver implements androidx.lifecycle.Observer {
    public final VaultDeleteFragment fragment;

    public VaultDeleteObserver(VaultDeleteFragment vaultDeleteFragment) {
        this.fragment = vaultDeleteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultDeleteFragment vaultDeleteFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            String string = vaultDeleteFragment.getString(R.string.vault_dialog_deleted_title);
            String string2;
            // Only delete type 2 gets the card subtitle; every other type gets an empty subtitle.
            if (vaultDeleteFragment.getVaultDeleteType() == 2) {
                string2 = vaultDeleteFragment.getString(R.string.vault_dialog_deleted_card_title);
            } else {
                string2 = "";
            }
            // A VaultDeleteSuccessPageParam bound to this fragment fills the slot after the button
            // label, and the last four slots are null.
            CommonEndPageParam commonEndPageParam = new CommonEndPageParam(R.drawable.ic_flex_check_mark_thin, string, string2, vaultDeleteFragment.getString(R.string.done), new VaultDeleteSuccessPageParam(vaultDeleteFragment), null, null, null, null);
            NavController controller = NavHostFragment.findNavController(vaultDeleteFragment);
            controller.navigate(R.id.common_end_page_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_param", commonEndPageParam)), null);
            return;
        }
        String string3 = vaultDeleteFragment.getString(R.string.generic_error_title);
        String string4 = vaultDeleteFragment.getString(R.string.generic_error_msg);
        // A null status also ends up here. All the action arguments are passed as null.
        vaultDeleteFragment.displayError(string3, null, string4, null, null, null, null, null);
    }
}
