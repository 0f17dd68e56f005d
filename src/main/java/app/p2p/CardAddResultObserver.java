/*
 * Reacts to the add-card result status. On success with a non-blank card id, it saves the bank
 * name and card id on the fragment, reloads the balance, reports the success, and shows a dialog
 * whose title, body and button text depend on the view model's attempt count. Any success then
 * records the card network and a success result on the scan reporting event. On failure, it
 * reports to the reporting event and the SDK and shows the view model's error message. Other
 * statuses are ignored.
 */
package app.p2p;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.core.features.p2p.CardAddSuccessDialogListener;
import com.aldania.core.features.p2p.P2PScanCardReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsResponse;

import app.sdk.Sdk;
import fraud.report.PageCategory;

import kotlin.text.StringsKt;

import network.gateway.ResultStatus;

import java.util.Objects;

public final class CardAddResultObserver implements Observer {
    public final P2PCardDetailsFragment fragment;

    public CardAddResultObserver(P2PCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        P2PCardDetailsFragment fragment = this.fragment;
        ResultStatus it = (ResultStatus) o;
        if (it == ResultStatus.Success) {
            AddExternalCardsResponse response = fragment.getViewModel().addCardResponse;
            if (response != null) {
                String cardIdCheck = response.getCardid();
                // The ternary yields 0 only for a non-null, non-blank id, so a missing or
                // whitespace-only id skips the dialog branch but still reaches the reporting
                // below.
                if ((cardIdCheck != null && !StringsKt.isBlank(cardIdCheck) ? 0 : 1) == 0) {
                    String bankName = response.getBankname();
                    // A null bank name alongside a valid card id throws here.
                    Objects.requireNonNull(bankName);
                    fragment.bankName = bankName;
                    String cardId = response.getCardid();
                    Objects.requireNonNull(cardId);
                    fragment.cardId = cardId;
                    BalanceViewModel balanceViewModel = fragment.balanceViewModel;
                    balanceViewModel.loadBalanceInfo(true);
                    Sdk.INSTANCE.submitReport(PageCategory.PRODUCT, "addDebitCard.state.responseSuccessShown", null, null, null);
                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                    int attempt = fragment.getViewModel().attemptCount;
                    int titleRes;
                    // Title buckets: attempts 1 or 2 give the success string, 3 or 4 the success
                    // title resource, and any other count the done string.
                    switch (attempt) {
                        case 1:
                        case 2:
                            titleRes = R.string.p2p_add_card_success;
                            break;
                        case 3:
                        case 4:
                            titleRes = R.string.p2p_add_card_success_title;
                            break;
                        default:
                            titleRes = R.string.done;
                    }

                    String title = fragment.getString(titleRes);
                    int bodyRes;
                    // Body buckets follow the same grouping: 1 or 2 show empty text, 3 or 4 ask to
                    // proceed to send, and others fall back to done.
                    switch (fragment.getViewModel().attemptCount) {
                        case 1:
                        case 2:
                            bodyRes = R.string.common_empty_text;
                            break;
                        case 3:
                        case 4:
                            bodyRes = R.string.p2p_add_card_success_proceed_to_send;
                            break;
                        default:
                            bodyRes = R.string.done;
                    }

                    String body = fragment.getString(bodyRes);
                    int buttonRes = R.string.done;
                    attempt = fragment.getViewModel().attemptCount;
                    // The button uses different buckets: 1 gives deposit, 3 or 4 give transfer,
                    // and 2 or any other count keeps done. For example, attempt 2 shows the
                    // success title, an empty body and a done button.
                    if (attempt != 1) {
                        if (attempt == 3 || attempt == 4) {
                            buttonRes = R.string.p2p_add_card_success_dialog_btn_transfer;
                        }
                    } else {
                        buttonRes = R.string.p2p_add_card_success_dialog_btn_deposit;
                    }

                    String buttonText = fragment.getString(buttonRes);
                    StandardThemedModal.IconType icon = StandardThemedModal.IconType.SUCCESS;
                    CardAddSuccessDialogListener onPositiveActionClicked =
                            new CardAddSuccessDialogListener(fragment);
                    // The dialog is kept on the fragment and the same instance is shown below; the
                    // positive action goes to a listener holding the fragment.
                    fragment.dialog = new StandardThemedModal(modalType, icon, title, body, null, buttonText, "Close", null, null,
                            onPositiveActionClicked, false);
                    FragmentManager fm = fragment.getFragmentManager();
                    // With no fragment manager, as when the fragment is not attached, the dialog
                    // is built but not shown.
                    if (fm != null) {
                        androidx.fragment.app.DialogFragment dialog = fragment.dialog;
                        dialog.show(fm, P2PCardDetailsFragment.class.getSimpleName());
                    }
                }
            }

            // Runs for every success status, including a null response; the card type is then
            // recorded as the string "null".
            Report report = fragment.scanCardReportingEvent;
            if (report != null) {
                String cardNetwork = response != null ? response.getNetwork() : null;
                report.putProperty(new Report.Property.CardType(), String.valueOf(cardNetwork));
            }

            P2PScanCardReportingEvent reportingEvent = fragment.scanCardReportingEvent;
            if (reportingEvent != null) {
                reportingEvent.onResult(Report.Property.API.Result.SUCCESS);
            }
        } else if (it == ResultStatus.Failed) {
            P2PScanCardReportingEvent reportingEvent = fragment.scanCardReportingEvent;
            if (reportingEvent != null) {
                reportingEvent.onResult(Report.Property.API.Result.FAILED);
            }

            Sdk.INSTANCE.submitReport(PageCategory.PRODUCT, "addDebitCard.state.responseFailedShown", null, null, null);
            String errorMessage = fragment.getString(fragment.getViewModel().getErrorStringResId());
            fragment.displayError(null, null, errorMessage, null, null, null, null, null);
        }

    }
}
