/*
 * Refreshes the vault landing screen's balances when a fragment result arrives under the
 * refresh-balance request key. It calls the balance view model twice, first for the main balance
 * and then for the vault balance.
 */
package app.vaults.goals;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.vaults.VaultsLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LandingRefreshResultListener implements FragmentResultListener {

  public final VaultsLandingFragment fragment;

  public LandingRefreshResultListener(VaultsLandingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle result) {
    VaultsLandingFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(requestKey, "requestKey");
    Intrinsics.checkNotNullParameter(result, "result");
    // Results under any other request key are ignored, although both parameters must still be
    // non-null.
    if (Intrinsics.areEqual(requestKey, "request_key_refresh_balance")) {
      BalanceViewModel balanceViewModel = fragment.balanceViewModel;
      if (balanceViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
        throw null;
      }

      balanceViewModel
          .loadBalanceInfo(true);
      // The field is read and checked again before the second call, so an unset balanceViewModel
      // throws Kotlin's uninitialized-property exception at either read.
      balanceViewModel = fragment.balanceViewModel;
      if (balanceViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
        throw null;
      }

      balanceViewModel.loadVaultBalanceInfo(false);
    }
  }
}
