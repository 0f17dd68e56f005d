/*
 * Handles the one-time result of confirming a vault transfer. The observed value is a
 * ConsumableValue, and its consume() yields the ResultStatus. A null result is ignored; Success
 * navigates to the shared end page with a completion message and a done button; Failed shows one
 * of two error dialogs, chosen by the HTTP code of the view model's stored transferResponse. Each
 * error dialog gets a retry action and a cancel action bound to the fragment.
 */
package app.vaults.goals;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.common.CommonEndPageParam;
import com.aldania.core.features.vaults.VaultsTransferConfirmFragment;
import com.aldania.core.features.vaults.VaultsTransferConfirmGenericRetryAction;
import com.aldania.core.features.vaults.VaultsTransferConfirmGenericCancelAction;
import com.aldania.core.features.vaults.VaultsTransferConfirmErrorRetryAction;
import com.aldania.core.features.vaults.VaultsTransferConfirmErrorCancelAction;
import com.aldania.core.features.vaults.VaultsTransferConfirmSuccessAction;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;
import app.money.ConsumableValue;

public final class VaultsTransferConfirmObserver implements androidx.lifecycle.Observer {
    public final VaultsTransferConfirmFragment fragment;

    public VaultsTransferConfirmObserver(VaultsTransferConfirmFragment vaultsTransferConfirmFragment) {
        this.fragment = vaultsTransferConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultsTransferConfirmFragment vaultsTransferConfirmFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // consume() is called on every change, and a null return from it skips all the handling
        // below.
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            if (resultStatus == ResultStatus.Success) {
                String string = vaultsTransferConfirmFragment.getString(R.string.vault_transfer_dialog_complete);
                // The subtitle is empty, and the action after the done label is a
                // VaultsTransferConfirmSuccessAction bound to this fragment.
                CommonEndPageParam commonEndPageParam = new CommonEndPageParam(R.drawable.ic_flex_modal_circle_checkmark_64, string, "", vaultsTransferConfirmFragment.getString(R.string.done), new VaultsTransferConfirmSuccessAction(vaultsTransferConfirmFragment), null, null, null, null);
                NavController controller = NavHostFragment.findNavController(vaultsTransferConfirmFragment);
                controller.navigate(R.id.common_end_page_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_param", commonEndPageParam)), null);
            } else if (resultStatus == ResultStatus.Failed) {
                ApiResponse apiResponse = vaultsTransferConfirmFragment.getViewModel().transferResponse;
                // A non-null response whose getHttpCode() equals 99999999 gets the generic message
                // with no title, plus the generic retry and cancel actions. A null response or any
                // other code takes the titled error below.
                if (apiResponse != null && 99999999 == apiResponse.getHttpCode()) {
                    String string4 = vaultsTransferConfirmFragment.getString(R.string.generic_error_msg);
                    vaultsTransferConfirmFragment.displayError(null, null, string4, null, null, null, new VaultsTransferConfirmGenericRetryAction(vaultsTransferConfirmFragment), new VaultsTransferConfirmGenericCancelAction(vaultsTransferConfirmFragment));
                    return;
                }
                String string2 = vaultsTransferConfirmFragment.getString(R.string.generic_error_title);
                String string3 = vaultsTransferConfirmFragment.getString(R.string.common_error_text_v2);
                // This dialog has both the generic error title and the common_error_text_v2
                // message, together with the error-specific retry and cancel actions.
                vaultsTransferConfirmFragment.displayError(string2, null, string3, null, null, null, new VaultsTransferConfirmErrorRetryAction(vaultsTransferConfirmFragment), new VaultsTransferConfirmErrorCancelAction(vaultsTransferConfirmFragment));
            }
        }
    }
}
