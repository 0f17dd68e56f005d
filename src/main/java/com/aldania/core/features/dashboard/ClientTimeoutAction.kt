/*
 * Callable that, when invoked, sends a local "action_client_timeout" broadcast through the
 * fragment's activity, and does nothing when the fragment has no activity.
 */
package com.aldania.core.features.dashboard

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ClientTimeoutAction(private val fragment: GridDashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_client_timeout"))
        }
    }
}
