package app.p2p;

import android.location.Location;
import android.view.View;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.networkcorelib.connections.ecash.data.BarcodeRequest;

import java.math.BigDecimal;

/**
 * Confirm on the retail-cash path: the total is the amount plus the retailer's fee, and a barcode
 * for the chosen retailer is requested with the recipient, the note and the last known location.
 */
public final class P2PeCashConfirmClickListener implements View.OnClickListener {
    public final P2PeCashConfirmFragment fragment;

    public P2PeCashConfirmClickListener(P2PeCashConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        P2PViewModel p2pViewModel = fragment.getP2pViewModel();
        P2PViewModel.P2PRecipient recipient = p2pViewModel.recipient.getValue();
        BigDecimal amount = recipient == null || recipient.contactTags == null ? BigDecimal.ZERO : recipient.contactTags;
        String fee = p2pViewModel.sendInfo.fee;
        fragment.total = fee.trim().isEmpty() ? amount : amount.add(new BigDecimal(fee));
        Location location = fragment.lastLocation;
        BarcodeRequest.Geolocation geolocation = location == null ? null
                : new BarcodeRequest.Geolocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        BarcodeRequest.Recipient barcodeRecipient = recipient == null ? new BarcodeRequest.Recipient(null, null, null, null)
                : new BarcodeRequest.Recipient(recipient.firstName, recipient.lastName, recipient.phoneNumber, recipient.username);
        String memo = ((EditText) fragment.requireView().findViewById(R.id.edt_note)).getText().toString();
        fragment.getViewModel().getBarcodeServer(new BarcodeRequest(amount.doubleValue(), geolocation, memo,
                p2pViewModel.sendInfo.getECashSelectedRetailerId(), barcodeRecipient,
                recipient == null ? BarcodeRequest.typeLoad : BarcodeRequest.typeSend));
    }
}
