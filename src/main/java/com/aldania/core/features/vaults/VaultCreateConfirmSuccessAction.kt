/*
 * Function object that opens the given fragment's success end page when invoked.
 */
package com.aldania.core.features.vaults

class VaultCreateConfirmSuccessAction(private val fragment: VaultCreateConfirmFragment) : () -> Unit{
    override fun invoke() = fragment.startSuccessPage()
}
