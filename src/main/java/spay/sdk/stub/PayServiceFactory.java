/*
 * Turns a binder into the pay service interface. A matching object already in this process,
 * registered under the descriptor, is returned directly; otherwise the binder is wrapped in a
 * Proxy that marshals each call across it.
 */
package spay.sdk.stub;

import android.os.IBinder;
import android.os.IInterface;

public final class PayServiceFactory implements StubBase.BinderConverter {

    public static final PayServiceFactory INSTANCE = new PayServiceFactory();

    @Override
    public final IInterface convert(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.ISSamsungPay");
        return local != null && local instanceof SamsungPayService ? (SamsungPayService) local : new SamsungPayService.Stub.Proxy(binder);
    }
}
