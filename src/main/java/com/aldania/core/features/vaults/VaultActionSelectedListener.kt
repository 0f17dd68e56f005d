/*
 * Handles the choice made in the vault action dialog opened from VaultDetailFragment. Id 1 opens
 * the edit screen that matches the vault's subtype. Id 2 picks one of two delete flows from the
 * fragment's vault, vaultsList and buildTransferTargets. Any other id does nothing, and the dialog
 * is dismissed in every case.
 */
package com.aldania.core.features.vaults

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.extension.digitsOnly
import com.aldania.core.features.vaults.dialog.VaultsActionDialogFragment
import com.aldania.networkcorelib.connections.multivault.data.VaultType

class VaultActionSelectedListener(val fragment: VaultDetailFragment) : VaultsActionDialogFragment.OnSelectedClickListener {
    override fun onActionSelected(dialog: VaultsActionDialogFragment, callbackId: Int) {
        when (callbackId) {
            // edit
            1 -> {
                val vault = fragment.vault
                // Only goal and general vaults have an edit route, and both routes pass the vault
                // under intent_vault_delete. A null vault or any other subtype leaves the screen
                // unchanged.
                when (vault?.purseSubtype) {
                    VaultType.VAULT_GOAL -> {
                        fragment.findNavController().navigate(R.id.action_edit_goal_vault, bundleOf(
                                "intent_vault_delete" to vault)
                        )
                    }
                    VaultType.VAULT_GENERAL -> {
                        fragment.findNavController().navigate(
                                R.id.action_vault_detail_start_general_edit,
                                bundleOf("intent_vault_delete" to vault))
                    }
                    else -> Unit
                }
            }
            // delete
            2 -> {
                val vault = fragment.vault
                val vaultBalance = vault?.vaultBalance
                // A null or empty balance counts as empty, so a null vault also ends up as delete
                // type 1.
                val isVaultBalanceEmpty = if (vaultBalance.isNullOrEmpty()) {
                    true
                } else {
                    var amount = 0L
                    // If parsing throws or gives a negative number, amount stays 0 and the balance
                    // is treated as empty.
                    try {
                        val parsed = vaultBalance.digitsOnly().toLong()
                        if (parsed >= 0L) {
                            amount = parsed
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Besides the parsed amount, the string checks treat balances written exactly
                    // as 0, 0.0 or 0.00 as empty.
                    amount.toInt() == 0 || vaultBalance == "0.00" || vaultBalance == "0" || vaultBalance == "0.0"
                }
                // 1: no balance, 2: balance and an empty vault list, 3: balance and vaults in the list
                var vaultHasAutoTransferRules: Int? = null

                if (isVaultBalanceEmpty) {
                    vaultHasAutoTransferRules = 1
                } else {
                    if (fragment.vaultsList.isEmpty()) {
                        vaultHasAutoTransferRules = 2
                    } else {
                        vaultHasAutoTransferRules = 3
                    }
                }

                // Types 1 and 2 go to the same destination, which gets the type number under
                // intent_vault_delete_type together with the vault.
                if (vaultHasAutoTransferRules == 1 ||
                        vaultHasAutoTransferRules == 2) 
                    {
                    fragment.findNavController().navigate(R.id.action_delete_auto_transfer,
                            bundleOf(Pair("intent_vault_delete_type", vaultHasAutoTransferRules),
                                    Pair("intent_vault_delete", vault)))
                }
                else if (vaultHasAutoTransferRules == 3) {
                    val transferTargets = fragment.buildTransferTargets(transferToAmazon = true)
                    fragment.findNavController().navigate(R.id.action_delete_transfer,
                            bundleOf(Pair("intent_vaults_resource", transferTargets),
                                    Pair("intent_vault_delete", fragment.vault)))
                }
            }
        }
        // Dismissing here, after the when, closes the dialog for every id, including ids with no
        // branch.
        dialog.dismiss()
    }
}
