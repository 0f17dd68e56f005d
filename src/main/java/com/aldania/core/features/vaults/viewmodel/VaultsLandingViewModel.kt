/*
 * Prepares the landing list: loadVaults posts the formatted total balance and whether real vaults
 * exist, then returns the general and goal vaults that filterVaults keeps, followed by extra
 * placeholder items.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.MutableLiveData

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse

import app.core.AmountFormatter

class VaultsLandingViewModel : NetworkCallViewModel() {
    @JvmField
    val totalBalance = MutableLiveData("0.00")
    @JvmField
    val hasVaults = MutableLiveData(false)

    /**
     * Keeps general and goal vaults in response order; a null response or null vault list gives an
     * empty list.
     */
    fun filterVaults(response: VaultsResponse?): ArrayList<Vault> {
        val vaults = ArrayList<Vault>()
        response?.vaults?.forEach { vault ->
            when (vault.purseSubtype) {
                VaultType.VAULT_GENERAL, VaultType.VAULT_GOAL -> vaults.add(vault)
                else -> {
                }
            }
        }
        return vaults
    }

    fun loadVaults(response: VaultsResponse?): ArrayList<Vault> {
        totalBalance.postValue(AmountFormatter.formatCurrency(response?.totalBalance))
        val vaults: ArrayList<Vault> = java.util.ArrayList<Vault>(filterVaults(response))
        hasVaults.postValue(vaults.isNotEmpty())
        // hasVaults was posted before these additions, so it counts only real vaults; two goal
        // vaults give three items, and no vaults give a VAULT_DEFAULT item plus the final Vault().
        if (vaults.isEmpty()) vaults.add(Vault(pursesubtype = VaultType.VAULT_DEFAULT))
        vaults.add(Vault())
        return vaults
    }
}
