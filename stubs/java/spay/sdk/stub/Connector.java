/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.os.IBinder;

/**
 * The types a connection to the Samsung Pay service reports through.
 */
public class Connector {

    /** How a bind attempt ended: the result code and error code a failed request receives. */
    public static class ConnectResult {
        public final ResultCode resultCode;
        public final int errorCode;

        public ConnectResult(ResultCode resultCode, int errorCode) {
            this.resultCode = resultCode;
            this.errorCode = errorCode;
        }
    }

    /** Told once a bind attempt succeeds or fails. */
    public interface ConnectionListener {
        void onConnected(IBinder binder);

        void onConnectFailed(ConnectResult result);
    }

    /** Handed to a stub when it is created; the stub keeps no calls to it. */
    public interface StubListener {
    }
}
