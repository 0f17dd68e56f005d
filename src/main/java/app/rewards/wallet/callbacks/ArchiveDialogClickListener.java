/*
 * Opens a confirmation modal to archive one wallet card when a view is clicked. Each click builds
 * a new StandardThemedModal, stores it in the fragment's dialog field and shows it through the
 * fragment's FragmentManager. The confirm and close actions go to a FrontCardDialogListener built
 * from the captured display item and the fragment.
 */
package app.rewards.wallet.callbacks;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.FrontCardDialogListener;
import com.aldania.core.theme.utils.StandardThemedModal;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveDialogClickListener implements View.OnClickListener {

    public final RewardsWalletActiveFragment fragment;

    /**
     * Card the modal asks about; it is passed to FrontCardDialogListener, not read here otherwise.
     */
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    @Override
    public final void onClick(View view) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        RewardsWalletActiveFragment.RewardWalletDisplayItem $rewardWalletDisplayItem = this.item;
        StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
        String titleText = this$0.getString(R.string.archive_tittle_text);
        String bodyText = this$0.getString(R.string.archive_body_text);
        String confirmText = this$0.getString(R.string.archive_dailog);
        String closeText = this$0.getString(R.string.archive_close);
        // The modal uses the standard type and a hand-stop icon. The null and false arguments
        // leave the constructor's optional slots unset. Assigning to this$0.dialog replaces any
        // modal stored by an earlier click.
        this$0.dialog = new StandardThemedModal(modalType, StandardThemedModal.IconType.HAND_STOP, titleText, bodyText, null, confirmText, closeText, null, null, new FrontCardDialogListener($rewardWalletDisplayItem, this$0), false);
        // The deprecated getFragmentManager returns null while the fragment is not attached. In
        // that case the modal is built and stored but never shown.
        FragmentManager fragmentManager = this$0.getFragmentManager();
        if (fragmentManager != null) {
            DialogFragment dialogFragment = this$0.dialog;
            if (dialogFragment != null) {
                // The tag lets the FragmentManager find this dialog again by name.
                dialogFragment.show(fragmentManager, "RewardsCardArchiveDialog");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }

    public ArchiveDialogClickListener(RewardsWalletActiveFragment rewardsWalletActiveFragment, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.fragment = rewardsWalletActiveFragment;
        this.item = rewardWalletDisplayItem;
    }
}
