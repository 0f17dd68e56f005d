package app.rewards.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;
import com.aldania.networkcorelib.connections.rewards.data.Egift;

/**
 * Copies the purchased egift's PIN to the clipboard, swaps the PIN field for the "PIN copied"
 * label, and has PinCopiedResetRunnable swap them back two seconds later.
 */
public final class PinCopyListener implements View.OnClickListener {

    public final RewardPurchaseConfirmationFragment fragment;
    public final Egift egift;

    public PinCopyListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment, Egift egift) {
        this.fragment = rewardPurchaseConfirmationFragment;
        this.egift = egift;
    }

    @Override
    public final void onClick(View view) {
        String pin = this.egift == null ? null : this.egift.getPin();
        ClipboardManager clipboardManager = (ClipboardManager) this.fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (pin == null || clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("pin", pin));
        view.setVisibility(View.INVISIBLE);
        ((TextView) this.fragment.requireView().findViewById(R.id.field_value_pin_copied)).setVisibility(View.VISIBLE);
        view.postDelayed(new PinCopiedResetRunnable(view, this.fragment), 2000);
    }
}
