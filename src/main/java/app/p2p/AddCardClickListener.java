package app.p2p;

import android.view.View;

import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.core.features.p2p.P2PCardDetailsViewModel;
import com.aldania.core.features.p2p.P2PCardDetailsViewModel$addDebitCardFetch$1;
import com.aldania.core.features.p2p.AddDebitCardFetchCallback2;
import com.aldania.core.features.p2p.AddDebitCardFetchCallback3;
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsRequest;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * Builds the add-card request from the form fields and sends it with a processing indicator.
 */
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
        List list = StringsKt.split(model.expirationDate, new String[]{"/"}, false, 0);
        String month = (String) list.get(0);
        String year = list.size() > 1 ? (String) list.get(1) : "";
        // The name is first and last name joined by one space. Spaces are removed from the card
        // number, so "4111 1111" becomes "41111111".
        AddExternalCardsRequest request = new AddExternalCardsRequest("ADD", model.firstName + " " + model.lastName, model.cardNickname,
                new AddExternalCardsRequest.Expirationdate(month, year), model.cvv, model.zipCode, "",
                StringsKt.replace(model.cardNumber, " ", "", false), model.addressLine, model.city);
        model.launchRequest(model.addCardStatus, new P2PCardDetailsViewModel$addDebitCardFetch$1(request, null),
                new AddDebitCardFetchCallback2(model),
                new AddDebitCardFetchCallback3(model), ProgressType.SHOW_PROCESSING);
    }
}
