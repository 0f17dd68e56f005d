package co.lorbemex.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Base of the support screens. Every screen closes when the SDK is told to close
 * (`co.lorbemex.broadcast.close_sdk`), and checks on resume that a web view is available, which the
 * screens need for their links and attachments.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(closeReceiver, IntentFilter(ACTION_CLOSE_SDK))
    }

    override fun onResume() {
        super.onResume()
        checkWebViewAvailability()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        super.onDestroy()
    }

    /** Screens that show web content report a missing web view here. */
    open fun checkWebViewAvailability() {
    }

    /** Switches the screens to the language with this tag and redraws this one in it. */
    fun applyLanguage(languageTag: String?) {
        if (languageTag.isNullOrEmpty()) {
            return
        }
        if (UjetUtils.setLocaleFromTag(applicationContext, languageTag)) {
            UjetUtils.setLocaleFromTag(this, languageTag)
            recreate()
        }
    }

    companion object {
        const val ACTION_CLOSE_SDK = "co.lorbemex.broadcast.close_sdk"
    }
}
