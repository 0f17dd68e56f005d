/*
 * Top-level helpers that adjust an activity's window. One overwrites its display metrics so
 * layouts scale to the screen's shorter side; the other colours both system bars.
 */
package com.aldania.core.managers

import android.app.Activity
import android.view.WindowManager
import com.aldania.core.app.GDApplication

fun adaptActivityDensity(activity: Activity) {
    val wmDisplay = activity.resources.displayMetrics
    val widthPx = wmDisplay.widthPixels
    val heightPx = wmDisplay.heightPixels

    // Scale so that the shorter screen side is 360dp wide
    val scaleDensity = (if (widthPx > heightPx) heightPx else widthPx) / 360f
    // For example, 1080×1920 px gives 3.0, so densityDpi becomes 480 (160 × 3.0, truncated).
    // Setting scaledDensity equal to density makes sp scale like dp.
    wmDisplay.density = scaleDensity
    wmDisplay.densityDpi = 160.times(scaleDensity).toInt()
    wmDisplay.scaledDensity = scaleDensity
    // This step is skipped when no application instance exists.
    GDApplication.instance?.resources?.displayMetrics?.scaledDensity = wmDisplay.density

}

fun setSystemBarsColor(activity: Activity, color: Int) {
    // The flag lets the window draw the bar backgrounds, which the two colour settings rely on.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = color
    activity.window.navigationBarColor = color
}

var baseDensity: Float = 0f
