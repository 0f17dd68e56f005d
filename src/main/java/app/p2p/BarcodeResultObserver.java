/*
 * Reacts to a barcode request's result status by showing either a barcode dialog or an error
 * message on the confirm fragment. On Success with barcode text present, it refreshes the balance
 * and stores the recipient's avatar. It then fills the dialog's view model from the send title,
 * the card nickname, the fragment's total and the converted expiry time, and shows the dialog.
 * Other cases that still have a barcodes response map an error code to a string resource and pass
 * the text to displayError. With no response at all, nothing is shown.
 */
package app.p2p;

import app.core.AmountFormatter;
import app.money.CurrencyAmount;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.P2PeCashBarcodeDialogFragment;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.core.features.p2p.BarcodeObserveNavigation;
import com.aldania.core.managers.UserDataManager;
import com.aldania.networkcorelib.connections.ecash.data.BarcodesResponse;
import network.gateway.ResultStatus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

public final class BarcodeResultObserver implements androidx.lifecycle.Observer {
    public final P2PeCashConfirmFragment fragment;

    public BarcodeResultObserver(P2PeCashConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        P2PeCashConfirmFragment p2PeCashConfirmFragment = this.fragment;
        BarcodesResponse.ECash eCash = null;
        ResultStatus resultStatus = (ResultStatus) obj;
            BarcodesResponse barcodesResponse = p2PeCashConfirmFragment.getViewModel().barcodesResponse;
            if (barcodesResponse != null) {
                eCash = barcodesResponse.getECash();
            }
            // All three checks are needed, because Success alone does not guarantee a response and
            // the dialog needs the human-readable barcode. A Success whose barcode text is null
            // falls through to the error branch below.
            if (resultStatus == ResultStatus.Success && eCash != null && eCash.getBarcodehumanreadable() != null) {
                p2PeCashConfirmFragment.refreshBalance();
                P2PViewModel.P2PRecipient recipient = p2PeCashConfirmFragment.getP2pViewModel().recipient.getValue();
                // The avatar is saved only when a recipient is set and the fragment still has a
                // context.
                if (!(recipient == null || p2PeCashConfirmFragment.getContext() == null)) {
                    p2PeCashConfirmFragment.getP2pViewModel().saveAvatarToLocal(recipient);
                }
                P2PeCashBarcodeDialogFragment barCodeDialog = new P2PeCashBarcodeDialogFragment();
                barCodeDialog.viewModel.title = p2PeCashConfirmFragment.getP2pViewModel().sendInfo.getOptionsTitle();
                P2PeCashBarcodeDialogFragment.BarCodeViewModel viewModel = barCodeDialog.viewModel;
                viewModel.subtitle = UserDataManager.cardNickname;
                BigDecimal total = p2PeCashConfirmFragment.total;
                // The amount shown comes from the fragment's total, not from the barcode response.
                viewModel.content = AmountFormatter.formatCurrency(new CurrencyAmount(total.toString()));
                // The server sends the expiration time in UTC; show it in local time
                String expireDate = eCash.getBarcodeexpirationdatetime();
                // The Z is a quoted literal, so the pattern does not read a zone from the text.
                // Setting UTC on the parser is what makes the parsed instant a UTC one.
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    Date utcDate = utcFormat.parse(expireDate);
                    // Output uses the device's default zone, a spelled-out month, a 12-hour clock
                    // and an AM/PM marker.
                    SimpleDateFormat localFormat = new SimpleDateFormat("MMMM dd, yyyy 'at' hh:mm a");
                    localFormat.setTimeZone(TimeZone.getDefault());
                    expireDate = localFormat.format(Long.valueOf(utcDate.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                barCodeDialog.viewModel.expireDate = expireDate;
                barCodeDialog.viewModel.barcodeValue = eCash.getBarcodehumanreadable();
                String expireLabel = p2PeCashConfirmFragment.getString(R.string.p2p_barcode_expire);
                barCodeDialog.viewModel.expireLabel = expireLabel;
                // The dialog is shown under barcodeDialogTag in the parent fragment manager. Its
                // close action, a BarcodeObserveNavigation for this fragment, is assigned right
                // after.
                barCodeDialog.show(p2PeCashConfirmFragment.getParentFragmentManager(), p2PeCashConfirmFragment.barcodeDialogTag);
                barCodeDialog.onCloseAction = new BarcodeObserveNavigation(p2PeCashConfirmFragment);
            } else if (p2PeCashConfirmFragment.getViewModel().barcodesResponse != null) {
                Set<Integer> errors = p2PeCashConfirmFragment.getViewModel().barcodesResponse.getErrorCodes();
                // Only the first error code of the response picks the message
                Iterator<Integer> it = ((HashSet<Integer>) errors).iterator();
                // With an empty set, num stays -1, which matches none of the codes below, so the
                // generic message is kept.
                Integer num = -1;
                if (it.hasNext()) {
                    num = it.next().intValue();
                }
                int errorCodeMessageId = R.string.generic_error_msg;
                // Each listed code picks one message. For example, 40424 fails the 40401, 40402,
                // 40405 and 40408 checks and selects the exceeds-limits string. A code not listed,
                // such as 40403, keeps the generic one.
                if (num != null && num.intValue() == 40401) {
                    errorCodeMessageId = R.string.p2p_barcode_error_msg_timeout;
                } else {
                    if (num == null || num.intValue() != 40402) {
                        if (num == null || num.intValue() != 40405) {
                            if (num == null || num.intValue() != 40408) {
                                if (num == null || num.intValue() != 40424) {
                                    if (num == null || num.intValue() != 40425) {
                                        if (num != null && num.intValue() == 40426) {
                                            errorCodeMessageId = R.string.p2p_barcode_error_msg_rejected_amount_above_max_amount;
                                        }
                                    } else {
                                        errorCodeMessageId = R.string.p2p_barcode_error_msg_rejected_amount_below_min_amount;
                                    }
                                } else {
                                    errorCodeMessageId = R.string.p2p_barcode_error_msg_rejected_amount_exceeds_limits;
                                }
                            } else {
                                errorCodeMessageId = R.string.p2p_barcode_error_msg_invalid_or_missing;
                            }
                        } else {
                            errorCodeMessageId = R.string.p2p_barcode_error_msg_invalid_account_identifier;
                        }
                    } else {
                        errorCodeMessageId = R.string.p2p_barcode_error_msg_system_error;
                    }
                }
                String errorText = p2PeCashConfirmFragment.getString(errorCodeMessageId);
                // Only the third argument, the resolved message text, is supplied; every other
                // argument is null.
                p2PeCashConfirmFragment.displayError(null, null, errorText, null, null, null, null, null);
            }
    }
}
