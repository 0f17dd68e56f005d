/*
 * Drives the confirm step for goal vaults. It either creates a vault and then its transfer rule,
 * or edits an existing vault and rule, and it reports outcomes through LiveData. Creation is a
 * chain: addVault returns a vaultId, that id feeds addRule, and if the rule fails for a non-empty
 * id, deleteVault runs. Edits run either alone, each posting to its own result field, or as a
 * pair. In a pair, the callbacks set vaultStatus and ruleStatus and then call
 * publishCombinedResult, which posts one finalResult. Both edit methods must be called for a pair
 * to post Success, since each one resets its own status.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse
import com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest
import com.aldania.networkcorelib.connections.valuts.data.EditVaultRequest
import network.gateway.ResultStatus

class CreateGoalConfirmViewModel : NetworkCallViewModel() {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val description = MutableLiveData<String>()
    /**
     * Starts at false, so observers see a non-null value before any request runs.
     */
    @JvmField val isProcessing = MutableLiveData(false)

    @JvmField val amountText = MutableLiveData<String>()
    @JvmField val dateText = MutableLiveData<String>()
    @JvmField val goalName = MutableLiveData<String>()

    /**
     * Gets Success once both the vault and its rule are added, and Failed when addVault fails. A
     * rule failure with a non-empty vault id posts nothing here.
     */
    var createResult = MutableLiveData<ResultStatus>()
    /**
     * deleteVault hands this to startRequest, and deleteVault runs only after a new vault's rule
     * could not be added.
     */
    val deleteResult = MutableLiveData<ResultStatus>()
    /**
     * Posted only when editGoalVault runs with callOnly true. The paired path reports through
     * finalResult instead.
     */
    var editVaultResult = MutableLiveData<ResultStatus>()
    /**
     * Posted only when editGoalRule runs with callOnly true. The paired path reports through
     * finalResult instead.
     */
    var editRuleResult = MutableLiveData<ResultStatus>()
    /**
     * Carries the single combined outcome of a paired vault-and-rule edit.
     */
    var finalResult = MutableLiveData<ResultStatus>()

    /**
     * Null until the first paired edit call, then INITIAL_STATUS while the request is in flight,
     * then SUCCESS_STATUS or FAILED_STATUS from its callback.
     */
    private var vaultStatus: Int? = null
    private var ruleStatus: Int? = null
    /**
     * Set once and never cleared, so finalResult gets at most one Success and one Failed for the
     * life of this view model.
     */
    private var successNotified = false
    private var failedNotified = false

    companion object {
        private const val INITIAL_STATUS = 0
        private const val SUCCESS_STATUS = 1
        private const val FAILED_STATUS = 2

        // Posts one combined result once neither the vault edit nor the rule edit is still pending.
        private fun publishCombinedResult(model: CreateGoalConfirmViewModel) {
            // The two callbacks may arrive at different times. Locking on the model keeps the
            // ready check and the notified-flag update together, so one outcome is not posted
            // twice.
            synchronized(model) {
                // A null status also passes this test, but null is neither SUCCESS_STATUS nor
                // FAILED_STATUS. For example, vault 1 with rule 0 returns early, while vault 1
                // with rule null posts nothing below.
                val ready = (model.vaultStatus != INITIAL_STATUS) &&
                    (model.ruleStatus != INITIAL_STATUS)
                if (!ready) return
                val success = (model.vaultStatus == SUCCESS_STATUS) &&
                    (model.ruleStatus == SUCCESS_STATUS)
                // Either side failing is enough: vault 2 with rule 1 posts Failed, while success
                // needs both statuses at 1.
                val failed = (model.vaultStatus == FAILED_STATUS) ||
                    (model.ruleStatus == FAILED_STATUS)
                when {
                    success -> {
                        if (!model.successNotified) {
                            model.finalResult.postValue(ResultStatus.Success)
                            model.successNotified = true
                        }
                    }
                    failed -> {
                        if (!model.failedNotified) {
                            model.finalResult.postValue(ResultStatus.Failed)
                            model.failedNotified = true
                        }
                    }
                }
            }
        }
    }

    fun editGoalRule(request: GoalWithVaultData?, callOnly: Boolean) {
        // With callOnly true, this edit stands alone: it shows the processing indicator and posts
        // to editRuleResult. Otherwise it runs without progress and feeds the combined result.
        val progressType = if (callOnly) ProgressType.SHOW_PROCESSING else ProgressType.NONE
        // Reset before the request, so publishCombinedResult waits for this callback instead of
        // reusing an earlier outcome.
        ruleStatus = INITIAL_STATUS
        startRequest(null, operation = {
            val autoMovementConnection = AutoMoneyMovementConnection()
            autoMovementConnection.updateRule(
                ruleId = request?.ruleId.orEmpty(),
                updateRuleRequest = UpdateRuleRequest(
                    startdate = request?.startdate,
                    maxcapamount = request?.maxcapamount,
                    rulepriority = request?.rulepriority,
                    fixedtransferamount = request?.transferAmount?.run { parseBigDecimal() }?.toString(),
                    transferpercentage = request?.transferpercentage,
                    scheduleday = request?.scheduleDay,
                    ammruleendcondition = request?.utilFrequencyRequest,
                    rulefrequency = request?.ruleFrequencyRequest
                )
            )
        }, onSuccess = {
            if (callOnly) editRuleResult.postValue(ResultStatus.Success) else {
                ruleStatus = SUCCESS_STATUS
                publishCombinedResult(this)
            }
        }, onFailed = {
            if (callOnly) editRuleResult.postValue(ResultStatus.Failed) else {
                ruleStatus = FAILED_STATUS
                publishCombinedResult(this)
            }
        }, progressType = progressType)
    }

    fun editGoalVault(request: GoalWithVaultData?, callOnly: Boolean) {
        // Same split as in editGoalRule: callOnly true shows progress and posts to
        // editVaultResult.
        val progressType = if (callOnly) ProgressType.SHOW_PROCESSING else ProgressType.NONE
        // Reset before the request, so the vault half of a pair counts as pending until its
        // callback arrives.
        vaultStatus = INITIAL_STATUS
        startRequest(null, operation = {
            val vaultsConnection = VaultsConnection()
            vaultsConnection.editVault(
                vaultId = request?.vaultId.orEmpty(),
                editVaultRequest = EditVaultRequest(
                    vaultname = request?.vaultName,
                    goalamount = request?.targetAmount?.run { parseBigDecimal() }.toString(),
                    goaldate = request?.goalDateRequest
                )
            )
        }, onSuccess = {
            if (callOnly) editVaultResult.postValue(ResultStatus.Success) else {
                vaultStatus = SUCCESS_STATUS
                publishCombinedResult(this)
            }
        }, onFailed = {
            if (callOnly) editVaultResult.postValue(ResultStatus.Failed) else {
                vaultStatus = FAILED_STATUS
                publishCombinedResult(this)
            }
        }, progressType = progressType)
    }

    fun createVault(request: GoalWithVaultData?) {
        // The vault must exist before its rule, because addRule targets the vaultId this call
        // returns.
        startRequest(null, operation = {
            createVaultRequest(request)
        }, onSuccess = { result ->
            val vaultIdFromSuccess = result.vaultId
            createRuleRequest(vaultIdFromSuccess, request)
        }, onFailed = {
            createResult.postValue(ResultStatus.Failed)
        }, progressType = ProgressType.SHOW_PROCESSING)
    }

    /**
     * Suspends on addVault. Every vault made here has its pursesubtype fixed at goal.
     */
    private suspend fun createVaultRequest(data: GoalWithVaultData?): VaultAddedResponse {
        val vaultsConnection = VaultsConnection()
        return vaultsConnection.addVault(
            addVaultRequest = AddVaultRequest(
                vaultname = data?.vaultName ?: "",
                pursesubtype = "goal",
                goaldate = data?.goalDateRequest,
                goalamount = data?.targetAmount?.run { parseBigDecimal() }.toString()
            )
        )
    }

    private fun createRuleRequest(vaultId: String?, data: GoalWithVaultData?) {
        // Every rule built here is date-driven, with handle type None and priority 1, and it
        // targets the new vault.
        val request = AddRuleRequest(
            frequency = data?.ruleFrequencyRequest,
            fixedtransferamount = data?.transferAmount?.run { parseBigDecimal() }.toString(),
            scheduleday = data?.scheduleDay.toString(),
            ammruleendcondition = data?.utilFrequencyRequest,
            targethandletype = AddRuleRequest.HandleType.None.name,
            ruletype = AddRuleRequest.RuleType.DateDriven.name,
            targetpurseid = vaultId,
            rulepriority = 1
        )
        // vaultId comes from the addVault response and may be null; it is still sent as
        // targetpurseid.
        startRequest(null, operation = {
            val vaultsConnection = VaultsConnection()
            return@startRequest vaultsConnection.addRule(addRuleRequest = request)
        }, onSuccess = {
            createResult.postValue(ResultStatus.Success)
        }, onFailed = {
            if (vaultId.isNullOrEmpty()) {
                // When there is no vault id to remove, this branch posts Success to createResult
                // even though addRule failed.
                createResult.postValue(ResultStatus.Success)
            } else {
                // Removes the new vault again when its rule could not be added.
                deleteVault(vaultId)
            }
        }, progressType = ProgressType.SHOW_PROCESSING)
    }

    /**
     * Calls deleteRule with the vault id and a null second argument. The outcome goes to
     * deleteResult, not createResult.
     */
    private fun deleteVault(vaultId: String) {
        startRequest(deleteResult, operation = {
            VaultsConnection().deleteRule(vaultId, null)
        }, progressType = ProgressType.SHOW_PROCESSING)
    }
}
