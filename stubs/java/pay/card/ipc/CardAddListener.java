/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package pay.card.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder the card service reports an add-card result through.
 */
public interface CardAddListener extends IInterface {

    abstract class CardAddListenerStub extends Binder implements CardAddListener {
        public CardAddListenerStub() {
            this.attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.card.ISAddCardListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
