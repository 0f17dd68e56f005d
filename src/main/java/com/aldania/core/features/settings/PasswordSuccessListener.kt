/*
 * Runs when the password is accepted: stores it, turns fingerprint login on, checking the switch
 * too, and reports SUCCESS, which also resets the report's properties.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.analytics.Report

class PasswordSuccessListener(private val fragment: SecuritySettingsFragment) : Function1<String, Unit> {
    override fun invoke(password: String) {
        AuthenticationManager.instance.storePassword(password)
        fragment.setFingerprintEnabled(true, true)

        fragment.reportingEvent?.onResult(Report.Property.API.Result.SUCCESS)
    }
}
