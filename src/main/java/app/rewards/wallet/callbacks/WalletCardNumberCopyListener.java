package app.rewards.wallet.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

/**
 * Copies the card number to the clipboard and shows the copied label over it; CardUpdateRunnable
 * restores the field two seconds later.
 */
public final class WalletCardNumberCopyListener implements View.OnClickListener {

    public final LinearLayout cardView;
    public final RewardsWalletActiveFragment fragment;
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    public WalletCardNumberCopyListener(LinearLayout linearLayout, RewardsWalletActiveFragment rewardsWalletActiveFragment, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.cardView = linearLayout;
        this.fragment = rewardsWalletActiveFragment;
        this.item = rewardWalletDisplayItem;
    }

    @Override
    public final void onClick(View view) {
        String cardNumber = this.item.egift.getAccountnumber();
        ClipboardManager clipboardManager = (ClipboardManager) this.fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cardNumber == null || clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("card", cardNumber));
        TextView copiedView = (TextView) this.cardView.findViewById(R.id.field_value_card_copied);
        if (copiedView != null) {
            copiedView.setText(this.fragment.getString(R.string.rewards_copied));
            copiedView.setVisibility(View.VISIBLE);
        }
        view.postDelayed(new CardUpdateRunnable(view, this.fragment, this.cardView, this.item), 2000);
    }
}
