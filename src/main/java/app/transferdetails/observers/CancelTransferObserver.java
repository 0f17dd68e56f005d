/*
 * Reacts to the result of cancelling a transfer. On success it opens the shared success screen and
 * flags the history screen for a refresh; any other result shows a generic error on the details
 * fragment.
 */
package app.transferdetails.observers;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import network.gateway.ResultStatus;

public final class CancelTransferObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Only ResultStatus.Success counts here; every other status, null included, falls through
        // to the generic error below.
        if (resultStatus == ResultStatus.Success) {
            String message = transferDetailsFragment.getString(R.string.ach_pull_transfer_canceled_success);
            String buttonText = transferDetailsFragment.getString(R.string.OK);
            // The success screen gets the checkmark icon, the cancel message, an empty third text
            // and the OK label; the four trailing options are left null.
            AchCommonSuccessParam achCommonSuccessParam = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, message, "", buttonText, null, null, null, null);
            NavController navController = NavHostFragment.findNavController(transferDetailsFragment);
            // The parameters travel under the bundle key extra_param, and no navigation options
            // are set.
            navController.navigate(R.id.ach_common_success_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_param", achCommonSuccessParam)), null);
            // Tell the history screen to refresh once it is shown again
            androidx.fragment.app.FragmentKt.setFragmentResult(transferDetailsFragment, "request_from_history", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("result_refresh", Boolean.TRUE)));
            return;
        }
        String errorMessage = transferDetailsFragment.getString(R.string.generic_error_msg);
        // The message fills the first text slot of displayError, and the other seven arguments
        // stay null.
        transferDetailsFragment.displayError(errorMessage, null, null, null, null, null, null, null);
    }

    public CancelTransferObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
