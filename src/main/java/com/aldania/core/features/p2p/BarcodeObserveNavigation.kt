/*
 * Clears the back stack down to navpager_fragment, keeping that destination, after posting
 * "operation_from_p2p_transaction" to NetworkUtils.stringData.
 */
package com.aldania.core.features.p2p

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.utils.NetworkUtils

class BarcodeObserveNavigation constructor( private val fragment: P2PeCashConfirmFragment): () -> Unit {
    override fun invoke() {
        NetworkUtils.stringData.postValue("operation_from_p2p_transaction")
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
        return
    }
}
