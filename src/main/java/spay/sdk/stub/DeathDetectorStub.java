/*
 * Base Binder object that registers itself under a fixed interface descriptor. It answers only the
 * interface query itself and hands every other transaction code to Binder's default handling, so
 * any further behavior must come from subclasses.
 */
package spay.sdk.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DeathDetectorStub extends Binder implements IInterface {

    public DeathDetectorStub() {
        // attachInterface registers this object under the descriptor, so queryLocalInterface with
        // the same string in this process returns it instead of a proxy.
        this.attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is answered with the descriptor, and all other codes go to Binder.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            reply.writeString("com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
            return true;
        }
    }
}
