/*
 * Reacts to each card cancellation result posted for the status fragment. It first hides the
 * progress spinner, then branches on the value. On Success it reloads balance info and shows a
 * confirmation dialog that is stored on the fragment, with positive and close actions attached. On
 * any other value it shows an error modal with common error strings and an OK button, and its
 * listener receives the navigation controller.
 */
package app.quavovik.status.listeners;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.quavovik.status.QuavoVikStatusFragment;
import com.aldania.core.features.quavovik.status.CancelCardErrorListener;
import com.aldania.core.features.quavovik.status.LandingNavigateAction;
import com.aldania.core.features.quavovik.status.LandingDismissAction;
import com.aldania.core.theme.utils.StandardThemedModal;

import app.theme.listeners.ActionDialogFragment;

import network.gateway.ResultStatus;

/**
 * Observes the result of cancelling the card and shows either the confirmation dialog
 * or an error dialog.
 */
public final class CardCancelResultObserver implements Observer {

    // Dependencies - to be passed in
    private final QuavoVikStatusFragment fragment;

    /**
     * Constructor
     *
     * @param fragment - dependency
     */
    public CardCancelResultObserver(QuavoVikStatusFragment fragment) {
        // The fragment must be attached to an activity whenever a value arrives, because both
        // branches call requireActivity, which throws IllegalStateException otherwise.
        this.fragment = fragment;
    }

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void onChanged(Object o) {
        // A value of any other type fails here with ClassCastException, while null passes the cast
        // and then takes the error branch.
        ResultStatus cardCancelResult = (ResultStatus) o;
        // The spinner is hidden before branching, so it turns off on both outcomes after the click
        // listener turned it on.
        fragment.setProgressSpinnerVisible(false);

        // Only Success counts as a success; every other status, and null, shows the error modal.
        if (cardCancelResult == ResultStatus.Success) {
            fragment.balanceViewModel.loadBalanceInfo(true);

            String dialogBtn = fragment.getString(R.string.quavoVik_status_custom_card_dialog_btn_txt);
            String dialogMsg = fragment.getString(R.string.quavoVik_status_custom_card_dialog_msg_txt);

            // The dialog is kept in fragment.cancelSuccessDialog so its actions can be attached after it is
            // shown.
            fragment.cancelSuccessDialog = new ActionDialogFragment("", null, dialogBtn, dialogMsg, null, false);
            fragment.cancelSuccessDialog.show(fragment.requireActivity().getSupportFragmentManager(),
                    "QuavoVikStatusFragment-GDActionDialog");

            fragment.cancelSuccessDialog.setPositiveAction(new LandingNavigateAction(fragment));
            fragment.cancelSuccessDialog.setCloseAction(new LandingDismissAction(fragment));
        } else {
            // The holder is created first because the listener is built as an argument of the
            // modal's own constructor, so element is set only after that constructor returns.
            kotlin.jvm.internal.Ref.ObjectRef<StandardThemedModal> dialogError = new kotlin.jvm.internal.Ref.ObjectRef<>();
            final NavController navController = NavHostFragment.findNavController(fragment);

            final String errorTitle = fragment.getString(R.string.common_error_title);
            final String errorMessage = fragment.getString(R.string.common_error_text);
            final String buttonPositiveText = fragment.getString(R.string.OK);
            final StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;

            dialogError.element = new StandardThemedModal(StandardThemedModal.ModalType.STANDARD,
                    iconType, errorTitle, errorMessage, null,
                    buttonPositiveText,
                    null, null, null, new CancelCardErrorListener(navController, dialogError), false);

            // The fragment tag comes from a string resource, unlike the literal tag used for the
            // success dialog.
            dialogError.element.show(fragment.requireActivity().getSupportFragmentManager(),
                    fragment.getString(R.string.std_themed_modal_error_dialog_tag));
        }
    }
}
