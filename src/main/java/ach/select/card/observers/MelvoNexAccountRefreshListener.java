/*
 * Asks the transfer fragment to reload its initial data when another screen reports an account
 * refresh.
 */
package ach.select.card.observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MelvoNexAccountRefreshListener implements FragmentResultListener {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        AchMakeTransferFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The same string serves as the request key and as the boolean key in the bundle.
        // getBoolean returns false when that key is missing, so such a bundle is ignored.
        if (Intrinsics.areEqual(requestKey, "intent_ach_pull_account_refresh") && bundle.getBoolean("intent_ach_pull_account_refresh")) {
            fragment.requestInitialData();
        }
    }

    public MelvoNexAccountRefreshListener(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
