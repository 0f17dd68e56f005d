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
 * Copies the card's PIN to the clipboard and shows "copied" in the PIN field; PinCardRunnable puts
 * the PIN back two seconds later.
 */
public final class WalletPinCopyListener implements View.OnClickListener {

    public final LinearLayout cardView;
    public final RewardsWalletActiveFragment fragment;
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    public WalletPinCopyListener(LinearLayout linearLayout, RewardsWalletActiveFragment rewardsWalletActiveFragment, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.cardView = linearLayout;
        this.fragment = rewardsWalletActiveFragment;
        this.item = rewardWalletDisplayItem;
    }

    @Override
    public final void onClick(View view) {
        String pin = this.item.egift.getPin();
        ClipboardManager clipboardManager = (ClipboardManager) this.fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (pin == null || clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("pin", pin));
        TextView pinView = (TextView) this.cardView.findViewById(R.id.field_value_pin);
        pinView.setText(this.fragment.getString(R.string.rewards_copied));
        pinView.postDelayed(new PinCardRunnable(this.cardView, this.fragment, this.item), 2000);
    }
}
