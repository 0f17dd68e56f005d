/*
 * Updates the funding option list each time a balance load status arrives. On success with an
 * available balance, it replaces any from-balance entry with a new one whose title shows the
 * formatted balance. It then adds a retail-store entry when the view model has no recipient key,
 * or removes that entry when it has one. The shared fundingOptions list in the P2P view model is
 * changed in place and sorted with the position comparator. The fragment then redraws it through
 * initFundingOptionsList for every status, including failures.
 */
package app.p2p;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.app.GDApplication;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.p2p.P2PFundingOptionsFragment;
import com.aldania.core.features.p2p.FundingOptionPositionComparator;
import com.aldania.core.features.p2p.P2PViewModel;

import app.core.AmountFormatter;
import app.money.CurrencyAmount;
import network.gateway.ResultStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FundingBalanceObserver implements Observer {
    public final P2PFundingOptionsFragment fragment;

    public FundingBalanceObserver(P2PFundingOptionsFragment p2PFundingOptionsFragment) {
        this.fragment = p2PFundingOptionsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        P2PFundingOptionsFragment p2PFundingOptionsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        // Only Success touches the balance entry. Other statuses go straight to the retail step
        // and leave any earlier balance entry in place.
        if (resultStatus == ResultStatus.Success) {
            BalanceViewModel balanceViewModel = p2PFundingOptionsFragment.balanceViewModel;
            if (balanceViewModel == null) {
                // balanceViewModel is a late-initialized field, so reaching here while it is unset
                // throws instead of continuing with null.
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }
            if (balanceViewModel.getAvailableBalance() != null) {
                // Removing before adding keeps at most one balance entry when Success arrives
                // repeatedly.
                CollectionsKt.removeAll(p2PFundingOptionsFragment.getP2pViewModel().fundingOptions, option -> option.getType() == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_BALANCE);
                P2PViewModel p2pViewModel = p2PFundingOptionsFragment.getP2pViewModel();
                BalanceViewModel currentBalanceViewModel = p2PFundingOptionsFragment.balanceViewModel;
                if (currentBalanceViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                    throw null;
                }
                CurrencyAmount availableBalance = currentBalanceViewModel.getAvailableBalance();
                Application application = GDApplication.instance;
                String title;
                // The title falls back to an empty string when the application instance is missing
                // or getString yields null.
                if (application == null || (title = application.getString(R.string.p2p_from_balance, AmountFormatter.formatCurrency(availableBalance))) == null) {
                    title = "";
                }
                P2PFundingOptionsFragment.FundingOption fundingOption = new P2PFundingOptionsFragment.FundingOption(P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_BALANCE, title, p2pViewModel.getStringResource(R.string.p2p_funding_options_no_fee), -2, true, "", "");
                p2pViewModel.fundingOptions.add(fundingOption);
            }
        }
        P2PViewModel optionsViewModel = p2PFundingOptionsFragment.getP2pViewModel();
        if (!optionsViewModel.hasRecipientKey()) {
            P2PFundingOptionsFragment.FundingOption retailOption = new P2PFundingOptionsFragment.FundingOption(P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE, optionsViewModel.getStringResource(R.string.p2p_funding_options_from_retail_store), optionsViewModel.getStringResource(R.string.p2p_funding_options_from_retail_store_subtitle), -1, true, "", "");
            // The contains check keeps repeated calls from stacking retail entries. It relies on
            // FundingOption's equals, so an entry built from the same arguments must compare
            // equal.
            if (!optionsViewModel.fundingOptions.contains(retailOption)) {
                optionsViewModel.fundingOptions.add(retailOption);
            }
        } else {
            CollectionsKt.removeAll(optionsViewModel.fundingOptions, option -> option.getType() == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE);
        }
        List<P2PFundingOptionsFragment.FundingOption> list = p2PFundingOptionsFragment.getP2pViewModel().fundingOptions;
        // Sorting is skipped for lists of zero or one entry, where the order cannot change.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new FundingOptionPositionComparator());
        }
        p2PFundingOptionsFragment.initFundingOptionsList();
    }
}
