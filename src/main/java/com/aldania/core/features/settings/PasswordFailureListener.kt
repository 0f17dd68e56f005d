/*
 * Runs when the password check fails: passes the status code and a ServerErrorListener to the
 * authentication manager, turns fingerprint login off and reports a FAILED result.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.analytics.Report

class PasswordFailureListener(private val fragment: SecuritySettingsFragment) : Function1<Int, Unit> {
    override fun invoke(statusCode: Int) {
        AuthenticationManager.instance.handleServerError(fragment, statusCode, ServerErrorListener(fragment))
        fragment.setFingerprintEnabled(false, true)

        fragment.reportingEvent?.onResult(Report.Property.API.Result.FAILED)
    }
}
