/*
 * Builds an add-card request from the card details held by the view model and submits it through
 * the view model when the button is clicked. The expiry is split into month and year, and the card
 * number is sent without spaces.
 */
package app.p2p;

import android.view.View;

import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.core.features.p2p.P2PCardDetailsViewModel;
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsRequest;

import kotlin.text.StringsKt;

import java.util.List;

public final class AddCardClickListener implements View.OnClickListener {
    public final P2PCardDetailsFragment fragment;

    public AddCardClickListener(P2PCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModelFragment fragment = this.fragment;
        P2PCardDetailsViewModel model = (P2PCardDetailsViewModel) fragment.getViewModel();
        // Expiration date is entered as "month/year".
        List list = StringsKt.split(model.getExpirationDate(), new String[]{"/"}, false, 0);
        String month = (String) list.get(0);
        // Without a slash the whole entry becomes the month and the year is empty, so "12" gives
        // month "12" and year "".
        String year = list.size() > 1 ? (String) list.get(1) : "";
        // Spaces are removed from the card number, so "4111 1111" becomes "41111111".
        AddExternalCardsRequest request = new AddExternalCardsRequest("ADD", model.getAddress(), model.getCity(),
                new AddExternalCardsRequest.Expirationdate(month, year), model.getFirstName(), model.getLastName(), "",
                StringsKt.replace(model.getCardNumber(), " ", "", false), model.getState(), model.getZipCode());
        model.addDebitCard(request);
    }
}
