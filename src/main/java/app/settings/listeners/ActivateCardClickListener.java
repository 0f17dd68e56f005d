/*
 * Starts a card-activation request when the activate button is clicked, reading every input field
 * of the bound ActivateCardFragment. It shows a processing dialog and marks the fragment's
 * reporting event as attempted if one exists. It then builds an ActivateCardRequest from the field
 * texts and hands it to the fragment's ActivateCardViewModel through startActive.
 */
package app.settings.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.ActivateCardFragment;
import com.aldania.core.features.settings.ActivateCardViewModel;
import com.aldania.networkcorelib.connections.paymentinstrument.data.ActivateCardRequest;
import kotlin.text.StringsKt;

public final class ActivateCardClickListener implements View.OnClickListener {

    @NonNull
    public final ActivateCardFragment fragment;

    public ActivateCardClickListener(@NonNull ActivateCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ActivateCardFragment this$0 = this.fragment;
        // The progress dialog is shown before any field is read, so it is already up when the
        // request starts.
        this$0.showProgressDialog(R.string.processing, false, 0, null, null);
        QuavoVikLandingReportingEvent quavoVikLandingReportingEvent = this$0.reportingEvent;
        if (quavoVikLandingReportingEvent != null) {
            quavoVikLandingReportingEvent.setAttempted(true);
        }
        // Spaces are stripped, so a grouped entry such as "4111 1111" reaches the request as
        // "41111111"; String.valueOf turns a null Editable into the text "null" rather than
        // throwing.
        String cardNumber = StringsKt.replace(String.valueOf(this$0.cardNumberEdit.getText()), " ", "", false);
        ActivateCardViewModel viewModel = this$0.getViewModel();
        String expirationString = String.valueOf(this$0.expirationText.getText());
        String cvvString = String.valueOf(this$0.cVVEdit.getText());
        String ssnString = String.valueOf(this$0.sSNEdit.getText());
        String pinString = String.valueOf(this$0.confirmPinEdit.getText());
        // The other fields go in unchanged, in the order card number, expiration, CVV, SSN, PIN.
        ActivateCardRequest request = new ActivateCardRequest(cardNumber, expirationString, cvvString, ssnString, pinString);
        viewModel.startActive(request);
    }
}
