/*
 * Handles a broadcast carrying a URL extra by starting a view activity for that URL in a new task,
 * and starts the main activity instead if that launch throws. A null intent does nothing, and a
 * missing or empty URL only logs a warning without opening any screen.
 */
package com.aldania.core.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.Logger
import com.aldania.core.app.MainActivity

/**
 * Opens the SFMC open direct url, falling back to the main screen
 */
class SFMCOpenDirectReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Logger.debugMessage("SFMCOpenDirectReceiver received")
        intent?.let {
            val url = it.getStringExtra("intent_extra_pns_open_direct_url") ?: ""
            Logger.debugMessage("Start open direct page: $url")
            // FLAG_ACTIVITY_NEW_TASK is set because the launch comes from a receiver context, not
            // from an activity.
            val startMain = {
                val mainActivityIntent = Intent(context, MainActivity::class.java)
                mainActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(mainActivityIntent)
            }
            if (url != "") {
                try {
                    val startIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(startIntent)
                } catch (e: Exception) {
                    startMain()
                }
            } else {
                val msg = "Illegal url to start: $url"
                Logger.warningMessage(msg)
            }
        }
    }
}
