package co.lorbemex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a NetworkStateCallback updates: the monitor whose state it keeps and the callback run when
 * the last network is lost.
 */
public class NetworkMonitorHolder {
    public NetworkMonitor monitor;
    public Function0<Unit> offlineCallback;
}
