/*
 * Opens a confirmation modal before a profile picture is deleted. On click it builds a standard
 * modal with the delete-confirmation text, delete and cancel buttons and a cancel icon. It passes
 * the fragment's DeleteDialogListener as the confirm action, stores the modal on the fragment and
 * then shows it under the tag confirm_dialog.
 */
package app.settings.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ShowProfilePictureFragment;
import com.aldania.core.theme.utils.StandardThemedModal;

public final class DeleteProfilePictureClickListener implements View.OnClickListener {
    public final ShowProfilePictureFragment fragment;

    public DeleteProfilePictureClickListener(ShowProfilePictureFragment showProfilePictureFragment) {
        this.fragment = showProfilePictureFragment;
    }

    @Override
    public final void onClick(View view) {
        ShowProfilePictureFragment showProfilePictureFragment = this.fragment;
        StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
        String string = showProfilePictureFragment.getString(R.string.delete_profile_content);
        String string2 = showProfilePictureFragment.getString(R.string.delete);
        String string3 = showProfilePictureFragment.getString(R.string.cancel);
        StandardThemedModal.IconType iconType = StandardThemedModal.IconType.CANCEL;
        ShowProfilePictureFragment.DeleteDialogListener onConfirm = new ShowProfilePictureFragment.DeleteDialogListener(showProfilePictureFragment);
        StandardThemedModal standardThemedModal = new StandardThemedModal(modalType, iconType, null, string, null, string2, string3, null, null, onConfirm, false);
        // The modal is stored on the fragment before it is shown, so the fragment holds a
        // reference to it even when it never appears.
        showProfilePictureFragment.setDeleteDialog(standardThemedModal);
        FragmentManager supportFragmentManager = showProfilePictureFragment.getFragmentManager();
        // When the fragment has no fragment manager, the modal is still built and stored but is
        // not shown, and the click has no visible effect.
        if (supportFragmentManager != null) {
            standardThemedModal.show(supportFragmentManager, "confirm_dialog");
        }
    }
}
