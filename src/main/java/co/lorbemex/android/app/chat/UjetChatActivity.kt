/*
 * Hosts one chat fragment, tagged "ChatFragment", in the fragment container and passes it the
 * error state for this launch. Both onCreate and onNewIntent first run readErrorExtras, which
 * turns the optional "error_code" and "error_message" extras into the errorType and errorMessage
 * fields. Those fields are then copied into the fragment's arguments under "error_message" and
 * "error_type". Launcher.start opens the activity only while the chat service is running, and it
 * brings an existing instance to the front, so onNewIntent swaps in a fresh fragment. Up
 * navigation pops the fragment back stack, or finishes the activity when there is at most one
 * entry.
 */
package co.lorbemex.android.app.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Injection
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.UjetStyle
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.service.UjetChatService
import java.util.Locale

/**
 * The activity to show a chat page with a chat fragment.
 * The backstack will be managed by the fragment manager.
 */
class UjetChatActivity : BaseActivity() {

    /**
     * True only when the intent carried code 409 with a non-empty message. Any other code that was
     * read sets it back to false.
     */
    @JvmField
    var errorType: Boolean = false

    /**
     * Stays null until an intent with "error_code" is read. It is then either the server's text or
     * the generic connect-failure string.
     */
    @JvmField
    var errorMessage: String? = null

    companion object {

        @JvmField
        val launcher = Launcher()
    }

    /**
     * Returns early when a web view is available, so the warning and the error screen appear only
     * when it is missing.
     */
    override fun checkWebViewAvailability() {
        if (!UjetUtils.isWebViewMissing(applicationContext)) return

        Logger.warn("Web view is disabled")
        UjetUtils.showWebViewError(applicationContext)
    }

    fun readErrorExtras(intent: Intent?) {
        // An intent without "error_code" leaves both fields as they are, so values from an earlier
        // intent are kept.
        if (intent == null || !intent.hasExtra("error_code")) {
            return
        }
        val errorCode: Int = intent.getIntExtra("error_code", 0)
        // For example, code 409 with "Already chatting" gives errorType true and that text. Code
        // 409 with an empty message, or code 500, gives false and the generic string.
        val errorMessage = if (intent.hasExtra("error_message")) {
            intent.getStringExtra("error_message")
        } else {
            null
        }
        when {
            // 409: the customer conflicts with an existing chat, show the server's message
            errorCode == 409
                    && errorMessage != null
                    && errorMessage.isNotEmpty() -> {
                errorType = true
                this@UjetChatActivity.errorMessage = errorMessage
            }
            else -> {
                errorType = false
                this@UjetChatActivity.errorMessage = getString(R.string.ujet_error_chat_connect_fail_android)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_chat)
        // Set title
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!

        // Style
        val ujetStyle: UjetStyle = Injection.provideUjetStyle(this@UjetChatActivity)
        toolbar.setBackgroundColor(ujetStyle.primaryColor)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Locale.ROOT keeps the uppercasing the same on every device locale, for example for a
            // Turkish dotted i.
            actionBar.title = getString(R.string.ujet_chat_title).uppercase(Locale.ROOT)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        Injection.provideUjetStyle(this@UjetChatActivity).let { ujetStyle_ ->
            window.statusBarColor = ujetStyle_.statusBarColor
        }
        // This must run before the bundle is built, because the fragment arguments read these two
        // fields.
        readErrorExtras(intent)
        // After the activity is recreated, the fragment manager has already restored the tagged
        // fragment. A new one is added only when none exists, so no duplicate appears.
        if (supportFragmentManager.findFragmentByTag("ChatFragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.ujet_anim_slide_out_left, R.anim.ujet_anim_slide_in_right)
                val fragment: Fragment = ChatFragment()
                val bundle = Bundle()
                bundle.putString("error_message", errorMessage)
                bundle.putBoolean("error_type", errorType)
                fragment.arguments = bundle
                add(
                    R.id.fragment_container,
                    fragment,
                    "ChatFragment"
                )
                commit()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.info("Started the chat activity with new intent")
        readErrorExtras(intent)
        // The old fragment is removed and the new one is added in a single transaction, so the new
        // error arguments take effect at once.
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.ujet_anim_slide_out_left, R.anim.ujet_anim_slide_in_right)
            supportFragmentManager.findFragmentByTag("ChatFragment")?.let {
                remove(it)
            }
            val fragment: Fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString("error_message", errorMessage)
            bundle.putBoolean("error_type", errorType)
            fragment.arguments = bundle
            add(
                R.id.fragment_container,
                fragment,
                "ChatFragment"
            )
            commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The initial fragment is added without addToBackStack, so only entries pushed elsewhere
        // are counted here.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
        return true
    }

    class Launcher {

        fun start(context: Context) {
            // Without the running chat service the call only logs and returns, and no activity
            // opens.
            if (!UjetUtils.isServiceRunning(
                    context,
                    UjetChatService::class.java
                )
            ) {
                Logger.warn("Try to start chat activity without chat service")
                return  // The chat service is not running.
            }
            val intent = Intent(context, UjetChatActivity::class.java)
            // NEW_TASK lets a non-activity context start the activity. REORDER_TO_FRONT reuses an
            // existing instance, which then receives onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
