/*
 * Shows the outcome of a request-money call. On success it builds a summary from the P2P view
 * model's current recipient (amount, name, contact and an optional note), shows it in a success
 * modal, and has the view model save the recipient's avatar locally. On failure it picks a message
 * from the failure's error codes and shows an error modal. Each modal is stored in a fragment
 * field and shown with the parent fragment manager under the fragment's tag. Other statuses do
 * nothing.
 */
package app.p2p;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PFundingOptionsViewModel;
import com.aldania.core.features.p2p.P2PRequestFundingOptionsFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.theme.utils.StandardThemedModal;

import network.gateway.ApiResponse;
import network.gateway.ResultStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Set;

public final class RequestFundingResultObserver implements Observer {
    public final P2PRequestFundingOptionsFragment fragment;

    public RequestFundingResultObserver(P2PRequestFundingOptionsFragment p2PRequestFundingOptionsFragment) {
        this.fragment = p2PRequestFundingOptionsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean firstNameBlank;
        boolean lastNameBlank;
        boolean contactBlank;
        boolean noteBlank;
        P2PRequestFundingOptionsFragment p2PRequestFundingOptionsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        if (resultStatus == ResultStatus.Success) {
            P2PFundingOptionsViewModel viewModel = p2PRequestFundingOptionsFragment.getViewModel();
            P2PViewModel.P2PRecipient p2PRecipient = p2PRequestFundingOptionsFragment.getP2pViewModel().recipient.getValue();
            StringBuilder sb = new StringBuilder();
            // With no recipient the success dialog still appears, but its body is empty.
            if (p2PRecipient != null) {
                sb.append(viewModel.getResourceString(R.string.dd_dollar_sign));
                // contactTags holds the requested amount here, as RequestMoneyClickListener sets
                // it from the amount field. The text reads dollar sign, amount, a space and the
                // request-from text. Then first name, last name and contact each follow after a
                // space when not blank, so a recipient with a first name and a contact but no last
                // name gives "... <first> <contact>".
                sb.append(p2PRecipient.contactTags);
                sb.append(" ");
                sb.append(viewModel.getResourceString(R.string.p2p_request_from));
                String firstName = p2PRecipient.firstName;
                // Null and whitespace-only values are both treated as missing, so no stray spaces
                // are added for them.
                if (firstName == null || StringsKt.isBlank(firstName)) {
                    firstNameBlank = true;
                } else {
                    firstNameBlank = false;
                }
                if (!firstNameBlank) {
                    sb.append(" ");
                    sb.append(p2PRecipient.firstName);
                }
                String lastName = p2PRecipient.lastName;
                if (lastName == null || StringsKt.isBlank(lastName)) {
                    lastNameBlank = true;
                } else {
                    lastNameBlank = false;
                }
                if (!lastNameBlank) {
                    sb.append(" ");
                    sb.append(p2PRecipient.lastName);
                }
                String contact = p2PRecipient.contact;
                if (contact == null || StringsKt.isBlank(contact)) {
                    contactBlank = true;
                } else {
                    contactBlank = false;
                }
                if (!contactBlank) {
                    sb.append(" ");
                    sb.append(p2PRecipient.contact);
                }
                String note = p2PRecipient.note;
                if (note == null || StringsKt.isBlank(note)) {
                    noteBlank = true;
                } else {
                    noteBlank = false;
                }
                if (!noteBlank) {
                    // The note goes on a new line after the note label, with no separator added
                    // between the label and the note text.
                    sb.append("\n");
                    sb.append(viewModel.getResourceString(R.string.rewards_note));
                    sb.append(p2PRecipient.note);
                }
            }
            String content = sb.toString();
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.SUCCESS;
            String title = p2PRequestFundingOptionsFragment.getString(R.string.p2p_request_success_dialog_title);
            String doneText = p2PRequestFundingOptionsFragment.getString(R.string.done);
            P2PRequestFundingOptionsFragment.SuccessDialogListener onDone = new P2PRequestFundingOptionsFragment.SuccessDialogListener(p2PRequestFundingOptionsFragment);
            StandardThemedModal successModal = new StandardThemedModal(modalType, iconType, title, content, null, doneText, null, null, null, onDone, false);
            // The modal is shown through the fragment's successDialog field, so that field holds
            // the last success modal shown.
            p2PRequestFundingOptionsFragment.successDialog = successModal;
            FragmentManager parentFragmentManager = p2PRequestFundingOptionsFragment.getParentFragmentManager();
            DialogFragment successDialog = p2PRequestFundingOptionsFragment.successDialog;
            if (successDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("successDialog");
                throw null;
            }
            successDialog.show(parentFragmentManager, p2PRequestFundingOptionsFragment.tag);
            P2PViewModel.P2PRecipient savedRecipient = p2PRequestFundingOptionsFragment.getP2pViewModel().recipient.getValue();
            // The recipient is read again after the dialog is shown, and the avatar is saved only
            // while the fragment still has a context.
            if (savedRecipient != null && p2PRequestFundingOptionsFragment.getContext() != null) {
                p2PRequestFundingOptionsFragment.getP2pViewModel().saveAvatarToLocal(savedRecipient);
            }
        } else if (resultStatus == ResultStatus.Failed) {
            ApiResponse requestMoneyFailure = p2PRequestFundingOptionsFragment.getViewModel().requestMoneyFailure;
            // A null failure object or an empty code set leaves the generic message in place.
            Set<Integer> errorCodes = requestMoneyFailure == null ? null : requestMoneyFailure.getErrorCodes();
            int messageRes = R.string.p2p_error_generic;
            // Known request-money error codes get their own message
            if (errorCodes != null && !errorCodes.isEmpty()) {
                // When both codes are present, 200562 wins because it is checked first. Any other
                // code set falls back to the generic message.
                if (errorCodes.contains(200562)) {
                    messageRes = R.string.p2p_request_error_over_requests;
                } else if (errorCodes.contains(200563)) {
                    messageRes = R.string.p2p_request_error_no_ah;
                }
            }
            String message = p2PRequestFundingOptionsFragment.getString(messageRes);
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
            String errorTitle = p2PRequestFundingOptionsFragment.getString(R.string.common_error_title);
            String okText = p2PRequestFundingOptionsFragment.getString(R.string.OK);
            P2PRequestFundingOptionsFragment.ErrorDialogListener onOk = new P2PRequestFundingOptionsFragment.ErrorDialogListener(p2PRequestFundingOptionsFragment);
            StandardThemedModal errorModal = new StandardThemedModal(modalType, iconType, errorTitle, message, null, okText, null, null, null, onOk, false);
            // As on the success path, the error modal is kept in the fragment's errorDialog field
            // before it is shown.
            p2PRequestFundingOptionsFragment.errorDialog = errorModal;
            FragmentManager errorFragmentManager = p2PRequestFundingOptionsFragment.getParentFragmentManager();
            DialogFragment errorDialog = p2PRequestFundingOptionsFragment.errorDialog;
            if (errorDialog != null) {
                errorDialog.show(errorFragmentManager, p2PRequestFundingOptionsFragment.tag);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                throw null;
            }
        }
    }
}
