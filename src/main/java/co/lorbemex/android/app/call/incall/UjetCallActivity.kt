/*
 * Shows the in-call screen. onCreate styles the status bar, lets the window appear over the lock
 * screen, reads error extras from the launching intent and adds an InCallFragment built from them.
 * onNewIntent reads the extras again and swaps in a fresh InCallFragment. The three error fields
 * carry state between intent handling and fragment creation, so they must be set before the
 * fragment is built.
 */
package co.lorbemex.android.app.call.incall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Injection
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils

internal class UjetCallActivity : BaseActivity() {

    private var errorReason: String? = null
    private var showErrorMessage = false
    private var errorMessage: String? = null

    override fun checkWebViewAvailability() {
        if (UjetUtils.isWebViewMissing(applicationContext)) {
            Logger.warn("Web view is disabled")
            UjetUtils.showWebViewError(applicationContext)
        }
    }

    /**
     * A field keeps its earlier value when its extra is absent, so values from a previous intent
     * persist. With error_code 409 and a non-empty error_message, that message is shown as is. Any
     * other code, or 409 without a message, clears the show flag and uses the generic
     * connect-failure string; for example, code 500 with message "busy" still gets the generic
     * text.
     */
    private fun handleErrorExtras(intent: Intent?) {
        if (intent != null && intent.hasExtra("error_reason")) {
            errorReason = intent.getStringExtra("error_reason")
        }
        if (intent != null && intent.hasExtra("error_code")) {
            val errorCode = intent.getIntExtra("error_code", 0)
            val message =
                    if (intent.hasExtra("error_message")) {
                        intent.getStringExtra("error_message")
                    } else null
            if (errorCode == 409 && !message.isNullOrEmpty()) {
                showErrorMessage = true
                errorMessage = message
            } else {
                showErrorMessage = false
                errorMessage = getString(R.string.ujet_error_call_connect_fail_android)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ujet_activity_in_call)

        window.statusBarColor = Injection.provideUjetStyle(this).primaryColor

        UjetUtils.showOverLockScreen(this)

        handleErrorExtras(intent)

        if (supportFragmentManager.findFragmentByTag("InCallFragment") == null) {
            val fragment = InCallFragment.create(errorReason, errorMessage, showErrorMessage)
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, "InCallFragment")
                .commit()
        }

        Logger.info("UjetCallActivity is created")
    }

    override fun onBackPressed() {
        // Pops one entry while more than one remains; with one entry or none, the activity
        // finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.debug("Started the call activity with new intent")
        handleErrorExtras(intent)
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("InCallFragment")
        // Removing the old fragment in the same transaction as the add leaves only one
        // InCallFragment under this tag in the container.
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.add(
            R.id.fragment_container,
            InCallFragment.create(errorReason, errorMessage, showErrorMessage),
            "InCallFragment"
        )
        transaction.commit()
    }

    companion object {

        internal fun start(context: Context) {
            val intent = Intent(context, UjetCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
