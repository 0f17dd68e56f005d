/*
 * Submits a money request when the bound view is tapped. It first copies the amount field's final
 * amount into the current recipient's contactTags and the note field's text into its note. Those
 * are the fields RequestFundingResultObserver reads to build its success text. It then fills
 * reporting properties: attempted, whether a note exists, the amount, and the handle type. Finally
 * it builds a P2PRequestMoneyRequest holding a single RequestMoneyInfo from the recipient and
 * posts it through the funding options view model.
 */
package app.p2p;

import android.view.View;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.p2p.P2PFundingOptionsViewModel;
import com.aldania.core.features.p2p.P2PRequestFundingOptionsFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.request.P2PRequestReportingEvent;
import com.aldania.core.features.p2p.request.P2PRequestResponseReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.p2p.data.P2PRequestMoneyRequest;

import app.money.CurrencyAmount;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class RequestMoneyClickListener implements View.OnClickListener {
    public final P2PRequestFundingOptionsFragment fragment;

    public RequestMoneyClickListener(P2PRequestFundingOptionsFragment p2PRequestFundingOptionsFragment) {
        this.fragment = p2PRequestFundingOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        String note;
        P2PRequestFundingOptionsFragment p2PRequestFundingOptionsFragment = this.fragment;
        // The recipient is fetched again for each step. With no recipient, the amount and note are
        // dropped and no request is posted further down.
        P2PViewModel.P2PRecipient amountRecipient = p2PRequestFundingOptionsFragment.getP2pViewModel().recipient.getValue();
        if (amountRecipient != null) {
            amountRecipient.contactTags = ((AmountInputField) p2PRequestFundingOptionsFragment.requireView().findViewById(R.id.amount_field)).getFinalAmount();
        }
        P2PViewModel.P2PRecipient noteRecipient = p2PRequestFundingOptionsFragment.getP2pViewModel().recipient.getValue();
        if (noteRecipient != null) {
            noteRecipient.note = ((EditText) p2PRequestFundingOptionsFragment.requireView().findViewById(R.id.edt_note)).getText().toString();
        }
        P2PFundingOptionsViewModel viewModel = p2PRequestFundingOptionsFragment.getViewModel();
        P2PViewModel.P2PRecipient requestRecipient = p2PRequestFundingOptionsFragment.getP2pViewModel().recipient.getValue();
        (viewModel.p2pRequestResponseReportingEvent = new P2PRequestResponseReportingEvent(new Report.Name("Request_P2P_Response")))
                .putProperty(new Report.Property.Attempted(), String.valueOf(true));
        // Every tap replaces any earlier response event with a new one whose Attempted property is
        // "true".
        Report report = viewModel.p2pRequestReportingEvent;
        if (report != null) {
            boolean hasNote = false;
            if (requestRecipient != null) {
                note = requestRecipient.note;
            } else {
                note = null;
            }
            // Only a null or empty note counts as no memo. A whitespace-only note still counts as
            // one here, unlike the blank check RequestFundingResultObserver uses for display.
            if (!(note == null || note.length() == 0)) {
                hasNote = true;
            }
            report.putProperty(new Report.Property.Memo(), String.valueOf(hasNote));
        }
        Report amountReport = viewModel.p2pRequestReportingEvent;
        if (amountReport != null) {
            // The amount is reported as 0 when there is no recipient or no amount. Otherwise it is
            // the amount's longValue().
            long requestedAmount = 0L;
            if (requestRecipient != null) {
                CurrencyAmount currencyAmount = requestRecipient.contactTags;
                if (currencyAmount != null) {
                    requestedAmount = currencyAmount.longValue();
                }
            }
            amountReport.putProperty(new Report.Property.AmountRequested(), String.valueOf(requestedAmount));
        }
        // Only the contact types "username" and "phonenumber" set a target handle. Any other type,
        // or none, leaves it unreported.
        if (Intrinsics.areEqual(requestRecipient == null ? null : requestRecipient.contactType, "username")) {
            P2PRequestReportingEvent userNameEvent = viewModel.p2pRequestReportingEvent;
            if (userNameEvent != null) {
                userNameEvent.reportTargetHandle(P2PRequestReportingEvent.TargetHandle.UserName);
            }
        } else if (Intrinsics.areEqual(requestRecipient == null ? null : requestRecipient.contactType, "phonenumber")) {
            P2PRequestReportingEvent phoneNumberEvent = viewModel.p2pRequestReportingEvent;
            if (phoneNumberEvent != null) {
                phoneNumberEvent.reportTargetHandle(P2PRequestReportingEvent.TargetHandle.PhoneNumber);
            }
        }
        P2PRequestMoneyRequest p2PRequestMoneyRequest = null;
        if (requestRecipient != null) {
            p2PRequestMoneyRequest = new P2PRequestMoneyRequest();
            ArrayList<P2PRequestMoneyRequest.RequestMoneyInfo> requests = new ArrayList<>();
            P2PRequestMoneyRequest.RequestMoneyInfo requestMoneyInfo = new P2PRequestMoneyRequest.RequestMoneyInfo();
            requestMoneyInfo.setRequesteefirstname(requestRecipient.firstName);
            requestMoneyInfo.setRequesteelastname(requestRecipient.lastName);
            String contact = requestRecipient.contact;
            String referenceId = null;
            // The reference id is the contact without a leading "@"
            if (contact == null || StringsKt.isBlank(contact)) {
                referenceId = "";
            } else if (requestRecipient.contact != null) {
                referenceId = StringsKt.removePrefix(contact, "@");
            }
            requestMoneyInfo.setRequesteereferenceid(referenceId);
            requestMoneyInfo.setRequesteereferenceidtype(requestRecipient.contactType);
            requestMoneyInfo.setMemo(requestRecipient.note);
            requestMoneyInfo.setAmount(requestRecipient.contactTags);
            requests.add(requestMoneyInfo);
            p2PRequestMoneyRequest.setRequests(requests);
        }
        // The request is posted only when a recipient existed. Otherwise the tap ends after the
        // reporting above.
        if (p2PRequestMoneyRequest != null) {
            viewModel.postRequestMoney(p2PRequestMoneyRequest);
        }
    }
}
