/*
 * Second stage of vault creation. Once the vault exists, it builds a date-driven transfer rule for
 * the new vault id from the goal data and starts it as another request. The outcome of that rule
 * request then settles createStatus through CreateRuleOnSuccess and CreateRuleOnFailure.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse

internal class CreateVaultOnSuccess(
    private val model: VaultGeneralScheduleConfirmViewModel,
    private val data: GoalWithVaultData?
) : (VaultAddedResponse) -> Unit {
    override fun invoke(response: VaultAddedResponse) {
        // Create the rule for the new vault
        val vaultId = response.vaultId
        // The type fields send enum constant names, so RuleType.DateDriven goes out as
        // "DateDriven". Priority is fixed at 1, and a null data leaves frequency, enddate and
        // ammruleendcondition null.
        val request = AddRuleRequest(
            ruletype = AddRuleRequest.RuleType.DateDriven.name,
            frequency = data?.ruleFrequencyRequest,
            enddate = data?.endDate,
            targethandletype = AddRuleRequest.HandleType.None.name,
            rulepriority = 1,
            fixedtransferamount = data?.transferAmount?.parseBigDecimal().toString(),
            scheduleday = data?.scheduleDay.toString(),
            targetpurseid = vaultId,
            ammruleendcondition = data?.utilFrequencyRequest
        )

        // No status is passed here, so createStatus changes only through CreateRuleOnSuccess or
        // CreateRuleOnFailure. The new vaultId lets the latter remove the vault.
        model.startRequest(
            null,
            CreateRuleRequest(request),
            CreateRuleOnSuccess(model),
            CreateRuleOnFailure(model, vaultId),
            ProgressType.SHOW_PROCESSING
        )
    }
}
