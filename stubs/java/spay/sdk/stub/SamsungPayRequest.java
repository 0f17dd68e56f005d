/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/**
 * One call to the Samsung Pay service: what to run against the bound service (action) and where
 * its outcome goes (listener).
 */
public class SamsungPayRequest {

    /** Receives the outcome of a request. */
    public interface EventListener {
        void onEvent(ResultCode resultCode, int code, Bundle extras);
    }

    /** Receives a failed request's outcome in the card manager's form. */
    public interface ResultCallback {
        void onResult(ResultCode code, int errorCode, Bundle extra);
    }

    /** Runs the request against the bound service. */
    public interface RequestAction {
        void apply(IInterface service, SamsungPayRequest request) throws RemoteException;
    }

    public final String name;
    public final SpaySdk sdk;
    public final RequestAction action;
    public final EventListener listener;
    /** 1 when the request goes to the watch plug-in, 0 for the phone app. */
    public int validityTarget;
    public Object[] params;
    public Object apiManager;
    public Object registration;
    public Object args;
    public SpaySdk.ApiLevel apiLevel;
    public volatile boolean canceled;
    public volatile boolean started;

    public SamsungPayRequest(String name, SpaySdk sdk, RequestAction action, EventListener listener) {
        this.name = name;
        this.sdk = sdk;
        this.action = action;
        this.listener = listener;
    }

    public void markStarted() {
        this.started = true;
    }

    /** Reports a failure before or while the request runs, on the main thread. */
    public void notifyError(ResultCode resultCode, int errorCode, Bundle extras) {
        notifyResult(resultCode, errorCode, extras);
    }

    public void notifyResult(ResultCode resultCode, int errorCode, Bundle extras) {
        if (this.listener != null) {
            new Handler(Looper.getMainLooper()).post(new StatusNotifierTask(this, resultCode, errorCode, extras));
        }
    }
}
