/*
 * Maps each wallet-fetch error to the view model's mutableErrors stream. A non-null error with at
 * least one code posts GET_REWARDS_WALLET_NETWORK_ERROR. A null error, null codes or empty codes
 * post null.
 */
package app.rewards.wallet.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import java.util.Collection;

public final class WalletErrorObserver implements Observer {

    public final RewardsWalletViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletViewModel this$0 = this.viewModel;
        GDNetworkError error = (GDNetworkError) obj;
        if (error != null) {
            Collection errorCodes = error.errorCodes;
            if (errorCodes != null && !errorCodes.isEmpty()) {
                // Shares mutableErrors with BalanceErrorObserver; the most recent post from either
                // source wins.
                this$0.mutableErrors.postValue(RewardsWalletViewModel.RewardsWalletModelErrors.GET_REWARDS_WALLET_NETWORK_ERROR);
                return;
            }
        }
        // A clean result from this source also clears an error that BalanceErrorObserver posted.
        this$0.mutableErrors.postValue(null);
    }

    public WalletErrorObserver(RewardsWalletViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
