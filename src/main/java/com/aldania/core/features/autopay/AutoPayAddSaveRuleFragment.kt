/*
 * Builds the screen for a save-to-vault auto pay rule: a vault list field, and a trigger list
 * field whose choice swaps a child fragment into payment_rule_vault_child_fragment. Rule state
 * lives in an AutoPayAddViewModel taken from viewModelScope, and the same scope is handed to each
 * child fragment. onActivityCreated first restores any stored trigger, then starts a vault fetch
 * whose data and errors go to observers given this fragment, and finally wires the trigger picker.
 * VaultSelectListener writes a picked vault back and calls showTriggerFragment.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.core.databinding.FragmentAutoPayAddSaveRuleBinding
import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.core.features.BaseDetailFragment
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse

import app.theme.listeners.ActionDialogFragment
import app.autopay.listeners.AutoPayAddSaveRuleNetworkErrorObserver
import app.autopay.listeners.AutoPayAddSaveRuleVaultsObserver

class AutoPayAddSaveRuleFragment(val viewModelScope: Fragment) : BaseDetailFragment() {

    lateinit var fragmentAutoPayAddSaveRuleBinding: FragmentAutoPayAddSaveRuleBinding
    /**
     * Keyed to viewModelScope rather than to this fragment, so the rule's state is held by that
     * fragment's store, not this one's.
     */
    val viewModel = ViewModelProvider(viewModelScope).get(AutoPayAddViewModel::class.java)
    /**
     * Kept as a field so onPause can dismiss it; it stays null until the purchase trigger is first
     * picked.
     */
    var actionDialog: ActionDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentAutoPayAddSaveRuleBinding = FragmentAutoPayAddSaveRuleBinding.inflate(inflater, container, false)
        fragmentAutoPayAddSaveRuleBinding.lifecycleOwner = viewLifecycleOwner
        fragmentAutoPayAddSaveRuleBinding.theme = getCurrentTheme()
        return fragmentAutoPayAddSaveRuleBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both fields are filled by picking from a list, so touching them does not give them text
        // focus.
        fragmentAutoPayAddSaveRuleBinding.firstListField.setIsFocusableInTouchMode(false)
        fragmentAutoPayAddSaveRuleBinding.secondListField.setIsFocusableInTouchMode(false)

        // A non-null triggerOn means a trigger was already chosen, so its label and child fragment
        // are restored before anything else.
        if (viewModel.triggerOn.value != null) {
            showTriggerFragment()
            // The safe cast gives null when no movement is set or it is not a Save, so the vault
            // field is flagged in that case too.
            val move = viewModel.moneyMovement.value as? AutoPayRule.MoneyMovement.Save
            // Flag the vault field when no saved vault with an id is chosen yet
            if (move?.vault?.vaultId.isNullOrEmpty()) {
                fragmentAutoPayAddSaveRuleBinding.firstListField.setErrorText("Required", false)
            }
        }

        // This local name shadows the shared viewModel property for the rest of the method; it
        // serves only the vault request, whose data and error are observed below.
        val viewModel = RestEndpointViewModel<VaultsResponse>()
        viewModel.fetch {
            VaultsConnection().getVaults(false)
        }

        // The vault field stays disabled from here on; nothing in this method enables it again.
        fragmentAutoPayAddSaveRuleBinding.firstListField.isEnabled = false

        viewModel.data.observe(viewLifecycleOwner, AutoPayAddSaveRuleVaultsObserver(this))
        viewModel.error.observe(viewLifecycleOwner, AutoPayAddSaveRuleNetworkErrorObserver(this))

        // onItemSelected indexes this list by position, so the order matters: with the adapter
        // built from the same list, 0 is direct deposit, 1 is scheduled day and 2 is purchase.
        val options = listOf(
            UIItem(WhenType.ON_DIRECT_DEPOSIT, getString(R.string.auto_pay_transfer_when_direct_deposit)),
            UIItem(WhenType.ON_SCHEDULED_DAY, getString(R.string.auto_pay_transfer_when_on_day)),
            UIItem(WhenType.ON_PURCHASE, getString(R.string.auto_pay_transfer_when_buy))
        )
        val adapter = GEditListAdapter(requireContext(), R.layout.custom_geditlistfield_listview_item, options, "AutoPayAddSaveRuleFragment")
        fragmentAutoPayAddSaveRuleBinding.secondListField.adapter = adapter
        fragmentAutoPayAddSaveRuleBinding.secondListField.setSelectItemListener(object : GEditListField.SelectItemListener {
            override fun onItemSelected(position: Int) {
                val item = options[position]
                // Direct deposit and scheduled day change the label and child fragment at once;
                // purchase waits for the dialog.
                when (item.type as WhenType) {
                    WhenType.ON_DIRECT_DEPOSIT -> {
                        fragmentAutoPayAddSaveRuleBinding.secondListField.setText(item.prompt)
                        replaceFragment(R.id.payment_rule_vault_child_fragment, AutoPayAddOnDirectDepositFragment(viewModelScope))
                    }
                    WhenType.ON_SCHEDULED_DAY -> {
                        fragmentAutoPayAddSaveRuleBinding.secondListField.setText(item.prompt)
                        replaceFragment(R.id.payment_rule_vault_child_fragment, AutoPayAddOnScheduledDateFragment(viewModelScope))
                    }
                    WhenType.ON_PURCHASE -> {

                        // A new dialog is built on each purchase pick and overwrites the field, so
                        // onPause dismisses only the latest one.
                        actionDialog = ActionDialogFragment(
                            getString(R.string.round_up),
                            null,
                            getString(R.string.auto_pay_dialog_confirm),
                            getString(R.string.round_up_rule),
                            null,
                            true)
                        // Only confirming swaps in the purchase child and sets its label; until
                        // then, this code leaves the previous trigger's label and child fragment
                        // in place.
                        actionDialog?.positiveAction = {
                            actionDialog?.dismiss()
                            fragmentAutoPayAddSaveRuleBinding.secondListField.visibility = View.VISIBLE
                            replaceFragment(R.id.payment_rule_vault_child_fragment, AutoPayAddOnPurchaseFragment(viewModelScope))
                            fragmentAutoPayAddSaveRuleBinding.secondListField.setText(getString(R.string.auto_pay_transfer_when_buy))
                        }
                        actionDialog?.show(childFragmentManager, "AMMSummaryFragment-GDActionDialog")

                    }
                }
            }
        })
    }

    /**
     * Called at start-up and after a vault pick. It reveals the trigger field and, when triggerOn
     * is set, replaces the child container with a new fragment of the matching type and sets its
     * label; when triggerOn is null, it only shows the field.
     */
    fun showTriggerFragment() {
        fragmentAutoPayAddSaveRuleBinding.secondListField.visibility = View.VISIBLE
        viewModel.triggerOn.value?.let {
            when (it) {
                is AutoPayRule.TriggerOn.ScheduledDay -> {
                    replaceFragment(R.id.payment_rule_vault_child_fragment, AutoPayAddOnScheduledDateFragment(viewModelScope))
                    fragmentAutoPayAddSaveRuleBinding.secondListField.setText(getString(R.string.auto_pay_transfer_when_on_day))
                }
                is AutoPayRule.TriggerOn.DirectDeposit -> {
                    replaceFragment(R.id.payment_rule_vault_child_fragment, AutoPayAddOnDirectDepositFragment(viewModelScope))
                    fragmentAutoPayAddSaveRuleBinding.secondListField.setText(getString(R.string.auto_pay_transfer_when_direct_deposit))
                }
                is AutoPayRule.TriggerOn.OnPurchase -> {
                    replaceFragment(R.id.payment_rule_vault_child_fragment, AutoPayAddOnPurchaseFragment(viewModelScope))
                    fragmentAutoPayAddSaveRuleBinding.secondListField.setText(getString(R.string.auto_pay_transfer_when_buy))
                }
            }
        }
    }

    /**
     * Closes any open round-up dialog when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        actionDialog?.dismiss()
    }
}
