/*
 * Handles the one-shot result of a re-login. Success navigates to the common success screen with a
 * ReLoginSuccessAction. Failure shows either a generic error or the re-login failed dialog,
 * depending on the view model's updateFailure code. A null wrapper, or a null from consume(), does
 * nothing.
 */
package app.melvonex.webview.observers;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;
import com.aldania.core.features.ach.webview.MelvoNexWebViewFragment;
import com.aldania.core.features.ach.webview.ReLoginSuccessAction;
import app.money.ConsumableValue;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class ReLoginSuccessObserver implements Observer {
    public final MelvoNexWebViewFragment fragment;

    public ReLoginSuccessObserver(MelvoNexWebViewFragment melvoNexWebViewFragment) {
        this.fragment = melvoNexWebViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewFragment melvoNexWebViewFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        if (consumableValue != null) {
            ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
            if (resultStatus == null) {
                return;
            }
            if (resultStatus == ResultStatus.Success) {
                String string = melvoNexWebViewFragment.getString(R.string.ach_success_linked_title);
                String string2 = melvoNexWebViewFragment.getString(R.string.ach_out_pull_reLogin_success_content);
                String string3 = melvoNexWebViewFragment.getString(R.string.money_transfer_money);
                // The success parameter bundles a checkmark icon, the title, body and button
                // texts, and the action; its three trailing slots are left null.
                AchCommonSuccessParam achCommonSuccessParam = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, string, string2, string3, new ReLoginSuccessAction(melvoNexWebViewFragment), null, null, null);
                NavController navController = NavHostFragment.findNavController(melvoNexWebViewFragment);
                // The parameter travels in the bundle under the "extra_param" key, and navigate is
                // given no NavOptions.
                navController.navigate(R.id.ach_common_success_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_param", achCommonSuccessParam)), null);
                return;
            }
            // Failure handling needs achFlowViewModel to be set; if it is unset, this throws an
            // uninitialized-property exception for "achViewModel".
            AchFlowViewModel achFlowViewModel = melvoNexWebViewFragment.achFlowViewModel;
            if (achFlowViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("achViewModel");
                throw null;
            }
            ApiResponse apiResponse = achFlowViewModel.updateFailure;
            // Only an updateFailure whose http code equals 99999999 gets the generic error; a null
            // updateFailure or any other code shows the re-login failed dialog.
            if (!(apiResponse != null && apiResponse.getHttpCode() == 99999999)) {
                melvoNexWebViewFragment.showReLoginFailedDialog();
                return;
            }
            String string4 = melvoNexWebViewFragment.getString(R.string.generic_error_msg);
            melvoNexWebViewFragment.displayError(null, null, string4, null, null, null, null, null);
        }
    }
}
