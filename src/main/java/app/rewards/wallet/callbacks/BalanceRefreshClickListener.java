/*
 * Decides what a tap on a card's balance-refresh control does, using the fragment's
 * calculateRefreshCount for the card's gift. A negative count shows a cannot-update dialog and
 * zero shows a zero-balance dialog. Otherwise the gift's check counter and balance choose between
 * a confirm-update dialog, an archive dialog for a 0.00 balance, or a direct balance fetch. Each
 * dialog is stored in fragment.dialog and shown through the child fragment manager under the tag
 * RewardsWalletDialog. A direct fetch also records the item's position in
 * fragment.refreshPosition.
 */
package app.rewards.wallet.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.RefreshDialogListener;
import com.aldania.core.features.rewards.wallet.RefreshDialogAltListener;
import com.aldania.core.features.rewards.wallet.BalanceRefreshListener;
import com.aldania.core.features.rewards.wallet.DeleteCardListener;
import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.rewards.data.Egift;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Listener for the balance refresh: shows the dialog matching the gift card's state
 * or requests a balance update.
 */
public final class BalanceRefreshClickListener implements View.OnClickListener {
   /**
    * Supplies strings, the dialog slot, the view model and calculateRefreshCount.
    */
   public final RewardsWalletActiveFragment fragment;
   /**
    * Supplies the gift (egift) and its list position (currentPosition).
    */
   public final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem;

   public BalanceRefreshClickListener(final RewardsWalletActiveFragment fragment, final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
      this.fragment = fragment;
      this.rewardWalletDisplayItem = rewardWalletDisplayItem;
   }

