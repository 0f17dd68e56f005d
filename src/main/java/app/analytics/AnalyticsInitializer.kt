/*
 * Runnable that, when run, gives ReportingManager a FirebaseAnalytics instance for the application
 * and sets its context to the application's current activity as a FragmentActivity.
 */
package app.analytics

import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.aldania.core.app.GDApplication
import com.aldania.core.managers.analytics.ReportingManager

class AnalyticsInitializer(private val app: GDApplication) : Runnable {
    override fun run() {
        val activity = app.currentActivity as FragmentActivity
        ReportingManager.firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        ReportingManager.ctx = activity
    }
}
