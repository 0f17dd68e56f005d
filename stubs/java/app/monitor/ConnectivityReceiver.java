/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/** Reports the network state again each time connectivity changes. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    public boolean registered;

    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceInfoCollector.collectNetworkInfo(context);
    }
}
