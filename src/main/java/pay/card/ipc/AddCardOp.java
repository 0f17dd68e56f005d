/*
 * Packages one add-card request as a deferred action. The constructor captures the card manager,
 * the card details and a request holder. When the service is connected, apply sends the manager's
 * partner info, the card details and the holder's callback through CardManagerService.addCard.
 */
package pay.card.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;

import spay.sdk.stub.SamsungPayRequest;

public final class AddCardOp implements SamsungPayRequest.RequestAction {

    public final SamsungPayCardManager host;
    public final AddCardInfo cardInfo;
    public final SamsungPayCardManager.CardRequestHolder holder;

    public AddCardOp(SamsungPayCardManager host,
                     AddCardInfo cardInfo,
                     SamsungPayCardManager.CardRequestHolder holder) {
        this.host = host;
        this.cardInfo = cardInfo;
        this.holder = holder;
    }

    @Override
    public final void apply(IInterface svcObj,
                            SamsungPayRequest request) throws RemoteException {

        SamsungPayCardManager h = this.host;
        AddCardInfo ci = this.cardInfo;
        SamsungPayCardManager.CardRequestHolder ch = this.holder;

        // The connected interface must be a CardManagerService, or this cast throws a
        // ClassCastException.
        CardManagerService svc = (CardManagerService) svcObj;
        svc.addCard(h.partnerInfo, ci, ch.callback);
    }
}
