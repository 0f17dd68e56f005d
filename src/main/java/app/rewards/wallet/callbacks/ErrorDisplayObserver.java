/*
 * Shows the fragment's response to each value on the view model's error stream. One error type
 * makes layout_error visible. Every other type asks the view model to reload the wallet and then
 * opens an error dialog. A null value does nothing, so an error layout already shown stays
 * visible.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.DisplayErrorDialogAction;
import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDisplayObserver implements Observer {

    public final RewardsWalletActiveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        RewardsWalletViewModel.RewardsWalletModelErrors errorType = (RewardsWalletViewModel.RewardsWalletModelErrors) obj;
        if (errorType != null) {
            // Only the first error type (case 1) shows the inline layout. Every other
            // error type takes the reload-and-dialog path.
            switch (errorType.ordinal() + 1) {
                case 1:
                    ((LinearLayout) this$0.requireView().findViewById(R.id.layout_error)).setVisibility(View.VISIBLE);
                    return;
                default:
                    // If the fragment has no view model, this throws
                    // UninitializedPropertyAccessException before any reload or dialog happens.
                    RewardsWalletViewModel rewardsWalletViewModel = this$0.rewardsWalletViewModel;
                    if (rewardsWalletViewModel != null) {
                        // The reload is requested before the dialog opens, so it starts whether or
                        // not the user dismisses the dialog.
                        rewardsWalletViewModel.reloadWallet();
                        String errorMessage = this$0.getString(R.string.rewards_wallet_dialog_error);
                        // Only the message slot is filled. DisplayErrorDialogAction, built from
                        // the fragment, handles the dialog's action.
                        this$0.displayError(null, null, errorMessage, null, null, null, null, new DisplayErrorDialogAction(this$0));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rewardsWalletViewModel");
                    throw null;
            }
        }
    }

    public ErrorDisplayObserver(RewardsWalletActiveFragment rewardsWalletActiveFragment) {
        this.fragment = rewardsWalletActiveFragment;
    }
}
