/*
 * Updates the confirm screen from the status of the transfer fee request. On success it refreshes
 * the balance and stores the first fee amount on the send info. It then shows or hides the
 * recipient hint and fills in the fee, the help icon and the total. On failure it picks an error
 * message from the returned error codes and shows it in an error dialog. Any other status is
 * ignored.
 */
package app.p2p;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.core.features.p2p.ErrorDialogNavigation;
import com.aldania.core.features.p2p.P2PeCashConfirmViewModel;
import com.aldania.networkcorelib.connections.transfers.data.TransferFeeResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import network.gateway.ApiResponse;
import network.gateway.ResultStatus;
import app.core.AmountFormatter;

public final class TransferFeeResultObserver implements androidx.lifecycle.Observer {
    public final P2PeCashConfirmFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        P2PeCashConfirmFragment this$0 = this.fragment;
        ResultStatus status = (ResultStatus) obj;
        Set<Integer> set = null;
        if (status == ResultStatus.Success) {
            // Runs on every success, even when no fee response is stored.
            this$0.refreshBalance();
            TransferFeeResponse transferFeeResponse = this$0.getViewModel().transferFeeResponse;
            if (transferFeeResponse != null) {
                P2PViewModel.P2PSendInfo p2PSendInfo = this$0.sendInfo;
                if (p2PSendInfo != null) {
                    P2PeCashConfirmViewModel viewModel = this$0.getViewModel();
                    List<TransferFeeResponse.FeeDetail> fees = transferFeeResponse.getFees();
                    BigDecimal bigDecimal = null;
                    // Only the first fee detail is used; any further details are ignored.
                    if (fees != null && (!fees.isEmpty())) {
                        bigDecimal = kotlin.collections.CollectionsKt.first(fees).getAmount();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(bigDecimal);
                    }
                    String fee;
                    if (bigDecimal != null) {
                        fee = bigDecimal.toString();
                    } else {
                        // With no fee details the fee becomes "0", which is not blank, so the
                        // fee-present path below still runs.
                        fee = "0";
                    }
                    p2PSendInfo.fee = fee;
                }
                Boolean allowedToAccept = transferFeeResponse.getIsrecipientallowedtoaccept();
                // The hint is shown only when the flag is explicitly false; a missing flag hides
                // it.
                if (allowedToAccept != null && !allowedToAccept) {
                    ((TextView) this$0.requireView().findViewById(R.id.tv_hint)).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) this$0.requireView().findViewById(R.id.tv_hint)).setVisibility(View.GONE);
                }
                P2PViewModel.P2PRecipient recipient = this$0.getP2pViewModel().recipient.getValue();
                if (recipient == null) {
                    // With no recipient the fee, help icon and total views keep whatever they
                    // showed before.
                    return;
                }
                P2PViewModel.P2PSendInfo p2PSendInfo2 = this$0.sendInfo;
                String str;
                if (p2PSendInfo2 == null) {
                    str = null;
                } else {
                    str = p2PSendInfo2.fee;
                }
                // Set when no fee is known and the recipient amount was shown as the total
                int feeMissing = 0;
                // The fee was just written whenever send info exists, so this branch is reached
                // only when sendInfo is null.
                if (str == null || kotlin.text.StringsKt.isBlank(str)) {
                    ((ImageView) this$0.requireView().findViewById(R.id.image_p2p_confirm_help)).setVisibility(View.GONE);
                    ((TextView) this$0.requireView().findViewById(R.id.tv_p2p_confirm_total)).setText(AmountFormatter.formatCurrency(recipient.contactTags));
                    feeMissing = 1;
                } else {
                    P2PViewModel.P2PSendInfo p2PSendInfo3 = this$0.sendInfo;
                    String b = AmountFormatter.formatCurrency(p2PSendInfo3 == null ? null : p2PSendInfo3.fee);
                    ((TextView) this$0.requireView().findViewById(R.id.tv_payment_fee)).setText(this$0.getString(R.string.p2p_fee_format_simple, b));
                    // The help icon appears only when the view model reports no recipient key.
                    if (this$0.getP2pViewModel().hasRecipientKey()) {
                        ((ImageView) this$0.requireView().findViewById(R.id.image_p2p_confirm_help)).setVisibility(View.GONE);
                    } else {
                        ((ImageView) this$0.requireView().findViewById(R.id.image_p2p_confirm_help)).setVisibility(View.VISIBLE);
                    }
                }
                if (feeMissing == 0) {
                    TextView totalView = (TextView) this$0.requireView().findViewById(R.id.tv_p2p_confirm_total);
                    TransferFeeResponse latestResponse = this$0.getViewModel().transferFeeResponse;
                    // With a fee the total comes from the response's calculated total, not from
                    // the recipient amount.
                    totalView.setText(AmountFormatter.formatCurrency(latestResponse != null ? latestResponse.getCalculatedtotal() : null));
                }
            }
        } else if (status == ResultStatus.Failed) {
            ApiResponse apiResponse = this$0.getViewModel().transferFeeResponseAlt;
            if (apiResponse != null) {
                // Error codes are read from the alternate response field, not from the fee
                // response used on success.
                set = apiResponse.getErrorCodes();
            }
            int i3 = R.string.generic_error_msg;
            // The first code that matches, in this fixed order, decides the message. A set holding
            // both 300503 and 300507, for example, shows the 300503 message. An empty or missing
            // set, or one with no listed code, keeps the generic message.
            if (set != null && !set.isEmpty()) {
                if (set.contains(300501)) {
                    i3 = R.string.money_movement_assessment_error_invalid_transfer_type;
                } else if (set.contains(300502)) {
                    i3 = R.string.money_movement_assessment_error_over_max_limit;
                } else if (set.contains(300503)) {
                    i3 = R.string.money_movement_assessment_error_lot_of_transfer;
                } else if (set.contains(300504)) {
                    i3 = R.string.money_movement_assessment_error_invalid_amount;
                } else if (set.contains(300505)) {
                    i3 = R.string.money_movement_assessment_error_above_max_limit;
                } else if (set.contains(300506)) {
                    i3 = R.string.money_movement_assessment_error_not_successful;
                } else if (set.contains(10014)) {
                    i3 = R.string.money_movement_assessment_error_first_name_invalid;
                } else if (set.contains(10015)) {
                    i3 = R.string.money_movement_assessment_error_last_name_invalid;
                } else if (set.contains(300507)) {
                    i3 = R.string.money_movement_assessment_error_insufficient_funds;
                } else if (set.contains(300508)) {
                    i3 = R.string.money_movement_assessment_error_feature_not_allowed;
                } else if (set.contains(300509)) {
                    i3 = R.string.money_movement_assessment_error_account_closed;
                } else if (set.contains(300510)) {
                    i3 = R.string.money_movement_assessment_error_account_locked;
                } else if (set.contains(300511)) {
                    i3 = R.string.money_movement_assessment_error_account_low;
                } else if (set.contains(300512)) {
                    i3 = R.string.money_movement_assessment_error_account_status_abnormal;
                }
            }
            String string = this$0.getString(i3);
            // ErrorDialogNavigation is built around this fragment and handed to the dialog along
            // with the chosen message.
            this$0.displayError(null, null, string, null, null, null, new ErrorDialogNavigation(this$0), null);
        }
    }

    public TransferFeeResultObserver(P2PeCashConfirmFragment p2PeCashConfirmFragment) {
        this.fragment = p2PeCashConfirmFragment;
    }
}
