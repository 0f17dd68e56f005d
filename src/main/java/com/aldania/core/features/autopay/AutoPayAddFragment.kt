/*
 * Screen for adding an auto-pay rule. It reads a priority and an optional transfer type from its
 * arguments, then shows the spend rule form, checks vaults for a save rule, or lets the user
 * choose between the two. onCreateView builds the view binding and onActivityCreated builds the
 * view model, and both must exist before showSpendRule or any observer runs. Separate listener and
 * observer classes receive the fragment itself and react to the view model's LiveData.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.core.databinding.FragmentAutoPayAddBinding
import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.analytics.Report
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse
import app.autopay.listeners.AddFragmentProgressObserver
import app.autopay.listeners.AddRuleValidObserver
import app.autopay.listeners.AutoPayAddErrorObserver
import app.autopay.listeners.AutoPayAddErrorToastObserver
import app.autopay.listeners.AutoPayAddFetchingObserver
import app.autopay.listeners.AutoPayAddLimitsObserver
import app.autopay.listeners.AutoPayAddNoVaultObserver
import app.autopay.listeners.AutoPayAddSaveClickListener
import app.autopay.listeners.AutoPayAddSuccessObserver

class AutoPayAddFragment : BaseDetailFragment() {

    /**
     * Same object as this, kept as a field so the anonymous select listener can reach the
     * fragment; inside that object, this would mean the listener instead.
     */
    @JvmField val self: AutoPayAddFragment = this

    lateinit var autoPayAddViewModel: AutoPayAddViewModel
    lateinit var fragmentAutoPayAddBinding: FragmentAutoPayAddBinding
    /**
     * Replaced from the extra_rule_priority argument in onActivityCreated; stays 0 when there are
     * no arguments or the key is absent.
     */
    @JvmField var rulePriority: Int = defaultPriority
    lateinit var dialogError: StandardThemedModal

    /**
     * Null means no type was passed in, which makes onActivityCreated show the SPEND/SAVE picker.
     */
    @JvmField var transferType: TransferType? = null

    /**
     * Set in onCreateView and handed to the view model in onActivityCreated, so onCreateView must
     * run first.
     */
    @JvmField var reportingEvent: AutoPayReportingEvent? = null

    companion object {
        const val defaultPriority = 0

        /**
         * Switches the screen to a spend rule: it sets the label text, sets a Spend movement with
         * a null argument, then puts the spend child fragment into payment_rule_child_fragment. It
         * reads both lateinit fields, so it may only run after they are set. refocus is false for
         * a preset type and true after a user pick.
         */
        fun showSpendRule(fragment: AutoPayAddFragment, refocus: Boolean) {
            fragment.fragmentAutoPayAddBinding.listField.setText(fragment.getString(R.string.auto_pay_transfer_to_other_desc))
            fragment.autoPayAddViewModel.moneyMovement.setValue(AutoPayRule.MoneyMovement.Spend(null))
            fragment.replaceFragment(R.id.payment_rule_child_fragment, AutoPayAddSpendRuleFragment(fragment.self, refocus))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            rulePriority = getInt("extra_rule_priority", defaultPriority)
            // Only exact enum names match. "SAVE" gives SAVE and "SPEND" gives SPEND, while any
            // other string leaves transferType null, the same as a missing key.
            getString("extra_rule_transfer_type", null)?.let { transferTypeString ->
                when (transferTypeString) {
                    TransferType.SAVE.name -> transferType = TransferType.SAVE
                    TransferType.SPEND.name -> transferType = TransferType.SPEND
                }
            }
        }

        fragmentAutoPayAddBinding.listField.setIsFocusableInTouchMode(false)

        autoPayAddViewModel =
            ViewModelProvider(self).get(AutoPayAddViewModel::class.java).also { viewModel ->
                viewModel.reportingEvent = reportingEvent
                viewModel.context = requireContext()
            }

        // The vault fetch starts here for every transfer type, so the data may already be loaded
        // by the time SAVE is picked.
        val vaultsLiveData = RestEndpointViewModel<VaultsResponse>().also { viewModel ->
            viewModel.fetch {
                VaultsConnection().getVaults(false)
            }
        }

        when (transferType) {
            TransferType.SAVE -> {
                // For a preset SAVE, the no-vault observer is attached once. For SPEND, the vaults
                // are fetched but not observed here.
                vaultsLiveData.data.observe(viewLifecycleOwner, AutoPayAddNoVaultObserver(self))
            }
            TransferType.SPEND -> {
                showSpendRule(self, false)
            }
            null -> {
                // No transfer type was passed in, so let the user pick one
                val items = arrayOf(
                    UIItem(TransferType.SPEND, getString(R.string.auto_pay_transfer_to_other)),
                    UIItem(TransferType.SAVE, getString(R.string.auto_pay_transfer_to_vault))
                ).toList()
                val adapter = GEditListAdapter(requireContext(), R.layout.custom_geditlistfield_listview_item, items, "AutoPayAddFragment")
                fragmentAutoPayAddBinding.listField.adapter = (adapter)
                fragmentAutoPayAddBinding.listField.setSelectItemListener(object: GEditListField.SelectItemListener {
                    override fun onItemSelected(position: Int) {
                        // position indexes items, which is the same list given to the adapter, so
                        // picker rows and types stay in step.
                        when (items[position].type) {
                            TransferType.SPEND -> {
                                showSpendRule(self, true)
                            }
                            TransferType.SAVE -> {
                                // Removing observers first keeps repeated SAVE picks from stacking
                                // observers. A new observer also gets the current value at once if
                                // the fetch has already finished.
                                vaultsLiveData.data.removeObservers(viewLifecycleOwner)
                                vaultsLiveData.data.observe(viewLifecycleOwner, AutoPayAddNoVaultObserver(self))
                            }
                        }
                    }
                })
            }
        }

        fragmentAutoPayAddBinding.saveButton.setOnClickListener(AutoPayAddSaveClickListener(self))

        autoPayAddViewModel.canSubmitData.observe(viewLifecycleOwner, AddRuleValidObserver(self))
        autoPayAddViewModel.loading.observe(viewLifecycleOwner, AutoPayAddFetchingObserver(self))
        autoPayAddViewModel.userNameStatusData.observe(viewLifecycleOwner, AutoPayAddSuccessObserver(self))
        autoPayAddViewModel.errorData.observe(viewLifecycleOwner, AutoPayAddErrorObserver(self))
        autoPayAddViewModel.error.observe(viewLifecycleOwner, AutoPayAddErrorToastObserver(self))
        autoPayAddViewModel.resultEventData.observe(viewLifecycleOwner, AddFragmentProgressObserver(self))
        // Unlike the others, this observer is a shared instance and is not given the fragment.
        autoPayAddViewModel.limitsData.observe(viewLifecycleOwner, AutoPayAddLimitsObserver.instance)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        fragmentAutoPayAddBinding = FragmentAutoPayAddBinding.inflate(
            inflater,
            container,
            false
        )

        fragmentAutoPayAddBinding.lifecycleOwner = viewLifecycleOwner
        fragmentAutoPayAddBinding.theme = getCurrentTheme()

        reportingEvent = AutoPayReportingEvent(Report.Name("Bot_NewTask"))

        return fragmentAutoPayAddBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the help item as handled, so super never sees it.
            R.id.action_help -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
