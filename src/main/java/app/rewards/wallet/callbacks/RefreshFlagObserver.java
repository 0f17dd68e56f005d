/*
 * Writes each emitted flag into the shared getting holder and then asks the view model to
 * recompute the loading state from both getting and refreshing. Giving RefreshingFlagObserver the
 * same two holders lets the pair combine the latest value of each flag.
 */
package app.rewards.wallet.callbacks;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Stores the "getting" flag and updates the combined loading state.
 */
public final class RefreshFlagObserver implements Observer {
   public final Ref.BooleanRef getting;
   public final RewardsWalletViewModel viewModel;
   public final Ref.BooleanRef refreshing;

   public RefreshFlagObserver(final Ref.BooleanRef getting, final RewardsWalletViewModel viewModel, final Ref.BooleanRef refreshing) {
      this.getting = getting;
      this.viewModel = viewModel;
      this.refreshing = refreshing;
   }

   @Override
   public final void onChanged(Object refreshFlag) {
      final Ref.BooleanRef getting = this.getting;
      final RewardsWalletViewModel viewModel = this.viewModel;
      final Ref.BooleanRef refreshing = this.refreshing;
      final Boolean flag = (Boolean) refreshFlag;
      // A null emission throws NullPointerException here, before the holder or the loading state
      // changes.
      Intrinsics.checkNotNullExpressionValue(flag, "it");
      getting.element = flag;
      // refreshing is only read here; it keeps whatever value its holder last received.
      RewardsWalletViewModel.updateLoadingState(viewModel, getting, refreshing);
   }
}
