/*
 * Turns a binder into a WatchManager. A matching object already in this process, registered under
 * the descriptor, is returned directly; otherwise the binder is wrapped in a Proxy that marshals
 * each call across it.
 */
package spay.sdk.stub;

import android.os.IBinder;
import android.os.IInterface;

public final class WatchManagerFactory implements StubBase.BinderConverter {

    public static final WatchManagerFactory INSTANCE = new WatchManagerFactory();

    @Override
    public final IInterface convert(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.ISWatchManager");
        return local != null && local instanceof WatchManager ? (WatchManager) local : new WatchManager.Stub.Proxy(binder);
    }
}