   @Override
   public final void onClick(View view) {
      final RewardsWalletActiveFragment fragment = this.fragment;
      final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem = this.rewardWalletDisplayItem;
      // The gift is held in an ObjectRef so BalanceRefreshListener gets the same holder this
      // method reads; the later branches read eGift.element.
      final Ref.ObjectRef<Egift> eGift = new Ref.ObjectRef<>();
      final Egift displayedGift = rewardWalletDisplayItem.egift;
      eGift.element = displayedGift;
      // The count is not stored: calculateRefreshCount is called again for the zero check and for
      // the confirm dialog text.
      if (fragment.calculateRefreshCount(displayedGift) < 0) {
         final StandardThemedModal.ModalType type = StandardThemedModal.ModalType.STANDARD;
         final String titleText = fragment.getString(R.string.rewards_wallet_no_balance_update);
         final String bodyText = fragment.getString(R.string.visit_merchant_website);
         final String buttonText = fragment.getString(R.string.rewards_wallet_cant_update_balance_gotcha);
         final StandardThemedModal.IconType icon = StandardThemedModal.IconType.CANCEL;
         final RefreshDialogListener action = new RefreshDialogListener();
         // Single-button modal with a null negative text; RefreshDialogListener is passed as the
         // modal's action.
         fragment.dialog = new StandardThemedModal(type, icon, titleText, bodyText, null, buttonText, null, null, null, action, false);
         final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         final DialogFragment dialog = fragment.dialog;
         // dialog was just assigned, so this only guards the uninitialized-property case; a null
         // here throws UninitializedPropertyAccessException and the throw null is never reached.
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
         }
         // Every dialog in this method uses the same tag RewardsWalletDialog.
         dialog.show(childFragmentManager, "RewardsWalletDialog");
      }
      else if (fragment.calculateRefreshCount(eGift.element) == 0) {
         final StandardThemedModal.ModalType type = StandardThemedModal.ModalType.STANDARD;
         final String titleText = fragment.getString(R.string.refresh_zero_balance_title);
         final String bodyText = fragment.getString(R.string.refresh_zero_balance_desc);
         final String buttonText = fragment.getString(R.string.refresh_zero_balance_button);
         final StandardThemedModal.IconType icon = StandardThemedModal.IconType.NONE;
         final RefreshDialogAltListener action = new RefreshDialogAltListener();
         // Unlike the negative-count dialog, the negative text is an empty string rather than null
         // and there is no icon.
         fragment.dialog = new StandardThemedModal(type, icon, titleText, bodyText, null, buttonText, "", null, null, action, false);
         final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         final DialogFragment dialog = fragment.dialog;
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
         }
         dialog.show(childFragmentManager, "RewardsWalletDialog");
      }
      else {
         final Integer numberOfBalanceChecks = eGift.element.getNumberoftimesbalancechecked();
         // A null counter counts as -1, so this branch needs a known, non-negative counter and a
         // balance that is not exactly the string 0.00. For example, counter 2 with balance 12.50
         // asks for confirmation. The comparison is on strings, so 0 or 0.0 does not match, and a
         // null balance does not match either.
         if ((numberOfBalanceChecks == null ? -1 : numberOfBalanceChecks.intValue()) >= 0 && !Intrinsics.areEqual(eGift.element.getBalance(), "0.00")) {
            // Confirm before using one of the remaining balance checks
            final StandardThemedModal.ModalType type = StandardThemedModal.ModalType.STANDARD;
            final String titleText = fragment.getString(R.string.about_to_update_balance);
            // The body text gets the maximum allowed checks and a freshly computed remaining
            // count.
            final String bodyText = fragment.getString(R.string.update_balance_max_times, eGift.element.getMaxbalancecheckallowed(),
                  Integer.valueOf(fragment.calculateRefreshCount(eGift.element)));
            final String positiveText = fragment.getString(R.string.update);
            final String negativeText = fragment.getString(R.string.cancel);
            final StandardThemedModal.IconType icon = StandardThemedModal.IconType.ERROR;
            // The confirm action gets the fragment, the ObjectRef holder and the item, so it works
            // on the same gift as this method.
            final BalanceRefreshListener action = new BalanceRefreshListener(fragment, eGift, rewardWalletDisplayItem);
            fragment.dialog = new StandardThemedModal(type, icon, titleText, bodyText, null, positiveText, negativeText, null, null, action, false);
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            final DialogFragment dialog = fragment.dialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dialog");
               throw null;
            }
            dialog.show(childFragmentManager, "RewardsWalletDialog");
         }
         else if (Intrinsics.areEqual(eGift.element.getBalance(), "0.00")) {
            // An empty gift card can only be archived
            final StandardThemedModal.ModalType type = StandardThemedModal.ModalType.STANDARD;
            // Only an exact 0.00 balance gets here; any other balance with a null or negative
            // counter falls through to the direct fetch.
            final String titleText = fragment.getString(R.string.gift_card_balance_text);
            final String bodyText = fragment.getString(R.string.archive_text);
            final String positiveText = fragment.getString(R.string.archive);
            final String negativeText = fragment.getString(R.string.cancel);
            final StandardThemedModal.IconType icon = StandardThemedModal.IconType.TRASH;
            // The archive action receives the item and the fragment.
            final DeleteCardListener action = new DeleteCardListener(rewardWalletDisplayItem, fragment);
            fragment.dialog = new StandardThemedModal(type, icon, titleText, bodyText, null, positiveText, negativeText, null, null, action, false);
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            final DialogFragment dialog = fragment.dialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dialog");
               throw null;
            }
            dialog.show(childFragmentManager, "RewardsWalletDialog");
         }
         else {
            // Reached with a null or negative check counter and a balance other than 0.00, so the
            // fetch starts without any confirmation dialog.
            final RewardsWalletViewModel rewardsWalletViewModel = fragment.rewardsWalletViewModel;
            if (rewardsWalletViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("rewardsWalletViewModel");
               throw null;
            }
            String id = eGift.element.getEgiftid();
            // A missing gift id is sent as an empty string instead of stopping the fetch.
            if (id == null) {
               id = "";
            }
            rewardsWalletViewModel.updateBalanceEndpoint.fetch(rewardsWalletViewModel.updateBalance(id));
            // refreshPosition is set only on this direct-fetch path; the dialog paths leave it
            // unchanged.
            fragment.refreshPosition = rewardWalletDisplayItem.currentPosition;
         }
      }
   }
}
