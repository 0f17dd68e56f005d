/*
 * Runs the auto-pay summary screen's three network calls: loading the rules, deleting one, and
 * reordering priorities. Each public method passes its own status LiveData and a request lambda to
 * the inherited startRequest, so observers watch the matching state for the outcome. Loaded data
 * and delete failures are kept in plain fields declared @JvmField, so Java callers read them
 * directly.
 */
package com.aldania.core.features.autopay

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule
import com.aldania.networkcorelib.connections.automoneymovement.data.GetRulesResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRulePriorityRequest
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class AutoPaySummaryViewModel : NetworkCallViewModel() {

    var activeRulesState = MutableLiveData<ResultStatus>()
    var deleteRuleState = MutableLiveData<ResultStatus>()
    var priorityUpdateState = MutableLiveData<ResultStatus>()

    @JvmField var deleteResult: ApiResponse? = null
    @JvmField var activeRules = ArrayList<AmmRule>()
    @JvmField var ruleCount: Int = 0

    val connection = AutoMoneyMovementConnection()

    /**
     * Only a failure response is stored in deleteResult; a successful delete leaves the previous
     * value in place.
     */
    fun deleteRule(ruleid: String) = startRequest(
        deleteRuleState,
        { connection.deleteRule(ruleid) },
        onFailed = { deleteResult = it }
    )

    fun loadActiveRules() = startRequest(
        activeRulesState,
        { connection.getRules()},
        onSuccess = { res: GetRulesResponse ->
            this.ruleCount = res.maxnumberammrules ?: 0
            this.activeRules = res.rules ?: ArrayList()
        }
    )

    fun updateRulePriority(request: UpdateRulePriorityRequest) = startRequest(
        priorityUpdateState,
        {
            val service = connection.gatewayService
            val header = connection.buildHeaders()
            connection.fetchResponse(service.updateRulePriority(GatewayDefaults.countryCode, header, request))
        }
    )
}
