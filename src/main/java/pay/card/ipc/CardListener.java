/*
 * Binder-side listener that the card service calls back with the outcome of a get-cards request.
 * Transaction 1 carries success with a typed card list. Transaction 2 carries failure with an
 * error code and an optional bundle. Both paths post the result to the owning manager under the
 * holder's request id, then call finishTask on the manager's task scheduler. The object must be a
 * SamsungPayCardManager.ListenerHolder.ListenerImpl, because both paths cast this to that type to
 * reach its holder.
 */
package pay.card.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.card.Card;


import java.util.ArrayList;

public interface CardListener extends IInterface {
    abstract class CardListenerStub extends Binder implements CardListener {
        public CardListenerStub() {
            // Binding this descriptor lets queryLocalInterface with the same string return this
            // object directly to in-process callers.
            this.attachInterface(this,
                    "com.samsung.android.sdk.samsungpay.v2.card.ISGetCardListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Answers the framework's descriptor query with the same string that is used
                    // in attachInterface and enforceInterface.
                    reply.writeString("com.samsung.android.sdk.samsungpay.v2.card.ISGetCardListener");
                    return true;
                }
                data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.card.ISGetCardListener");
                PartnerInfo partnerInfo = null;
                // A nonzero flag means a parcelable follows. The partner info is read only to move
                // past its bytes, so the error code is then read from the right position.
                if (data.readInt() != 0) {
                    partnerInfo = PartnerInfo.CREATOR.createFromParcel(data);
                }
                int errorCode = data.readInt();
                Bundle bundle = null;
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                SamsungPayCardManager.ListenerHolder.ListenerImpl internal =
                        (SamsungPayCardManager.ListenerHolder.ListenerImpl) this;
                // The failure is posted only when the holder passes checkValid; otherwise the call
                // is acknowledged and no one is notified.
                if (internal.holder.checkValid("GetCardListenerInternal onFail")) {
                    Log.d("GetCardListenerInternal", "onFail: " + errorCode);
                    SamsungPayCardManager manager = internal.holder.manager;
                    // Status 1 marks failure, in contrast to the 0 posted on the success path; the
                    // error code and the bundle pass through unchanged.
                    manager.postResult(internal.holder.requestId, 1, errorCode, bundle);
                    internal.holder.manager.taskScheduler.finishTask();
                }
                reply.writeNoException();
                return true;
            }
            data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.card.ISGetCardListener");
            PartnerInfo partnerInfo2 = null;
            if (data.readInt() != 0) {
                partnerInfo2 = PartnerInfo.CREATOR.createFromParcel(data);
            }
            ArrayList<Card> cardList = data.createTypedArrayList(Card.CREATOR);
            SamsungPayCardManager.ListenerHolder.ListenerImpl internal2 =
                    (SamsungPayCardManager.ListenerHolder.ListenerImpl) this;
            Log.d("GetCardListenerInternal", "onSuccess: ");
            Bundle response = new Bundle();
            // The card list is wrapped in a Bundle under KEY_FOR_MESSAGE, so both success and
            // failure reach postResult as a bundle. A null list read from the parcel is stored as
            // null.
            response.putParcelableArrayList("KEY_FOR_MESSAGE", cardList);
            SamsungPayCardManager manager2 = internal2.holder.manager;
            manager2.postResult(internal2.holder.requestId, 0, 0, response);
            internal2.holder.manager.taskScheduler.finishTask();
            reply.writeNoException();
            return true;
        }
    }
}
