/*
 * Mirrors GettingStateObserver for the refresh flag. It stores each emitted Boolean in the shared
 * refreshing ref, then recomputes the loading state from that ref and the getting ref, which
 * GettingStateObserver writes.
 */
package app.rewards.wallet.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RefreshStateObserver implements Observer {

    public final Ref.ObjectRef<Boolean> refreshing;
    public final RewardsWalletViewModel viewModel;
    /**
     * Box written by GettingStateObserver and only read here.
     */
    public final Ref.ObjectRef<Boolean> getting;

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef<Boolean> $refreshing = this.refreshing;
        RewardsWalletViewModel this$0 = this.viewModel;
        Ref.ObjectRef<Boolean> $getting = this.getting;
        Boolean it = (Boolean) obj;
        // Null throws before the ref is touched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Written first so updateLoadingState combines the fresh refresh flag with the latest
        // getting flag.
        $refreshing.element = it;
        RewardsWalletViewModel.updateLoadingState(this$0, $getting, $refreshing);
    }

    public RefreshStateObserver(Ref.ObjectRef<Boolean> refreshing, RewardsWalletViewModel rewardsWalletViewModel, Ref.ObjectRef<Boolean> getting) {
        this.refreshing = refreshing;
        this.viewModel = rewardsWalletViewModel;
        this.getting = getting;
    }
}
