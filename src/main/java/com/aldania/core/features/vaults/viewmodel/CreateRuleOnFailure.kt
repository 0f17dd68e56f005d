/*
 * Handles a failed rule request that follows a new vault. With a vault id it starts a removal
 * request whose result goes to deleteStatus, and without one it posts Success to createStatus.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import network.gateway.ResultStatus

internal class CreateRuleOnFailure(
    private val model: VaultGeneralScheduleConfirmViewModel,
    private val vaultId: String?
) : (AddRuleResponse) -> Unit {
    override fun invoke(response: AddRuleResponse) {
        // We delete the vault we created
        if (vaultId.isNullOrEmpty()) {
            model.createStatus.postValue(ResultStatus.Success)
        } else {
            // Only deleteStatus is passed here, so this branch does not touch createStatus.
            model.startRequest(model.deleteStatus, DeleteVaultRequest(vaultId), progressType = ProgressType.SHOW_PROCESSING)
        }
    }
}
