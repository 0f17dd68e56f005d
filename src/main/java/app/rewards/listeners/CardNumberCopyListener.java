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
 * Copies the purchased egift's card number to the clipboard, swaps the card field for the "card
 * copied" label, and has CardCopiedHideRunnable swap them back two seconds later.
 */
public final class CardNumberCopyListener implements View.OnClickListener {

    public final RewardPurchaseConfirmationFragment fragment;
    public final Egift egift;

    public CardNumberCopyListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment, Egift egift) {
        this.fragment = rewardPurchaseConfirmationFragment;
        this.egift = egift;
    }

    @Override
    public final void onClick(View view) {
        String cardNumber = this.egift == null ? null : this.egift.getAccountnumber();
        ClipboardManager clipboardManager = (ClipboardManager) this.fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cardNumber == null || clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("card", cardNumber));
        view.setVisibility(View.INVISIBLE);
        ((TextView) this.fragment.requireView().findViewById(R.id.field_value_card_copied)).setVisibility(View.VISIBLE);
        view.postDelayed(new CardCopiedHideRunnable(view, this.fragment), 2000);
    }
}
