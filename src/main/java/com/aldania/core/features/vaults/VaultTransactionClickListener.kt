package com.aldania.core.features.vaults

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment
import com.aldania.core.features.vaults.adapter.VaultDetailTransactionAdapter
import com.aldania.networkcorelib.connections.account.data.Transaction

class VaultTransactionClickListener(val fragment: VaultDetailFragment) : VaultDetailTransactionAdapter.OnItemClickListener {
    override fun onItemClick(transaction: Transaction?) {
        // The fixed operation key goes into the details arguments along with the transaction.
        val args = TransferDetailsFragment.createArgumentsFromTransaction(transaction, "operation_from_vault_transaction")
        fragment.findNavController().navigate(R.id.action_vault_detail_start_transfer_details, args)
    }
}
