/*
 * Failure callback for vault creation: it ignores the response and posts Failed to createStatus,
 * and only CreateVaultOnSuccess starts the rule step.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse
import network.gateway.ResultStatus

internal class CreateVaultOnFailure(private val model: VaultGeneralScheduleConfirmViewModel) :
    (VaultAddedResponse) -> Unit {
    override fun invoke(response: VaultAddedResponse) {
        model.createStatus.postValue(ResultStatus.Failed)
    }
}
