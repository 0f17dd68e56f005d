/*
 * Handles taps on the manage-card lock switch. When the lock-card feature is accessible and
 * reports prerequisites, the tap is reverted and the user is sent to the eligibility pre-request
 * destination instead. Otherwise a tap that leaves the switch checked opens a lock warning modal.
 * A tap that leaves it unchecked shows a progress dialog and asks the view model to set the lock
 * status to false straight away.
 */
package app.settings.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.eligibility.data.EligibilityPreRequestActionType;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.LockCardWarnDialogListener;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.theme.utils.StandardThemedModal;


public final class ManageCardLockClickListener implements View.OnClickListener {
    public final ManageCardFragment fragment;

    public ManageCardLockClickListener(ManageCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        boolean showLockCardWarning;
        ManageCardFragment fragment = this.fragment;
        FeatureControlManager.Companion companion = FeatureControlManager.Companion;
        FeatureControlManager.LibraryFeatureName libraryFeatureName = FeatureControlManager.LibraryFeatureName.LockCard;
        // A CheckBox toggles itself before click listeners run, so isChecked() in this method
        // already reports the new state.
        if (companion.isFeatureAccessible(libraryFeatureName) && companion.hasPrerequisites(libraryFeatureName)) {
            // prerequisites come first: undo the toggle and open the eligibility flow
            ((CheckBox) fragment.requireView().findViewById(R.id.switch_button_lock_card)).setChecked(!((CheckBox) fragment.requireView().findViewById(R.id.switch_button_lock_card)).isChecked());
            Bundle bundle = new Bundle();
            // These arguments tell the eligibility flow to return to this screen and which feature
            // it is checking. The keys must match what that destination reads.
            bundle.putInt("start_destination", R.id.manage_card_fragment);
            bundle.putSerializable("action_type", EligibilityPreRequestActionType.ACTION_BACK);
            bundle.putSerializable("library_feature_name", libraryFeatureName);
            NavController findNavController = NavHostFragment.findNavController(fragment);
            findNavController.navigate(R.id.eligibility_pre_request, bundle, null);
            // The warning and status branch below is skipped, so no lock or unlock request is made
            // before eligibility is handled.
            showLockCardWarning = false;
        } else {
            showLockCardWarning = true;
        }
        if (showLockCardWarning) {
            // Checked means a lock request. It asks for confirmation in a modal, and what follows
            // is left to LockCardWarnDialogListener.
            if (((CheckBox) fragment.requireView().findViewById(R.id.switch_button_lock_card)).isChecked()) {
                StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                StandardThemedModal.IconType iconType = StandardThemedModal.IconType.LOCK;
                String title = fragment.getString(R.string.manager_card_lock_warn_title);
                String message = fragment.getString(R.string.manager_card_lock_warn_content);
                String positiveButtonText = fragment.getString(R.string.manager_card_lock_card_title);
                String negativeButtonText = fragment.getString(R.string.cancel);
                LockCardWarnDialogListener dialogListener = new LockCardWarnDialogListener(fragment);
                // The modal is shown through the parent fragment manager with an empty tag. Its
                // button callbacks all go to the dialog listener.
                new StandardThemedModal(modalType, iconType, title, message, null, positiveButtonText, negativeButtonText, null, null, dialogListener, false).show(fragment.getParentFragmentManager(), "");
                return;
            }
            // Unlocking needs no confirmation. The progress dialog stays up until a later
            // observer, such as the eligibility one, dismisses it.
            fragment.showProgressDialog(R.string.processing, false, 0, null, null);
            fragment.getViewModel().updateLockCardStatus(false);
        }
    }
}
