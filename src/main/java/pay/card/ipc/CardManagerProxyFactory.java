/*
 * Turns a raw IBinder into a CardManagerService. If the binder has an in-process implementation
 * registered under the card-manager descriptor, that object is returned; otherwise the binder is
 * wrapped in a CardManagerProxy that marshals each call across processes.
 */
package pay.card.ipc;

import android.os.IBinder;
import android.os.IInterface;

import spay.sdk.stub.StubBase;

public final class CardManagerProxyFactory implements StubBase.BinderConverter {

    public static final CardManagerProxyFactory INSTANCE =
            new CardManagerProxyFactory();

    @Override
    public final IInterface convert(IBinder binder) {

        IInterface local =
                binder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.card.ISCardManager");

        if (local != null && (local instanceof CardManagerService)) {
            return (CardManagerService) local;
        }

        return new CardManagerService.CardManagerStub.CardManagerProxy(binder);
    }
}
