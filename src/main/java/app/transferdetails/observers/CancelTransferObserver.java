package app.transferdetails.observers;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.t.y;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import network.gateway.ResultStatus;
import i.b0.c.l_2;

public final class CancelTransferObserver implements y {
    public final TransferDetailsFragment fragment;

    @Override
    public final void a(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int defaultValue = TransferDetailsFragment.defaultValue4;
        l_2.f(transferDetailsFragment, "this$0");
        // Any status other than Success, including null, falls through to the generic error below,
        // and no navigation happens.
        if (resultStatus == ResultStatus.Success) {
            String message = transferDetailsFragment.getString(R.string.ach_pull_transfer_canceled_success);
            l_2.e(message, "getString(R.string.ach_p\u2026ransfer_canceled_success)");
            String buttonText = transferDetailsFragment.getString(R.string.OK);
            l_2.e(buttonText, "getString(R.string.OK)");
            // The success screen gets the checkmark drawable, the canceled message, an empty
            // second text and an OK button.
            AchCommonSuccessParam achCommonSuccessParam = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, message, "", buttonText, null, null, null, null, 240);
            l_2.g(transferDetailsFragment, "$this$findNavController");
            NavController navController = NavHostFragment.c(transferDetailsFragment);
            l_2.c(navController, "NavHostFragment.findNavController(this)");
            l_2.f(navController, "navController");
            l_2.f(achCommonSuccessParam, "param");
            navController.h(R.id.ach_common_success_fragment, c.k.a.d(new i.j_2<>("extra_param", achCommonSuccessParam)), null);
            // Tell the history screen to refresh once it is shown again
            c.q.a.n(transferDetailsFragment, "request_from_history", c.k.a.d(new i.j_2<>("result_refresh", Boolean.TRUE)));
            return;
        }
        // On failure only the title is set, so the user stays on the details screen.
        String errorMessage = transferDetailsFragment.getString(R.string.generic_error_msg);
        l_2.e(errorMessage, "getString(R.string.generic_error_msg)");
        transferDetailsFragment.displayError(errorMessage, null, null, null, null, null, null, null);
    }

    public CancelTransferObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
