/*
 * Handles every way the peer-payment success modal can close: negative, positive and cancelled.
 * Each one posts "operation_from_p2p_transaction" to NetworkUtils.stringData, then pops back to
 * navpager_fragment.
 */
package com.aldania.core.features.p2p

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.utils.NetworkUtils

class PeerPaymentSuccessDialogListener constructor( private val fragment: P2PeCashConfirmFragment):
    StandardThemedModal.DialogFinishedListener {
    override fun onNegativeClick() {
        NetworkUtils.stringData.postValue("operation_from_p2p_transaction")
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
    }

    /**
     * The dialog and string arguments are ignored; this does the same as the negative and
     * cancelled paths.
     */
    override fun onPositiveClick(dialog: StandardThemedModal, s: String) {
        NetworkUtils.stringData.postValue("operation_from_p2p_transaction")
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
    }

    override fun onCancelled() {
        NetworkUtils.stringData.postValue("operation_from_p2p_transaction")
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
    }
}
