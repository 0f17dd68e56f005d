/*
 * Defines the card-manager service contract and a client-side proxy that turns each call into a
 * binder transaction. Each proxy method writes the interface token, then each parcelable argument
 * preceded by a presence flag, then the listener's binder. It sends the parcel synchronously and
 * rethrows any exception the remote side recorded in the reply. The reply carries nothing else, so
 * results arrive later through the listener binder passed with the call.
 */
package pay.card.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;

public interface CardManagerService extends IInterface {
    void addCard(PartnerInfo partner,
                 AddCardInfo addCardInfo,
                 CardAddListener listener) throws RemoteException;

    void getCards(PartnerInfo partner,
                  Bundle data,
                  CardListener listener) throws RemoteException;

    abstract class CardManagerStub extends Binder implements CardManagerService {
        public static final int DEFAULT_CODE = 0;

        public static class CardManagerProxy implements CardManagerService {
            /**
             * Binder of the remote service; every call is sent through it, and asBinder returns
             * it.
             */
            public IBinder remote;

            public CardManagerProxy(IBinder r) {
                this.remote = r;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void getCards(PartnerInfo partnerInfo,
                                 Bundle data,
                                 CardListener listener) throws RemoteException {

                // Both parcels are obtained from the shared pool and are recycled in the finally
                // block, even if transact or readException throws.
                Parcel send = Parcel.obtain();
                Parcel recv = Parcel.obtain();

                try {
                    send.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.card.ISCardManager");


                    // The receiving side reads a 1 followed by the flattened object, or a lone 0
                    // for null, to tell a present argument from a missing one.
                    if (partnerInfo != null) {
                        send.writeInt(1);
                        partnerInfo.writeToParcel(send, 0);
                    } else {
                        send.writeInt(0);
                    }

                    if (data != null) {
                        send.writeInt(1);
                        data.writeToParcel(send, 0);
                    } else {
                        send.writeInt(0);
                    }

                    // The listener must be a CardListenerStub, because the cast supplies the
                    // IBinder that is written; a null listener writes a null binder.
                    IBinder listenerBinder =
                            listener != null ? (CardListener.CardListenerStub) listener : null;
                    send.writeStrongBinder(listenerBinder);

                    // Transaction 1 selects getCards on the service side. Flags 0 make this a
                    // two-way call that blocks until the reply parcel is filled.
                    boolean ok = this.remote.transact(
                            1,
                            send,
                            recv,
                            0
                    );
                    if (!ok) {
                        int defaultCode = CardManagerStub.DEFAULT_CODE;
                    }

                    // Rethrows any exception the service wrote into the reply; a clean reply
                    // carries nothing else to read.
                    recv.readException();
                } finally {
                    recv.recycle();
                    send.recycle();
                }
            }

            @Override
            public void addCard(PartnerInfo partnerInfo,
                                AddCardInfo addCardInfo,
                                CardAddListener listener) throws RemoteException {

                Parcel send = Parcel.obtain();
                Parcel recv = Parcel.obtain();

                try {
                    send.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.card.ISCardManager");

                    if (partnerInfo != null) {
                        send.writeInt(1);
                        partnerInfo.writeToParcel(send, 0);
                    } else {
                        send.writeInt(0);
                    }

                    // Card details use the same presence-flag layout as the partner info, so a
                    // null AddCardInfo is sent as a lone 0.
                    if (addCardInfo != null) {
                        send.writeInt(1);
                        addCardInfo.writeToParcel(send, 0);
                    } else {
                        send.writeInt(0);
                    }

                    // The listener must be a CardAddListenerStub, for the same reason as in
                    // getCards.
                    IBinder listenerBinder =
                            listener != null ? (CardAddListener.CardAddListenerStub) listener : null;
                    send.writeStrongBinder(listenerBinder);

                    // Transaction 3 selects addCard; like getCards, it waits for the reply.
                    boolean ok = this.remote.transact(
                            3,
                            send,
                            recv,
                            0
                    );
                    if (!ok) {
                        int defaultCode = CardManagerStub.DEFAULT_CODE;
                    }

                    recv.readException();
                } finally {
                    recv.recycle();
                    send.recycle();
                }
            }
        }
    }
}
