/*
 * Completes the lookup of the active wallet id and starts the next request. On success the id is
 * stored on the card view model, and the flag given at construction then selects either a token id
 * lookup with no progress display or an OPC request that shows processing. On failure the stored
 * id is cleared, the fragment shows an add-wallet error dialog with the same flag, and the
 * exception is logged under a tag.
 */
package app.settings.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.features.settings.ManageCardViewModel;
import com.aldania.core.features.settings.ManageCardViewModelGetOpcRequest;
import com.aldania.core.features.settings.ManageCardViewModelGetOpcOnSuccess;
import com.aldania.core.features.settings.ManageCardViewModelGetOpcOnFailure;
import com.aldania.core.features.settings.ManageCardViewModelGetTokenIdRequest;
import com.aldania.core.features.settings.ManageCardViewModelGetTokenIdOnSuccess;
import com.aldania.core.features.settings.ManageCardViewModelGetTokenIdOnFailure;
import app.core.Logger;

public final class WalletIdCompleteListener implements OnCompleteListener {
    /**
     * Selects the follow-up call: true requests a token id, false requests an OPC.
     */
    public final boolean $fetchTokenId;
    public final GooglePayAndSamSungPayFragment fragment;

    public WalletIdCompleteListener(GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment, boolean fetchTokenId) {
        this.fragment = googlePayAndSamSungPayFragment;
        this.$fetchTokenId = fetchTokenId;
    }

    @Override
    public final void onComplete(Task task) {
        GooglePayAndSamSungPayFragment googlePayAndSamSungPayFragment = this.fragment;
        boolean fetchTokenId = this.$fetchTokenId;
        if (task.isSuccessful()) {
            ManageCardViewModel viewModel = googlePayAndSamSungPayFragment.getViewModel();
            Object result = task.getResult();
            String activeWalletId = (String) result;
            // The id is stored before either call because both calls read walletId back from the
            // view model rather than from the task.
            viewModel.walletId = activeWalletId;
            if (fetchTokenId) {
                ManageCardViewModel viewModel2 = googlePayAndSamSungPayFragment.getViewModel();
                ProgressType progressType = ProgressType.NONE;
                String walletId = viewModel2.walletId;
                String deviceId = viewModel2.deviceId;
                String lastFour = viewModel2.getLastFour();
                // The token lookup also takes the view model's device id and its getLastFour()
                // value.
                viewModel2.getTokenId(progressType, walletId, deviceId, lastFour);
            } else {
                ManageCardViewModel viewModel3 = googlePayAndSamSungPayFragment.getViewModel();
                String deviceId = viewModel3.deviceId;
                String walletId = viewModel3.walletId;
                ProgressType progressType2 = ProgressType.SHOW_PROCESSING;
                // The OPC request takes the device id first and the wallet id second, which is the
                // reverse of the order in the token call.
                viewModel3.getOpc(deviceId, walletId, progressType2);
            }
            String message = "activeWalletId id:" + task.getResult();
            return;
        }
        ManageCardViewModel viewModel4 = googlePayAndSamSungPayFragment.getViewModel();
        String emptyWalletId = "";
        // Any id left from an earlier success is overwritten with an empty string rather than left
        // in place.
        viewModel4.walletId = emptyWalletId;
        // The same flag goes to the error dialog together with the no-wallet message resource.
        googlePayAndSamSungPayFragment.showAddWalletErrorDialog(fetchTokenId, R.string.manage_card_no_wallet);
        Logger.errorTagged("activeWalletId", "activeWalletId failed:" + task.getException());
    }
}
