/*
 * Handles the result status of a peer payment send for the confirm fragment. Both outcomes first
 * record a result on the fragment's reporting event, when one exists, and submit an analytics
 * event. On Success it refreshes the balance, saves the recipient avatar, and builds confirmation
 * text from the recipient and the note field. It then shows a success modal, which it keeps in the
 * fragment's themedModal. Otherwise it maps an error code from the response to a string resource
 * and shows it through displayError, adding a navigation action only when the view model has a
 * recipient key.
 */
package app.p2p;

import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.core.AmountFormatter;
import app.sdk.Sdk;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.core.features.p2p.PeerPaymentObserveNavigation;
import com.aldania.core.features.p2p.PeerPaymentSuccessDialogListener;
import com.aldania.core.features.p2p.send.P2PSendDetailReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentResponse;
import fraud.report.PageCategory;
import network.gateway.ResultStatus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PeerPaymentResultObserver implements androidx.lifecycle.Observer {
    public final P2PeCashConfirmFragment fragment;

    public PeerPaymentResultObserver(P2PeCashConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        P2PeCashConfirmFragment p2PeCashConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
            P2PSendDetailReportingEvent p2PSendDetailReportingEvent;
            // Only Success takes this branch; Failed and every other status go to the error
            // branch.
            if (resultStatus == ResultStatus.Success) {
                p2PSendDetailReportingEvent = p2PeCashConfirmFragment.reportingEvent;
                if (p2PSendDetailReportingEvent != null) {
                    // When reportingEvent is null, no result is recorded, but the analytics report
                    // below is still submitted.
                    p2PSendDetailReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
                }
                Sdk instance = Sdk.INSTANCE;
                instance.submitReport(PageCategory.PRODUCT, "iftSend.state.responseSuccessShown", null, null, null);
                p2PeCashConfirmFragment.refreshBalance();
                P2PViewModel.P2PRecipient savedRecipient = p2PeCashConfirmFragment.getP2pViewModel().recipient.getValue();
                if (!(savedRecipient == null || p2PeCashConfirmFragment.getContext() == null)) {
                    p2PeCashConfirmFragment.getP2pViewModel().saveAvatarToLocal(savedRecipient);
                }
                StringBuilder message = new StringBuilder();
                // The recipient is read again here. If it is null, the message stays empty and the
                // modal carries only its title and done button.
                P2PViewModel.P2PRecipient recipient = p2PeCashConfirmFragment.getP2pViewModel().recipient.getValue();
                if (recipient != null) {
                    String[] names = {recipient.firstName, recipient.lastName};
                    StringBuilder nameBuilder = new StringBuilder();
                    for (int index = 0; index < 2; index++) {
                        String name = names[index];
                        // Null and blank names are skipped. Each
                        // kept name gets a trailing space, so "Ann" and "Lee" give "Ann Lee ", and
                        // a lone first name also ends in a space.
                        if (!(name == null || kotlin.text.StringsKt.isBlank(name))) {
                            nameBuilder.append(name + " ");
                        }
                    }
                    // With both names null or blank this is the empty string, which still fills
                    // the second placeholder.
                    String fullName = nameBuilder.toString();
                    String line1Format = p2PeCashConfirmFragment.getString(R.string.p2p_send_confirmation_line1);
                    // Three values fill the line1 format in order: recipient.contactTags formatted
                    // as currency, the joined name, and the phone number.
                    String line1 = String.format(line1Format, Arrays.copyOf(new Object[]{AmountFormatter.formatCurrency(recipient.contactTags), fullName, recipient.phoneNumber}, 3));
                    message.append(line1);
                    // The note comes from the edt_note field of the fragment's view, so
                    // requireView needs that view to exist at this point.
                    String note = ((EditText) p2PeCashConfirmFragment.requireView().findViewById(R.id.edt_note)).getText().toString();
                    // A non-empty note adds a newline and a second formatted line, and the field
                    // is read again to fill it. An empty note leaves the message at one line.
                    if (!(note == null || note.equals(""))) {
                        message.append("\n");
                        String line2Format = p2PeCashConfirmFragment.getString(R.string.p2p_send_confirmation_line2);
                        String line2 = String.format(line2Format, Arrays.copyOf(new Object[]{((EditText) p2PeCashConfirmFragment.requireView().findViewById(R.id.edt_note)).getText().toString()}, 1));
                        message.append(line2);
                    }
                }
                String messageText = message.toString();
                StandardThemedModal.IconType iconType = StandardThemedModal.IconType.SUCCESS;
                StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                String title = p2PeCashConfirmFragment.getString(R.string.rewards_send_gift_success_title2);
                String doneText = p2PeCashConfirmFragment.getString(R.string.done);
                PeerPaymentSuccessDialogListener onDone = new PeerPaymentSuccessDialogListener(p2PeCashConfirmFragment);
                // The modal is stored on the fragment before being shown. A
                // PeerPaymentSuccessDialogListener for this fragment is passed as the done
                // callback, with a success icon, the standard type and false as the final
                // argument.
                p2PeCashConfirmFragment.themedModal = new StandardThemedModal(modalType, iconType, title, messageText, null, doneText, null, null, null, onDone, false);
                FragmentManager parentFragmentManager = p2PeCashConfirmFragment.getParentFragmentManager();
                androidx.fragment.app.DialogFragment themedModal = p2PeCashConfirmFragment.themedModal;
                if (themedModal != null) {
                    // The modal is shown in the parent fragment manager under successModalTag.
                    themedModal.show(parentFragmentManager, p2PeCashConfirmFragment.successModalTag);
                }
            } else {
                p2PSendDetailReportingEvent = p2PeCashConfirmFragment.reportingEvent;
                if (p2PSendDetailReportingEvent != null) {
                    p2PSendDetailReportingEvent.onResult(Report.Property.API.Result.FAILED);
                }
                Sdk instance2 = Sdk.INSTANCE;
                instance2.submitReport(PageCategory.PRODUCT, "iftSend.state.responseFailedShown", null, null, null);
                int errorMsg = R.string.generic_error_msg;
                // Without a response object, no code is examined and the generic message is used.
                PeerPaymentResponse peerPaymentResponse = p2PeCashConfirmFragment.getViewModel().peerPaymentResponse;
                if (peerPaymentResponse != null) {
                    // Only the first error code of the response picks the message
                    Set<Integer> errors = peerPaymentResponse.getErrorCodes();
                    Iterator<Integer> it = ((HashSet<Integer>) errors).iterator();
                    // An empty set yields -1, which matches no case below and leaves the generic
                    // message.
                    Integer code = it.hasNext() ? it.next().intValue() : -1;
                    // Codes are compared one after another in this chain. For example, 200537
                    // selects the insufficient-funds text and 200568 the amount-mismatch text,
                    // while an unlisted code such as 200500 keeps the generic message.
                    if (code == 200537) {
                        errorMsg = R.string.p2p_error_insufficient_funds;
                    } else if (code == 200508) {
                        errorMsg = R.string.p2p_error_account_is_closed;
                    } else if (code == 200507) {
                        errorMsg = R.string.p2p_error_account_is_locked;
                    } else if (code == 200542) {
                        errorMsg = R.string.p2p_error_declined_by_fraud_check;
                    } else if (code == 305620) {
                        errorMsg = R.string.p2p_error_amount_is_required;
                    } else if (code == 305621) {
                        errorMsg = R.string.p2p_error_ishighriskcall_is_required;
                    } else if (code == 200516) {
                        errorMsg = R.string.p2p_error_transfer_is_below_the_minimum_transfer_limit;
                    } else if (code == 200517) {
                        errorMsg = R.string.p2p_error_transfer_is_above_the_maximum_transfer_limit;
                    } else if (code == 200518) {
                        errorMsg = R.string.p2p_error_transfer_exceeds_the_velocity_limit;
                    } else if (code == 200539) {
                        errorMsg = R.string.p2p_error_account_not_allow_outbound;
                    } else if (code == 10014) {
                        errorMsg = R.string.p2p_error_first_name_is_invalid;
                    } else if (code == 10015) {
                        errorMsg = R.string.p2p_error_last_name_is_invalid;
                    } else if (code == 200543) {
                        errorMsg = R.string.p2p_error_account_status_normal_and_is_curable;
                    } else if (code == 200551) {
                        errorMsg = R.string.p2p_error_transfer_exceeds_max_or_velocity_limit;
                    } else if (code == 200505) {
                        errorMsg = R.string.p2p_error_recipient_account_not_found;
                    } else if (code == 200532) {
                        errorMsg = R.string.p2p_error_amount_invalid;
                    } else if (code == 200566) {
                        errorMsg = R.string.p2p_send_error_request_expire;
                    } else if (code == 200565) {
                        errorMsg = R.string.p2p_send_error_request_canceled;
                    } else if (code == 200564) {
                        errorMsg = R.string.p2p_send_error_request_completed;
                    } else if (code == 200567) {
                        errorMsg = R.string.p2p_send_error_request_declined;
                    } else if (code == 200569) {
                        errorMsg = R.string.p2p_send_error_request_id_mismatch;
                    } else if (code == 200568) {
                        errorMsg = R.string.p2p_send_error_request_amount_mismatch;
                    }
                }
                // With a recipient key, a PeerPaymentObserveNavigation for this fragment goes in
                // as the seventh argument; without one, that argument is null. The message text is
                // the same either way.
                if (p2PeCashConfirmFragment.getP2pViewModel().hasRecipientKey()) {
                    String errorText = p2PeCashConfirmFragment.getString(errorMsg);
                    p2PeCashConfirmFragment.displayError(null, null, errorText, null, null, null, new PeerPaymentObserveNavigation(p2PeCashConfirmFragment), null);
                } else {
                    String errorText = p2PeCashConfirmFragment.getString(errorMsg);
                    p2PeCashConfirmFragment.displayError(null, null, errorText, null, null, null, null, null);
                }
            }
    }
}
