/*
 * Completion handler for a task that yields a device id string, logged under the stableHardwareId
 * tag. On success it stores the id as the view model's deviceId and marks the add-to-wallet
 * reporting event as attempted. If a TapAndPayClient exists, it then requests the active wallet id
 * and continues in a WalletIdCompleteListener carrying the same fetchTokenId flag. On failure it
 * sets deviceId to an empty string, shows the no-wallet error dialog and logs the exception.
 */
package app.settings.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.AddToWalletReportingEvent;
import com.aldania.core.features.settings.GooglePayAndSamSungPayFragment;
import com.aldania.core.features.settings.ManageCardViewModel;
import app.core.Logger;

public final class WalletDeviceIdCallback implements OnCompleteListener<String> {

    @NonNull
    public final GooglePayAndSamSungPayFragment fragment;
    /**
     * Passed on unchanged, either to the next listener or to the error dialog.
     */
    public final boolean fetchTokenId;

    public WalletDeviceIdCallback(@NonNull GooglePayAndSamSungPayFragment fragment, boolean fetchTokenId) {
        this.fragment = fragment;
        this.fetchTokenId = fetchTokenId;
    }

    @Override
    public final void onComplete(Task<String> task) {
        GooglePayAndSamSungPayFragment this$0 = this.fragment;
        boolean z = this.fetchTokenId;
        boolean isSuccessful = task.isSuccessful();
        boolean z2 = false;
        // getResult is read only after isSuccessful, because it throws on a failed task.
        if (isSuccessful) {
            ManageCardViewModel viewModel = this$0.getViewModel();
            Object result = task.getResult();
            viewModel.deviceId = (String) result;
            AddToWalletReportingEvent addToWalletReportingEvent = this$0.reportingEvent;
            if (addToWalletReportingEvent != null) {
                addToWalletReportingEvent.setAttempted(true);
            }
            TapAndPayClient tapAndPayClient = this$0.tapAndPayClient;
            // z2 only records whether the client is non-null; with no client, the flow stops after
            // the id is stored.
            if (tapAndPayClient != null) {
                z2 = true;
            }
            if (z2) {
                Task activeWalletId = tapAndPayClient.getActiveWalletId();
                // A null task from getActiveWalletId is skipped rather than dereferenced.
                if (activeWalletId != null) {
                    activeWalletId.addOnCompleteListener(new WalletIdCompleteListener(this$0, z));
                }
            }
            String message = "get stableHardwareId success id is:" + task.getResult();
            return;
        }
        ManageCardViewModel viewModel2 = this$0.getViewModel();
        // An empty string, not null, marks the missing id.
        viewModel2.deviceId = "";
        this$0.showAddWalletErrorDialog(z, R.string.manage_card_no_wallet);
        Exception exception = task.getException();
        Logger.errorTagged("stableHardwareId", "get stableHardwareId failed:" + exception);
    }
}
