/*
 * Sends a local broadcast with the action action_client_timeout when invoked, or nothing if the
 * fragment is no longer attached to an activity.
 */
package com.aldania.core.features.idv

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class IdvClientTimeoutAction(private val fragment: IdVerificationFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent("action_client_timeout")
        )
    }
}
