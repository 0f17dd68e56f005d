/*
 * Holds the LiveData for the schedule confirmation screen and is the shared object the request and
 * callback classes in this package write into. The create chain ends in createStatus, with
 * deleteStatus receiving the removal result after a failed rule. The edit chain renames the vault
 * and then runs updateRule, which reports to updateStatus.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import network.gateway.ResultStatus

class VaultGeneralScheduleConfirmViewModel : NetworkCallViewModel() {
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val vaultIdText = MutableLiveData<String>()
    @JvmField val ruleIdText = MutableLiveData<String>()
    @JvmField val warningText = MutableLiveData<String>()
    /**
     * Save starts disabled, while Done at the end starts enabled.
     */
    @JvmField val isSaveEnabled = MutableLiveData(false)
    @JvmField val statusMessage = MutableLiveData<String>()
    val createStatus = MutableLiveData<ResultStatus>()
    val deleteStatus = MutableLiveData<ResultStatus>()
    val updateStatus = MutableLiveData<ResultStatus>()
    @JvmField val isDoneEnabled = MutableLiveData(true)

    /**
     * Second step of the edit flow, called from UpdateVaultAndRuleOnSuccess with the same goal
     * data, and reporting through updateStatus.
     */
    fun updateRule(requestData: GoalWithVaultData?) {
        startRequest(updateStatus, {
            val connection = AutoMoneyMovementConnection()
            // If transferAmount is missing, no fixed transfer amount is sent.
            val ruleRequest = UpdateRuleRequest(
                startdate = requestData?.startdate,
                enddate = requestData?.endDate,
                maxcapamount = requestData?.maxcapamount,
                rulepriority = requestData?.rulepriority,
                fixedtransferamount = requestData?.transferAmount?.parseBigDecimal()?.toString(),
                transferpercentage = requestData?.transferpercentage,
                scheduleday = requestData?.scheduleDay,
                ammruleendcondition = requestData?.utilFrequencyRequest,
                rulefrequency = requestData?.ruleFrequencyRequest
            )
            // A null requestData or ruleId sends the empty string as the rule id.
            connection.updateRule(requestData?.ruleId ?: "", ruleRequest)
        }, progressType = ProgressType.SHOW_PROCESSING)
    }
}
