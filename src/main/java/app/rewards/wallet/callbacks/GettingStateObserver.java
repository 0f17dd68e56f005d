/*
 * Records the latest wallet-fetch flag and recomputes the view model's loading state. The getting
 * and refreshing refs are shared with RefreshStateObserver, so each observer reads the other's
 * latest flag. updateLoadingState combines the two values.
 */
package app.rewards.wallet.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GettingStateObserver implements Observer {

    /**
     * Shared mutable box that this observer writes; RefreshStateObserver reads it.
     */
    public final Ref.ObjectRef<Boolean> getting;
    public final RewardsWalletViewModel viewModel;
    /**
     * Box written by RefreshStateObserver and only read here.
     */
    public final Ref.ObjectRef<Boolean> refreshing;

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef<Boolean> $getting = this.getting;
        RewardsWalletViewModel this$0 = this.viewModel;
        Ref.ObjectRef<Boolean> $refreshing = this.refreshing;
        Boolean it = (Boolean) obj;
        // A null Boolean throws here before the shared ref changes.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The ref is written before updateLoadingState runs, so the update sees the new fetch
        // flag.
        $getting.element = it;
        RewardsWalletViewModel.updateLoadingState(this$0, $getting, $refreshing);
    }

    public GettingStateObserver(Ref.ObjectRef<Boolean> getting, RewardsWalletViewModel rewardsWalletViewModel, Ref.ObjectRef<Boolean> refreshing) {
        this.getting = getting;
        this.viewModel = rewardsWalletViewModel;
        this.refreshing = refreshing;
    }
}
