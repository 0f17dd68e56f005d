package com.aldania.core.features.vaults


/**
 * Retry action of a failed transfer's error dialog.
 */
class VaultsTransferConfirmErrorRetryAction(private val fragment: VaultsTransferConfirmFragment) : () -> Unit {
    // The dialog closes and the confirm screen stays, so the transfer can be sent again.
    override fun invoke() = Unit
}
