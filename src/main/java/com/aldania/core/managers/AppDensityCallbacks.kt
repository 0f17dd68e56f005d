/*
 * Implements ComponentCallbacks for an Application. On a configuration change with a positive font
 * scale, it reads the app's scaled density into a local; low-memory notices do nothing.
 */
package com.aldania.core.managers

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

class AppDensityCallbacks constructor(private val application: Application) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale > 0) {
            val targetDensity = application.resources.displayMetrics.scaledDensity
        }
    }

    override fun onLowMemory() {

    }
}
