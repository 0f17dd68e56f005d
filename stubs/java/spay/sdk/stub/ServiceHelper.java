/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

/**
 * Binds to one service of the Samsung Pay app (packageName / serviceClass) and reports to listener.
 */
public class ServiceHelper extends Connector {
    public final Context context;
    public IBinder binder;
    public ConnectionListener listener;
    public String serviceClass;
    public String packageName = "com.samsung.android.spay";
    public ConnectTimeout connectTimeout;

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (ServiceHelper.this) {
                ServiceHelper.this.binder = service;
            }
            ConnectionListener current = ServiceHelper.this.listener;
            if (current != null) {
                current.onConnected(service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ServiceHelper.this) {
                ServiceHelper.this.binder = null;
            }
        }
    };

    public ServiceHelper(Context context) {
        this.context = context;
    }

    public synchronized boolean isBound() {
        return this.binder != null;
    }

    /** The result a request gets when binding does not succeed. */
    public ConnectResult createConnectResult() {
        return new ConnectResult(ResultCode.BINDING_FAIL, -103);
    }

    /**
     * Starts the bind; when the service cannot be bound, failure goes to listener at once, else the
     * connect timeout starts.
     */
    public void bindService(ConnectionListener listener, ConnectResult failure) {
        Intent intent = new Intent();
        intent.setClassName(this.packageName, this.serviceClass);
        boolean bound;
        try {
            bound = this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Log.e("SPAYSDK:ServiceHelper", "bindService - " + e.getMessage());
            bound = false;
        }
        if (!bound) {
            listener.onConnectFailed(failure);
        } else if (this.connectTimeout != null) {
            this.connectTimeout.start(failure);
        }
    }

    /**
     * Reports failure to the helper's listener when no binder arrived within delayMillis; 0 means
     * no timeout.
     */
    public static class ConnectTimeout implements Runnable {
        private final ServiceHelper helper;
        private final long delayMillis;
        private ConnectResult failure;

        public ConnectTimeout(ServiceHelper helper, long delayMillis) {
            this.helper = helper;
            this.delayMillis = delayMillis;
        }

        void start(ConnectResult failure) {
            this.failure = failure;
            if (this.delayMillis > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(this, this.delayMillis);
            }
        }

        @Override
        public void run() {
            ConnectionListener current = this.helper.listener;
            if (!this.helper.isBound() && current != null) {
                current.onConnectFailed(this.failure);
            }
        }
    }
}
