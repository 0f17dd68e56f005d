/*
 * Reacts to the status of the debit-card load for the funding options screen. A failure shows a
 * generic error and leaves the options as they are. A success removes every card and add-card
 * entry from the shared fundingOptions list and rebuilds them from the view model's
 * debitCardsResponse. It adds one entry per external card, then an add-card entry while the card
 * limit allows, and sorts the list with the position comparator. The fragment redraws the list
 * after every status, including statuses that are neither success nor failure.
 */
package app.p2p;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.P2PFundingOptionsFragment;
import com.aldania.core.features.p2p.P2PFundingOptionsViewModel;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.FundingOptionPositionComparator;
import com.aldania.networkcorelib.connections.externalcards.data.CardItem;
import com.aldania.networkcorelib.connections.externalcards.data.GetDebitCardsResponse;

import network.gateway.ResultStatus;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FundingCardsObserver implements Observer {
    public final P2PFundingOptionsFragment fragment;

    public FundingCardsObserver(P2PFundingOptionsFragment p2PFundingOptionsFragment) {
        this.fragment = p2PFundingOptionsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer maxCards;
        int maxCardCount;
        P2PFundingOptionsFragment p2PFundingOptionsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        if (resultStatus == ResultStatus.Failed) {
            String string = p2PFundingOptionsFragment.getString(R.string.generic_error_msg);
            p2PFundingOptionsFragment.displayError(null, null, string, null, null, null, null, null);
        } else if (resultStatus == ResultStatus.Success) {
            // Clearing all three card-related types first makes each success a full replacement,
            // so cards absent from the new response do not remain in the list.
            CollectionsKt.removeAll(p2PFundingOptionsFragment.getP2pViewModel().fundingOptions, option -> option.getType() == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD || option.getType() == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_VISA_CARD || option.getType() == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK);
            P2PViewModel p2pViewModel = p2PFundingOptionsFragment.getP2pViewModel();
            GetDebitCardsResponse debitCardsResponse = ((P2PFundingOptionsViewModel) p2PFundingOptionsFragment.getViewModel()).debitCardsResponse;
            ArrayList<CardItem> externalCards = debitCardsResponse == null ? null : debitCardsResponse.getExternalcards();
            GetDebitCardsResponse countResponse = ((P2PFundingOptionsViewModel) p2PFundingOptionsFragment.getViewModel()).debitCardsResponse;
            // A missing response or a missing limit gives a limit of 0, which disables the
            // add-card entry below.
            if (countResponse != null && (maxCards = countResponse.getMaxcardsallowed()) != null) {
                maxCardCount = maxCards;
            } else {
                maxCardCount = 0;
            }
            // When the response has no card list, neither card entries nor an add-card entry are
            // created.
            if (externalCards != null) {
                Iterator<CardItem> it = externalCards.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CardItem next = it.next();
                    // String.valueOf turns a null bank name, network or pan into the text "null"
                    // instead of failing.
                    String title = String.valueOf(next.getBankname());
                    String networkType = String.valueOf(next.getNetwork());
                    String cardReference = String.valueOf(next.getPan());
                    // Any network other than VISA (compared ignoring case) is listed as a
                    // MasterCard entry, including an unknown network or "null".
                    P2PViewModel.P2PFundingOptionsType cardOptionType = P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD;
                    if (StringsKt.equals(networkType, GetDebitCardsResponse.NetworkType.VISA.name(), true)) {
                        cardOptionType = P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_VISA_CARD;
                    }
                    // Only the first card gets the debit subtitle and the true flag. Later cards
                    // get an empty subtitle and false. Each card passes its index in the position
                    // slot, so three cards give 0, 1 and 2.
                    if (index == 0) {
                        p2pViewModel.fundingOptions.add(new P2PFundingOptionsFragment.FundingOption(cardOptionType, title, p2pViewModel.getStringResource(R.string.p2p_funding_options_from_debit_subtitle), index, true, networkType, cardReference));
                    } else {
                        p2pViewModel.fundingOptions.add(new P2PFundingOptionsFragment.FundingOption(cardOptionType, title, "", index, false, networkType, cardReference));
                    }
                    index++;
                }
                // Offer adding another card while below the allowed card count
                if (maxCardCount != 0 && externalCards.size() < maxCardCount) {
                    // With no cards, the add-card entry takes the subtitle and the true flag that
                    // a first card would have had. With 2 cards and a limit of 3, it is added
                    // without them. Both cases pass 10 in the position slot.
                    if (externalCards.size() != 0) {
                        p2pViewModel.fundingOptions.add(new P2PFundingOptionsFragment.FundingOption(P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK, p2pViewModel.getStringResource(R.string.p2p_funding_options_add_debit_card), "", 10, false, "", ""));
                    } else {
                        p2pViewModel.fundingOptions.add(new P2PFundingOptionsFragment.FundingOption(P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK, p2pViewModel.getStringResource(R.string.p2p_funding_options_add_debit_card), p2pViewModel.getStringResource(R.string.p2p_funding_options_from_debit_subtitle), 10, true, "", ""));
                    }
                }
            }
            List<P2PFundingOptionsFragment.FundingOption> list = p2pViewModel.fundingOptions;
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new FundingOptionPositionComparator());
            }
        }
        p2PFundingOptionsFragment.initFundingOptionsList();
    }
}
