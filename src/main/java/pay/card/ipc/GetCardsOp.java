/*
 * Deferred get-cards request. The constructor captures the card manager, an extras bundle and a
 * listener holder. When the service interface is connected, apply calls
 * CardManagerService.getCards with the manager's partner info, the extras and the holder's
 * listener.
 */
package pay.card.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;

import spay.sdk.stub.SamsungPayRequest;

public final class GetCardsOp implements SamsungPayRequest.RequestAction {
    public final SamsungPayCardManager host;
    public final Bundle extras;
    public final SamsungPayCardManager.ListenerHolder holder;

    public GetCardsOp(SamsungPayCardManager host,
                      Bundle extras,
                      SamsungPayCardManager.ListenerHolder holder) {
        this.host = host;
        this.extras = extras;
        this.holder = holder;
    }

    @Override
    public final void apply(IInterface ifaceRaw,
                            SamsungPayRequest request) throws RemoteException {

        SamsungPayCardManager h = this.host;
        Bundle data = this.extras;
        SamsungPayCardManager.ListenerHolder lh = this.holder;

        // The interface passed in must be a CardManagerService, or this cast throws.
        CardManagerService svc = (CardManagerService) ifaceRaw;

        PartnerInfo partner = h.partnerInfo;

        // The listener is created lazily and reused for later requests.
        if (lh.listener == null) {
            // The qualified new binds the ListenerImpl to this holder; its binder callbacks read
            // the holder to find the manager and the request id.
            lh.listener = lh.new ListenerImpl(null);
        }

        svc.getCards(partner, data, lh.listener);
    }
}
