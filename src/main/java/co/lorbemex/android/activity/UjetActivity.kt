package co.lorbemex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.Injection
import co.lorbemex.android.R
import co.lorbemex.android.ComponentRegistry
import co.lorbemex.android.SmartActionManager
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.channel.ChannelFragment
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import java.util.Locale

/**
 * The support screen that [Ujet.start] opens: a toolbar over the channel menu ([ChannelFragment]),
 * whose channels replace it in the same container.
 */
class UjetActivity : BaseActivity() {

    /** Decides from the measured connection speed whether a VoIP call can be offered. */
    fun interface VoipAvailability {
        fun isAvailable(connectionSpeed: Double): Boolean
    }

    /** Null while no rule is known, which counts as available. */
    var voipAvailability: VoipAvailability? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened (from its notification) while a call or chat runs: its screen comes back, not the menu.
        if (UjetCallService.ongoing != null || UjetChatService.ongoing != null) {
            if (UjetCallService.ongoing != null) UjetCallActivity.start(this) else UjetChatActivity.launcher.start(this)
            finish()
            return
        }
        // The pre-session smart actions keep their state in the app's cache, ready before any channel.
        SmartActionManager.initialize(applicationContext, ComponentRegistry)
        setContentView(R.layout.ujet_activity_main)
        val style = Injection.provideUjetStyle(this)
        findViewById<Toolbar>(R.id.toolbar).run {
            setBackgroundColor(style.primaryColor)
            setSupportActionBar(this)
        }
        supportActionBar?.let {
            it.title = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
            it.setDisplayHomeAsUpEnabled(true)
        }
        window.statusBarColor = style.statusBarColor

        if (supportFragmentManager.findFragmentByTag(TAG_CHANNEL) == null) {
            val fragment = ChannelFragment()
            fragment.arguments = Bundle().apply { putBoolean("fetch_menu_details", true) }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, TAG_CHANNEL)
                .commit()
        }
    }

    override fun checkWebViewAvailability() {
        if (UjetUtils.isWebViewMissing(applicationContext)) {
            UjetUtils.showWebViewError(applicationContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes back through the channels first, and leaves support from the menu.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
            return true
        }
        if (item.itemId == R.id.ujet_menu_item_exit) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG_CHANNEL = "ChannelFragment"

        /** Opens the channel menu again with the extras of an earlier start. */
        @JvmStatic
        fun start(context: Context, extras: Bundle) {
            context.startActivity(
                Intent(context, UjetActivity::class.java)
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** Brings the channel menu to the front; with clearTop the screens above it close. */
        @JvmStatic
        fun open(context: Context, clearTop: Boolean) {
            val intent = Intent(context, UjetActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }
}
