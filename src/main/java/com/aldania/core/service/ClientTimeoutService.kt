/*
 * Logs the user out after a period of inactivity. startTimeoutAlarm schedules a job for when the
 * logout window, counted from lastActivity, would run out. When the job runs, it compares the
 * elapsed time with that window. If the window is exceeded, it sends action_client_timeout as a
 * local broadcast; otherwise it schedules itself again for the time left. lastActivity is the
 * shared mutable timestamp both paths read.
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
import java.util.Date

/**
 * Client timeout service
 */
class ClientTimeoutService : JobService() {
    companion object{

        /**
         * Set when the class is first loaded, so inactivity is measured from then until something
         * replaces it.
         */
        var lastActivity = Date()
        private val instance : ClientTimeoutService? = null

        /**
         * do inactive timeout logout
         */
        private fun doCheckForClientTimeout(context: Context) {
            val now = Date()
            // getLogoutTime is in minutes, converted to milliseconds; 15 gives 15 × 60 × 1000 =
            // 900000.
            val maxMinutes = SessionPrefs.getInstance().getLogoutTime() * 60 * 1000  //in minutes
            val span = now.time - lastActivity.time
            if (span > maxMinutes) {
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("action_client_timeout"))
                return
            }
            startTimeoutAlarm(context)
        }

        /**
         * start inactive timeout alarm
         */
        fun startTimeoutAlarm(context: Context?) {
            context?.let {
                // Nothing is scheduled when no session is logged in, so the check chain stops
                // after logout.
                if (GatewayDefaults.session.isLoggedIn()) {
                    val componentName = ComponentName(it, ClientTimeoutService::class.java)
                    val maxMs = SessionPrefs.getInstance().getLogoutTime() * 60 * 1000 //in minutes
                    // Remaining window, floored at one second: with a 900000 ms window and 600000
                    // ms idle, the job waits 300000 ms, and a window that has already passed still
                    // waits 1000 ms.
                    val delay =
                        (maxMs - (Date().time - lastActivity.time)).coerceAtLeast(1000)
                    // A fixed job id means scheduling again replaces the pending job with id 199
                    // instead of adding another.
                    val builder = JobInfo.Builder(199, componentName)
                            .setMinimumLatency(delay)
                            .setRequiresDeviceIdle(false)
                            .setRequiresCharging(false)
                    val jobInfo = builder.build()
                    val jobScheduler =
                        it.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                    jobScheduler.schedule(jobInfo)
                }
            }

        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        doCheckForClientTimeout(this)
        // The check runs synchronously, so the job is marked finished at once with no scheduler
        // retry; any next run comes from startTimeoutAlarm.
        jobFinished(params, false)
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }

}
