/*
 * Fills the save-rule screen's vault picker from a vaults response and records the chosen vault in
 * the view model as a Save money movement. A null response changes nothing; otherwise the first
 * list field is enabled and the number of vaults picks one of three paths. With none, the movement
 * holds no vault, the field shows placeholder text and the second field is hidden. With exactly
 * one, that vault is chosen outright and the trigger step opens. With several, the named vaults
 * fill an adapter and the trigger step waits for the user to pick one.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.core.features.autopay.AutoPayAddSaveRuleFragment;
import com.aldania.core.features.autopay.AutoPayRule;
import com.aldania.core.features.autopay.GEditListAdapter;
import com.aldania.core.features.autopay.UIItem;
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse;

class AutoPayAddSaveRuleVaultsObserver(
    val fragment: AutoPayAddSaveRuleFragment
) : Observer<VaultsResponse?> {
    override fun onChanged(vaultResponse: VaultsResponse?) {
        vaultResponse?.run {
            fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.apply {
                isEnabled = true
                val vaults = this@run.vaults
                // isNullOrEmpty treats a missing list like an empty one, so both take the no-vault
                // branch.
                if (vaults.isNullOrEmpty()) {
                    fragment.viewModel.moneyMovement.value =
                        AutoPayRule.MoneyMovement.Save(null)
                    fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setText("NYI: No Vaults")
                    fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.adapter = (null)
                    fragment.fragmentAutoPayAddSaveRuleBinding.secondListField.visibility = View.INVISIBLE
                } else if (vaults.size == 1) {
                    vaults[0].apply {
                        fragment.viewModel.moneyMovement.value = AutoPayRule.MoneyMovement.Save(this)
                        // A vault with no name is still chosen; only the field's text is left
                        // unchanged.
                        this.vaultName?.let {
                            fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setText(
                                it
                            )
                        }
                    }
                    fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.adapter = (null)
                    // Clears any error text left on the field, such as the network error message,
                    // since a vault is now set.
                    fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setErrorText("", false)
                    fragment.showTriggerFragment()
                } else {
                    // Vaults without a name are left out here, so adapter positions count only the
                    // named vaults.
                    val vaultNames = arrayListOf<UIItem<String>>().apply {
                        vaults.forEach {
                            it.vaultName?.let { vaultName ->
                                this.add(
                                    UIItem(
                                        vaultName,
                                        vaultName
                                    )
                                )
                            }
                        }
                    }
                    val vaultAdapter = GEditListAdapter(
                        fragment.requireContext(),
                        R.layout.custom_geditlistfield_listview_item,
                        vaultNames,
                        "GEditListAdapter"
                    )
                    fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.adapter = (vaultAdapter)
                    fragment.fragmentAutoPayAddSaveRuleBinding.firstListField.setSelectItemListener(object :
                        GEditListField.SelectItemListener {
                        // The selected position indexes the named vaults only. Nothing opens the
                        // trigger step until a pick is made.
                        override fun onItemSelected(position: Int) {
                            // Filtering the same way maps the position back; for example, with
                            // vaults A, unnamed, C the list shows A, C, and position 1 yields C.
                            fragment.viewModel.moneyMovement.value =
                                AutoPayRule.MoneyMovement.Save(
                                    vaults.filter { it.vaultName != null }[position]
                                )
                            fragment.showTriggerFragment()
                        }
                    })
                }
            }
        }
    }
}
