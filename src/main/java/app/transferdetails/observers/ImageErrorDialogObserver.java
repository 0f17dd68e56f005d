package app.transferdetails.observers;

import c.t.y;

import network.gateway.ResultStatus;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import i.b0.c.l_2;

public final class ImageErrorDialogObserver implements y {
    public final TransferDetailsFragment fragment;

    @Override
    public final void a(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int defaultValue = TransferDetailsFragment.defaultValue4;
        l_2.f(transferDetailsFragment, "this$0");
        // Only Failed opens the dialog. Every other status, and a null value, is ignored.
        if (resultStatus == ResultStatus.Failed) {
            String title = transferDetailsFragment.getString(R.string.mrdc_transaction_image_error_dialog_title);
            l_2.e(title, "getString(R.string.mrdc_\u2026image_error_dialog_title)");
            String content = transferDetailsFragment.getString(R.string.mrdc_transaction_image_error_dialog_content);
            l_2.e(content, "getString(R.string.mrdc_\u2026age_error_dialog_content)");
            transferDetailsFragment.displayError(title, null, content, null, null, null, null, null);
        }
    }

    public ImageErrorDialogObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
