/*
 * Handles a pick in the vault list: the vault at the picked position becomes a Save money movement
 * in the shared view model, the field shows its name when it has one, the error clears, and the
 * trigger field is shown.
 */
package com.aldania.core.features.autopay

import com.aldania.baseuilib.extension.GEditListField
import com.aldania.networkcorelib.connections.multivault.data.Vault

class VaultSelectListener(val vaults: List<Vault>, val fragment: AutoPayAddSaveRuleFragment): GEditListField.SelectItemListener {
    override fun onItemSelected(position: Int) {
        val vault = vaults[position]
        fragment.viewModel.moneyMovement.value = AutoPayRule.MoneyMovement.Save(vault)
        vault.vaultName?.let { fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setText(it) }
        fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setErrorText("", false)
        fragment.showTriggerFragment()
    }
}
