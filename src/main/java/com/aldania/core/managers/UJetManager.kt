/*
 * Requests a token from the account gateway and passes it to a UjetTokenCallback, falling back
 * through requestToken when that cannot be done. onSignPayloadRequest checks, in order, for a live
 * activity, a connected network and a successful response with a token. Every failure goes to
 * requestToken, which shows UjetErrorDialogTask on the UI thread while the activity is live, or
 * calls onError otherwise.
 */
package com.aldania.core.managers

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import co.lorbemex.android.UjetTokenCallback
import app.startup.UjetErrorDialogTask
import com.aldania.amazon.flex.R
import com.aldania.core.extension.sendReport
import com.aldania.core.features.settings.model.AboutReportingEvent
import com.aldania.core.managers.analytics.Report.Property.API.Result
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.AccountUjetTokenResponse

class UJetManager(
    val currentActivity: Activity?,
) {
    /**
     * A null activity fails the is-check, so this is false without a separate null test.
     */
    val isActive: Boolean
        get() = currentActivity is Activity && !currentActivity.isFinishing && !currentActivity.isDestroyed

    suspend fun onSignPayloadRequest(
        ujetTokenCallback: UjetTokenCallback,
        reportingEvent: AboutReportingEvent,
    ) {
        if (!isActive) {
            requestToken(this, ujetTokenCallback)
            return
        }
        // A missing connectivity service or no active network both count as unreachable.
        val isNetworkReachable = kotlin.run {
            val connMgr: ConnectivityManager? =
                currentActivity?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
            val networkInfo: NetworkInfo? = connMgr?.activeNetworkInfo
            networkInfo?.isConnected ?: false
        }
        if (!isNetworkReachable) {
            requestToken(this, ujetTokenCallback)
            return
        }
        val accountConnection = AccountConnection()
        val response = accountConnection.fetch(
            accountConnection.gatewayService.createUjetToken(
                accountConnection.buildHeaders()
            ),
            AccountUjetTokenResponse::class.java
        )
        // Success needs both the flag and a non-empty token, and only sets the result without
        // sending a report.
        if (response.isSuccess && !response.token.isNullOrEmpty()) {
            ujetTokenCallback.onToken(response.token)
            reportingEvent.setResult(Result.SUCCESS.value)
        } else {
            requestToken(this, ujetTokenCallback)
            // currentActivity is a val that was non-null when isActive was checked, so the !!
            // holds. Without any error code, 99999999 is used.
            val failedErrorCode =
                currentActivity!!.getString(
                    R.string.ach_out_report_fail,
                    (response.errorCodes.firstOrNull() ?: 99999999)
                )
            reportingEvent.setResult(failedErrorCode)
            reportingEvent.sendReport()
        }
    }

    companion object {
        fun requestToken(uJetManager: UJetManager, callback: UjetTokenCallback) {
            if (uJetManager.isActive) {
                uJetManager.currentActivity?.runOnUiThread(UjetErrorDialogTask(uJetManager, callback))
            } else {
                callback.onError()
            }
        }
    }
}
