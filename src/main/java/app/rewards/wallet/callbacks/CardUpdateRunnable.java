/*
 * Resets a card's number display when run. It restores the rounded-corner background on the given
 * view, rewrites the card-number field as the card_wallet label followed by the gift's account
 * number grouped in fours, and makes the copied label invisible. It works only through views and
 * resources of the fragment's activity.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Restores the card's rounded background and card number text and hides the copied label.
 */
public final class CardUpdateRunnable implements Runnable {
   public final View backgroundView;
   public final RewardsWalletActiveFragment fragment;
   public final LinearLayout cardView;
   public final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem;

   public CardUpdateRunnable(final View view, final RewardsWalletActiveFragment fragment, final LinearLayout linearLayout, final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
      this.backgroundView = view;
      this.fragment = fragment;
      this.cardView = linearLayout;
      this.rewardWalletDisplayItem = rewardWalletDisplayItem;
   }

   @Override
   public final void run() {
      final View background = this.backgroundView;
      final Fragment fragment = this.fragment;
      final LinearLayout cardView = this.cardView;
      final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem = this.rewardWalletDisplayItem;
      // requireActivity throws IllegalStateException if the fragment is not attached to an
      // activity when this runs.
      final FragmentActivity activity = fragment.requireActivity();
      background.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_info_rounded_corner));
      // Both text views are looked up inside cardView, so it must be the layout that contains
      // field_value_card and field_value_card_copied.
      final TextView cardNumberView = (TextView) cardView.findViewById(R.id.field_value_card);
      final String label = fragment.getString(R.string.card_wallet);
      // For example, 1234567890 becomes 1234 5678 90, and 12345678 becomes 1234 5678 once trim
      // removes the trailing space. A null account number makes the appended value null, and
      // stringPlus then adds the text null to the label.
      final String accountNumber = rewardWalletDisplayItem.egift.getAccountnumber();
      // Inserts a space after every group of four characters
      cardNumberView.setText(Intrinsics.stringPlus(label, accountNumber == null ? null : StringsKt.trim(new Regex("(.{4})").replace(accountNumber, "$1 ")).toString()));
      final TextView copiedView = (TextView) cardView.findViewById(R.id.field_value_card_copied);
      // INVISIBLE, so the copied label keeps its layout space and the card does not
      // shift.
      copiedView.setVisibility(View.INVISIBLE);
   }
}
