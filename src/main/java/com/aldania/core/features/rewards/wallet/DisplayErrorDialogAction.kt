/*
 * A no-argument action that dismisses the fragment's currentDialog, if one is set, allowing state
 * loss.
 */
package com.aldania.core.features.rewards.wallet

class DisplayErrorDialogAction(
    private val fragment: RewardsWalletActiveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.currentDialog?.dismissAllowingStateLoss()
    }
}
