/*
 * Runs when password entry is cancelled: sends the pending security report and turns fingerprint
 * login off, unchecking the switch too.
 */
package com.aldania.core.features.settings

import com.aldania.core.extension.sendReport

class PasswordCancelListener(private val fragment: SecuritySettingsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.reportingEvent?.sendReport()
        fragment.setFingerprintEnabled(false, true)
    }
}
