/*
 * Listens for system network changes and keeps the holder's NetworkMonitor state current. Each
 * availability or loss event recomputes monitor.registered from NetworkMonitor.isOffline and logs
 * it. A loss that leaves registered true also fires the holder's offline callback.
 */
package co.lorbemex.android;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitorHolder holder;

    public NetworkStateCallback(final NetworkMonitorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAvailable(final Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        var monitor = holder.monitor;
        // registered is overwritten with the isOffline result on every event, so it holds the
        // latest value from that check.
        monitor.registered = NetworkMonitor.isOffline(monitor);
        var logMsg = new StringBuilder()
                .append("Network is available. Available network count - ");
        var cmType = holder.monitor.connectivityManager;
        // connectivityManager must be set before callbacks arrive. When it is null, the first call
        // throws UninitializedPropertyAccessException and the following throw is never reached.
        if (cmType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityManager");
            throw null;
        }
        // Logs how many networks the system currently reports through getAllNetworks.
        logMsg .append(cmType.getAllNetworks().length);
        Logger.info(logMsg.toString());
    }

    @Override
    public void onLost(final Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        final var monitor = holder.monitor;
        monitor.registered = NetworkMonitor.isOffline(monitor);

        Logger.info(new StringBuilder()
                .append("Network is lost. No networks available - ")
                .append(holder.monitor.registered)
                .toString()
        );
        var callback = holder.offlineCallback;
        // The callback is invoked only when a loss leaves registered true and a callback is set;
        // onAvailable never invokes it.
        if (holder.monitor.registered && callback != null) {
            callback.invoke();
        }
    }
}
