package co.lorbemex.android

import android.app.KeyguardManager
import android.content.Context

/**
 * Whether this device can verify its user: a secure lock (PIN, pattern, password or biometrics)
 * is set up, so the user can confirm who they are on the device when support asks.
 */
class VerifiabilityChecker(private val context: Context) {
    val isVerifiable: Boolean
        get() = (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceSecure == true
}
