package co.lorbemex.android.app.call.scheduled.call

import android.content.Intent
import android.os.Bundle
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Logger
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.activity.UjetActivity

/**
 * Main launching activity for making scheduled calls using the Ujet SDK.
 */
class UjetScheduledCallActivity: BaseActivity(), ScheduledCallDialogFragment.OnScheduledCallListener {

    /**
     * Extras of the UjetActivity that launched this one. They are null if it had none.
     */
    private var callExtras: Bundle? = null

    override fun onScheduledCallFinished() {
        // This activity finishes first. UjetActivity is then relaunched with the saved extras;
        // without extras nothing is started.
        finish()
        callExtras?.let { UjetActivity.start(this, it) }
    }

    override fun checkWebViewAvailability() {
        if (UjetUtils.isWebViewMissing(applicationContext)) {
            Logger.debug("Web view is disabled")
            UjetUtils.showWebViewError(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extract ujet extras
        callExtras = intent?.extras?.getBundle("ujet_activity_extras")
        // The window shows over the lock screen, then the dialog is shown.
        UjetUtils.showOverLockScreen(this)
        val fragment = ScheduledCallDialogFragment()
        fragment.show(supportFragmentManager, "ScheduledCallDialogFragment")
    }

    companion object Companion {
        /**
         * Launch the Ujet scheduled call SDK for the current `ujetActivity`.
         *
         * @param ujetActivity the activity from where scheduled call is coming
         */
        @JvmStatic
        fun start(ujetActivity: UjetActivity) {
            val intent = Intent(ujetActivity, UjetScheduledCallActivity::class.java)
            // NEW_TASK allows starting outside the caller's task. REORDER_TO_FRONT brings an
            // existing instance forward instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            if (ujetActivity.intent.extras != null) {
                intent.putExtra("ujet_activity_extras", ujetActivity.intent.extras)
            }
            ujetActivity.startActivity(intent)
        }
    }
}
