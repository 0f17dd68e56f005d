/*
 * Hosts the in-app IVR call flow. The companion launcher starts it from any context, and onCreate
 * shows InAppIvrCallDialogFragment over it. checkWebViewAvailability logs a warning and shows an
 * error when UjetUtils reports that the web view is missing.
 */
package co.lorbemex.android.app.call.inappivr.incall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Logger
import co.lorbemex.android.UjetUtils

class UjetInAppIvrActivity : BaseActivity() {

    override fun checkWebViewAvailability() {
        if (UjetUtils.isWebViewMissing(applicationContext)) {
            Logger.warn("Web view is disabled")
            UjetUtils.showWebViewError(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tag lookup keeps a second dialog from being added when the activity is recreated,
        // because the fragment manager has already restored the existing one.
        if (supportFragmentManager.findFragmentByTag("InAppIvrCallDialogFragment") == null) {
            InAppIvrCallDialogFragment().show(supportFragmentManager, "InAppIvrCallDialogFragment")
        }
    }

    companion object {

        internal fun start(context: Context) {
            val intent = Intent(context, UjetInAppIvrActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
