/*
 * Watches connectivity by registering a callback for networks with internet capability, and
 * reports offline when no network has a cellular, Wi-Fi or Ethernet transport. startMonitoring()
 * must run before stopMonitoring() or isOffline(), because both read the lateinit
 * connectivityManager that it sets.
 */
package co.lorbemex.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor : NetworkMonitorHolder {
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Lazy, so the same callback instance is both registered and unregistered.
     */
    val networkCallback = lazy { NetworkStateCallback(this) }

    constructor(newNetwork: (() -> Unit)? = null) : super() {
        monitor = this
        offlineCallback = newNetwork
    }

    @JvmField
    var registered: Boolean = false

    fun startMonitoring(context: Context) {
        val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = manager
        manager.registerNetworkCallback(request, networkCallback.value)
    }

    fun stopMonitoring() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback.value)
        } catch (e: Exception) {
            // Any failure, including an unset connectivityManager, is rethrown wrapped in a
            // RuntimeException.
            throw RuntimeException("Failed unregister network connection callback", e)
        }
    }

    companion object {
        @JvmStatic
        fun isOffline(networkMonitor: NetworkMonitor): Boolean {
            // An empty network list also counts as offline, since all() is true on empty input.
            return networkMonitor.connectivityManager.allNetworks.all {
                val capabilities = networkMonitor.connectivityManager.getNetworkCapabilities(it)
                capabilities == null ||
                        !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        }
    }
}
