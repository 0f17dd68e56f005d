/*
 * Receives Samsung wallet ids, stores them on the fragment, and requests the Samsung payload with
 * a processing indicator once both are usable. If either id is blank, it shows the no-wallet
 * dialog instead.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.ProgressType

class SamSungWalletInfoCallback(fragment: GooglePayAndSamSungPayFragment) : (String, String) -> Unit {

    val fragment: GooglePayAndSamSungPayFragment

    init {
        this.fragment = fragment
    }

    override fun invoke(deviceId: String, walletId: String) {
        // When both ids are empty, the fragment's stored ids are left untouched.
        if(deviceId == "" && walletId == ""){
            GooglePayAndSamSungPayFragment.SUCCESS_CODE
        }

        else{
            fragment.deviceId = deviceId
            fragment.walletId = walletId
            // If only one id is blank, for example a walletId of "  ", both ids are still stored,
            // but the dialog is shown and the payload request is skipped.
            if (deviceId.isBlank() || walletId.isBlank()) {
                fragment.showAddWalletErrorDialog(
                    false,
                    R.string.manage_card_no_samsung_wallet
                )
                return
            }
            GooglePayAndSamSungPayFragment.getViewModel(fragment).getSamSungPayload(
                deviceId = fragment.deviceId,
                walletID = fragment.walletId,
                progressType = ProgressType.SHOW_PROCESSING
            )
        }
    }
}
