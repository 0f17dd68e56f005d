/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.Status;

import java.util.List;

/**
 * The watch plug-in's service interface (same calls as SamsungPayService, other descriptor).
 */
public interface WatchManager extends IInterface {
    Status checkStatus(PartnerInfo partnerInfo) throws RemoteException;

    void registerStatusListener(PartnerInfo partnerInfo, List<String> args, StatusListener listener) throws RemoteException;

    abstract class Stub extends Binder implements WatchManager {
        public static final int NONE = 0;
        static final String DESCRIPTOR = "com.samsung.android.sdk.samsungpay.v2.ISWatchManager";

        public static class Proxy implements WatchManager {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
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
                    data.writeInterfaceToken(DESCRIPTOR);
                    writePartner(data, partnerInfo);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Status.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerStatusListener(PartnerInfo partnerInfo, List<String> args, StatusListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writePartner(data, partnerInfo);
                    data.writeStringList(args);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private static void writePartner(Parcel data, PartnerInfo partnerInfo) {
                if (partnerInfo != null) {
                    data.writeInt(1);
                    partnerInfo.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
        }
    }
}
