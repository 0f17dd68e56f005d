/*
 * Shows the transaction-image error dialog on the transfer details fragment whenever the observed
 * result status is Failed.
 */
package app.transferdetails.observers;

import androidx.lifecycle.Observer;

import network.gateway.ResultStatus;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

public final class ImageErrorDialogObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Only Failed triggers the dialog; Success, any other status and null are ignored.
        // Repeated Failed values call displayError again each time.
        if (resultStatus == ResultStatus.Failed) {
            String title = transferDetailsFragment.getString(R.string.mrdc_transaction_image_error_dialog_title);
            String content = transferDetailsFragment.getString(R.string.mrdc_transaction_image_error_dialog_content);
            // The title fills the first text slot and the content the third; the remaining
            // arguments stay null.
            transferDetailsFragment.displayError(title, null, content, null, null, null, null, null);
        }
    }

    public ImageErrorDialogObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
