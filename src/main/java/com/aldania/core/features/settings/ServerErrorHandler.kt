/*
 * Takes a server error code, records it as a failed result on the reporting event, sends that
 * report, then hands the code to AuthenticationManager together with a GenericErrorAction.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R
import com.aldania.core.extension.sendReport
import com.aldania.core.managers.AuthenticationManager

class ServerErrorHandler(
    private val fragment: ChangeATMPINFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.reportingEvent?.setResult(fragment.getString(R.string.ach_out_report_fail, p1))
        fragment.reportingEvent?.sendReport()
        AuthenticationManager.instance.handleServerError(fragment, p1, GenericErrorAction(fragment))
    }
}
