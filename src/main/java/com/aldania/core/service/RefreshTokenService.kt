/*
 * While a session is logged in, schedules a job that fires after the SessionPrefs refresh time.
 * The job then sends broadcast_action_client_refresh_token as a local broadcast. The job does no
 * other work and reports itself finished at once, with no retry.
 */
package com.aldania.core.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.money.SessionPrefs
import network.gateway.GatewayDefaults

/**
 * refresh access token service
 */
class RefreshTokenService : JobService() {
    companion object {
        @JvmStatic
        fun scheduleRefreshToken(context: Context) {
            if (GatewayDefaults.session.isLoggedIn()) {
                // Id 200 keeps this job apart from the timeout job's 199. The refresh time is
                // passed as milliseconds for both minimum latency and override deadline, so the
                // job runs once that delay passes without waiting on other constraints.
                val builder = JobInfo.Builder(200, ComponentName(context, RefreshTokenService::class.java))
                        .setMinimumLatency(SessionPrefs.getInstance().getRefreshTime().toLong())
                        .setRequiresDeviceIdle(false)
                        .setRequiresCharging(false)
                        .setOverrideDeadline(SessionPrefs.getInstance().getRefreshTime().toLong())
                val info = builder.build()
                val jobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(info)
            }
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("broadcast_action_client_refresh_token"))
        jobFinished(params, false)
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }
}
