/*
 * Binder interface through which the service reports the result of a listener registration. The
 * Stub decodes incoming transactions: code 1 is success and code 2 is failure, each carrying
 * optional partner info, an int and optional extras. INTERFACE_TRANSACTION is answered with the
 * descriptor. Both outcomes go to ServiceConnectionBase.notifyStatus with kind 0 or 1 and then
 * advance the owning connector's queue.
 */
package spay.sdk.stub;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;


public interface StatusListener extends IInterface {

    abstract class Stub extends Binder implements StatusListener {

        public Stub() {
            // Registering the descriptor lets a same-process queryLocalInterface return this
            // object directly.
            this.attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle = null;
            if (code != 1) {
                if (code != 2) {
                    // Unknown codes other than INTERFACE_TRANSACTION fall through to Binder.
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
                    return true;
                }
                // onFail
                data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
                // The partner info is read to advance the parcel but not used
                if (data.readInt() != 0) {
                    PartnerInfo partnerInfo = PartnerInfo.CREATOR.createFromParcel(data);
                }
                int errorCode = data.readInt();
                // Extras are null when the flag int is 0.
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : bundle;
                // The cast requires every concrete Stub to be a StatusResultListener; any other
                // subclass would throw ClassCastException here.
                ServiceConnectionBase.RegistrationTask.StatusResultListener listener = (ServiceConnectionBase.RegistrationTask.StatusResultListener) this;
                Log.e("StatusListenerInternal", "onFail: errorCode: " + errorCode);
                ServiceConnectionBase.RegistrationTask task = listener.task;
                // Kind 1 marks a failure and passes on the service's error code and extras.
                ServiceConnectionBase.notifyStatus(task.owner, task.request, 1, errorCode, extras);
                // The queue advances only after the result is delivered, so the next queued
                // request runs once this one has finished.
                listener.task.owner.connector.nextRequest();
                reply.writeNoException();
                return true;
            }
            // onSuccess
            data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
            // The partner info is read to advance the parcel but not used
            if (data.readInt() != 0) {
                PartnerInfo partnerInfo = PartnerInfo.CREATOR.createFromParcel(data);
            }
            int status = data.readInt();
            Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : bundle;
            ServiceConnectionBase.RegistrationTask.StatusResultListener listener = (ServiceConnectionBase.RegistrationTask.StatusResultListener) this;
            Log.d("StatusListenerInternal", "onSuccess: status: " + status);
            ServiceConnectionBase.RegistrationTask task = listener.task;
            // Kind 0 marks a success and carries the status value read above.
            ServiceConnectionBase.notifyStatus(task.owner, task.request, 0, status, extras);
            listener.task.owner.connector.nextRequest();
            reply.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
