/*
 * Starts address verification when the user confirms the address on the card-not-received screen.
 * It marks the reporting event as attempted, records whether an address field had focus, and sets
 * hasPendingRequest, which the verify observer checks before navigating to address suggestions. If
 * the on-screen address still matches pendingAddressText, submitCardReplace runs at once.
 * Otherwise the five field texts go to the view model's startVerifyAddress, and the result comes
 * back through the verify observer.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.core.features.settings.CardNotReceivedViewModel;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CardNotReceivedVerifyClickListener implements View.OnClickListener {
    public final CardNotReceivedFragment fragment;
    public CardNotReceivedVerifyClickListener(CardNotReceivedFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onClick(View view) {
        CardNotReceivedFragment this$0 = fragment;

        QuavoVikLandingReportingEvent quavoVikLandingReportingEvent = this$0.goBankReportingEvent;
        if (quavoVikLandingReportingEvent != null) {
            quavoVikLandingReportingEvent.setAttempted(true);
        }

        // selectedFieldIndex becomes 0 when any of the five address fields has focus and -1 when
        // none does. Which field holds focus is not recorded.
        int selectedField = -1;
        if (this$0.requireView().findViewById(R.id.edt_address).hasFocus() == false
                && this$0.requireView().findViewById(R.id.edt_address_simple).hasFocus() == false
                && this$0.requireView().findViewById(R.id.edt_address_city).hasFocus() == false
                && this$0.requireView().findViewById(R.id.edt_address_state).hasFocus() == false
                && this$0.requireView().findViewById(R.id.edt_address_zip_code).hasFocus() == false) {
            selectedField = -1;
        }
        else {
            selectedField = 0;
        }
        this$0.selectedFieldIndex = selectedField;
        // The verify observer clears this flag after its one navigation to the suggestion list.
        this$0.hasPendingRequest = true;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal. If
        // pendingAddressText and the full text are both null, verification is skipped and the card
        // replacement is submitted.
        if (Intrinsics.areEqual(this$0.pendingAddressText, this$0.getFullAddressText())) {
            this$0.submitCardReplace();
        }
        else {
            CardNotReceivedViewModel res = (CardNotReceivedViewModel)this$0.getViewModel();
            // String.valueOf turns a null field text into the four letters "null", so each value
            // passed to the request is non-null and the checkNotNullParameter calls below always
            // pass.
            String addressLineOne = String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address)).getText());
            String addressLineTwo = String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_simple)).getText());
            String city = String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_city)).getText());
            String state = String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_state)).getText());
            String zipCode = String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_zip_code)).getText());
            Intrinsics.checkNotNullParameter(addressLineOne, "addressLineOne");
            Intrinsics.checkNotNullParameter(addressLineTwo, "addressLineTwo");
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(zipCode, "zipCode");
            VerifyAddressRequest request = new VerifyAddressRequest(addressLineOne, addressLineTwo, city, state, zipCode);
            res.startVerifyAddress(request);
        }
    }
}
