/*
 * Handles a status result by first clearing the view model's refresh event and then branching:
 * status 0 enables virtualLockEnabled and sets the shared UserDataManager refresh flag, status 3
 * posts the Samsung Pay general error, and any other status does nothing more.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R
import app.money.ConsumableValue
import com.aldania.core.managers.UserDataManager

class InitObserverStatusCallback(fragment: GooglePayAndSamSungPayFragment) : (Int) -> Unit{

    val fragment: GooglePayAndSamSungPayFragment

    init{
        this.fragment = fragment
    }

    override fun invoke(status: Int) {
        // The reset happens for every status, before the branch.
        GooglePayAndSamSungPayFragment.getViewModel(fragment).refreshEvent.value =
            ConsumableValue(false)
        when (status) {
            0 -> {
                GooglePayAndSamSungPayFragment.getViewModel(fragment).virtualLockEnabled.value =
                    true
                UserDataManager.isRefreshing = true
            }
            3 -> GooglePayAndSamSungPayFragment.getViewModel(fragment).errorEvent.value =
                ConsumableValue(R.string.manage_card_samsung_pay_general_error)
            else -> {}
        } }
}
