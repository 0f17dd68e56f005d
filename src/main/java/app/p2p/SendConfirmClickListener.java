/*
 * Builds and sends a peer payment when the user confirms. It copies the payment info from the
 * fragment's send info, adds the typed note as the memo, and sets the recipient's account id. It
 * then asks the confirm view model to send the request and adds send-amount and note properties to
 * the fragment's report. Finally it marks the view model's confirm report as attempted.
 */
package app.p2p;

import android.view.View;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.core.features.p2p.P2PeCashConfirmViewModel;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentRequest;

import app.money.CurrencyAmount;

public final class SendConfirmClickListener implements View.OnClickListener {
    public final P2PeCashConfirmFragment fragment;

    @Override
    public final void onClick(View view) {
        P2PeCashConfirmFragment this$0 = this.fragment;
        PeerPaymentRequest request = new PeerPaymentRequest();
        P2PViewModel.P2PSendInfo p2PSendInfo = this$0.sendInfo;
        // With no send info the request carries no payment info, and the memo step below is
        // skipped.
        request.setPaymentInfo(p2PSendInfo == null ? null : p2PSendInfo.paymentInfo);
        // A note of only whitespace is not used as a memo.
        if (!kotlin.text.StringsKt.isBlank(((EditText) this$0.requireView().findViewById(R.id.edt_note)).getText().toString())) {
            PeerPaymentRequest.PaymentInfo paymentInfo = request.getPaymentInfo();
            if (paymentInfo != null) {
                paymentInfo.setMemo(((EditText) this$0.requireView().findViewById(R.id.edt_note)).getText().toString());
            }
        }
        P2PViewModel.P2PRecipient recipient = this$0.getP2pViewModel().recipient.getValue();
        // A null recipient leaves the transfer request id null; the request is still sent.
        request.setTransferrequestid(recipient == null ? null : recipient.accountId);
        P2PeCashConfirmViewModel viewModel = this$0.getViewModel();
        // The result goes to peerPaymentResultLiveData. The call starts before the report
        // properties below are added.
        viewModel.sendPeerPayment(request);
        Report report = this$0.reportingEvent;
        if (report != null) {
            P2PViewModel.P2PRecipient recipient2 = this$0.getP2pViewModel().recipient.getValue();
            // Reported in cents; stays 0 when there is no recipient or no amount, so the property
            // becomes "0".
            long j = 0;
            if (recipient2 != null) {
                CurrencyAmount amount = recipient2.contactTags;
                if (amount != null) {
                    j = amount.toCents();
                }
            }
            report.putProperty(
                    new Report.Property.SendMoney(), String.valueOf(j));
        }
        Report report2 = this$0.reportingEvent;
        if (report2 != null) {
            String obj = ((EditText) this$0.requireView().findViewById(R.id.edt_note)).getText().toString();
            report2.putProperty(
                    new Report.Property.AddNote(), String.valueOf((obj == null || kotlin.jvm.internal.Intrinsics.areEqual(obj, "")) ? false : true));
        }
        // Runs even when the fragment has no report; only the view model's confirm report is
        // marked.
        this$0.getViewModel().confirmReportingEvent.markAttempted(true);
    }

    public SendConfirmClickListener(P2PeCashConfirmFragment p2PeCashConfirmFragment) {
        this.fragment = p2PeCashConfirmFragment;
    }
}
