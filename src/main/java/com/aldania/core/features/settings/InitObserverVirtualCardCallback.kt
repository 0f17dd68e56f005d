/*
 * Turns a yes-or-no answer about adding a virtual card into view-model state 2 when it is allowed
 * and state 3 when it is not.
 */
package com.aldania.core.features.settings

class InitObserverVirtualCardCallback(fragment: GooglePayAndSamSungPayFragment) : (Boolean) -> Unit {

    val fragment: GooglePayAndSamSungPayFragment

    init {
        this.fragment = fragment
    }
    override fun invoke(canAddVirtualCard: Boolean) {
        if (canAddVirtualCard)
            GooglePayAndSamSungPayFragment.getViewModel(fragment).setVirtualCardState(2)
        else
            GooglePayAndSamSungPayFragment.getViewModel(fragment).setVirtualCardState(3)
    }
}
