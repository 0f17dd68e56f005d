/*
 * Reacts to a fragment result by resetting the transfer fragment's selected account and
 * subscribing its view models again.
 */
package ach.select.card.observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AchRefreshResultListener implements FragmentResultListener {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        AchMakeTransferFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only the key request_key_ach_pull_refresh_account with a true
        // intent_ach_pull_refresh_account_result triggers the refresh. A missing flag reads as
        // false, so that result is ignored.
        if (Intrinsics.areEqual(requestKey, "request_key_ach_pull_refresh_account") && bundle.getBoolean("intent_ach_pull_refresh_account_result", false)) {
            // Index 0 selects the first account before observeViewModels runs again.
            fragment.selectedAccountIndex = 0;
            fragment.observeViewModels();
        }
    }

    public AchRefreshResultListener(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
