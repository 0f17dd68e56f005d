/*
 * Binder interface for the pay service with two calls, a status-listener registration and a status
 * check, plus a client-side Proxy that marshals them into Parcels. Each call writes the interface
 * token, then a 1 or 0 flag followed by the partner info when present, and then its own arguments.
 * It sends the transaction and rethrows any exception the remote side wrote into the reply. Both
 * Parcels are obtained for each call and recycled in a finally block, even when the call throws.
 */
package spay.sdk.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.Status;

import java.util.List;

public interface SamsungPayService extends IInterface {

    void registerStatusListener(PartnerInfo partnerInfo, List<String> args, StatusListener listener) throws RemoteException;

    Status checkStatus(PartnerInfo partnerInfo) throws RemoteException;

    abstract class Stub extends Binder implements SamsungPayService {

        public static final int NONE;

        static {
            NONE = 0;
        }

        public static class Proxy implements SamsungPayService {

            /**
             * The remote binder that every call is sent through; asBinder returns it.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void registerStatusListener(PartnerInfo partnerInfo, List<String> args, StatusListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.ISSamsungPay");
                    if (partnerInfo != null) {
                        data.writeInt(1);
                        partnerInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeStringList(args);
                    // Only a StatusListener.Stub can be written here: the cast throws
                    // ClassCastException for any other implementation, while null writes a null
                    // binder.
                    data.writeStrongBinder(listener != null ? (StatusListener.Stub) listener : null);
                    // Transaction code 3 is registration; flags 0 makes the call synchronous, so
                    // the reply is filled when transact returns.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int none = SamsungPayService.Stub.NONE;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Status checkStatus(PartnerInfo partnerInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.ISSamsungPay");
                    if (partnerInfo != null) {
                        data.writeInt(1);
                        partnerInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!this.remote.transact(1, data, reply, 0)) {
                        int none = SamsungPayService.Stub.NONE;
                    }

                    reply.readException();
                    // The reply mirrors the request layout: a nonzero int means a Status parcel
                    // follows, and zero yields null.
                    return reply.readInt() != 0 ? Status.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
