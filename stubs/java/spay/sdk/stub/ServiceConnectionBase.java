/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;

/**
 * A partner's connection to one Samsung Pay service: how to bind it (createConnection) and how to
 * run status and registration requests on it.
 */
public abstract class ServiceConnectionBase {
    public final PartnerInfo partnerInfo;
    public final StubBase<IInterface> connector;

    protected ServiceConnectionBase(Context context, PartnerInfo partnerInfo, StubBase<IInterface> connector) {
        this.partnerInfo = partnerInfo;
        this.connector = connector != null || context == null ? connector : createConnection(context);
    }

    public abstract StubBase<IInterface> createConnection(Context context);

    public abstract void deliverStatus(IInterface service, SamsungPayRequest request) throws RemoteException;

    public abstract void executeRequest(IInterface service, SamsungPayRequest request) throws RemoteException;

    /** Hands a status result to the request's ApiManager: kind 0 is success, anything else failure. */
    public static void notifyStatus(ServiceConnectionBase owner, SamsungPayRequest request, int kind, int code, Bundle extras) {
        ApiManager manager = (ApiManager) request.apiManager;
        if (manager == null) {
            return;
        }
        if (kind == 0) {
            manager.onSuccess(code, extras);
        } else {
            manager.onFail(code, extras);
        }
    }

    /** A status-listener registration in progress. */
    public static class RegistrationTask {
        public final ServiceConnectionBase owner;
        public final SamsungPayRequest request;
        public final StatusResultListener listener;

        public RegistrationTask(ServiceConnectionBase owner, SamsungPayRequest request) {
            this.owner = owner;
            this.request = request;
            this.listener = new StatusResultListener(this);
        }

        /** The binder the service reports the registered status through. */
        public static class StatusResultListener extends StatusListener.Stub {
            public final RegistrationTask task;

            public StatusResultListener(RegistrationTask task) {
                this.task = task;
            }
        }
    }
}
