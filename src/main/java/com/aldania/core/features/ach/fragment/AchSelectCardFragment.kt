/*
 * Shows the user's linked bank accounts from the activity-scoped AchFlowViewModel as a list that
 * ends in an "add" row, and lets the user unlink an account through a confirmation modal.
 * onCreateView must run first, because it sets the lateinit binding, recycler view and flow view
 * model that onViewCreated uses. onViewCreated wires the adapter callbacks and the observers,
 * fills the list from accounts already held, then asks the flow view model to reload. Deletion
 * goes through this fragment's own viewModel, and its result comes back through linkStatus, which
 * is observed in onViewModelReady.
 */
package com.aldania.core.features.ach.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentMoneyOutSelectCardBinding
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter.DebitCardListItem
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter.ItemType
import com.aldania.core.features.ach.event.UnLinkBankAccountReportingEvent
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel
import com.aldania.core.features.ach.viewmodel.AchSelectCardViewModel
import com.aldania.core.features.p2p.TransferDebitReportingEvent
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.AchOutDeleteLinkAccountRequest
import com.aldania.themelib.ThemeProvider

import ach.select.card.observers.AchSelectCardDeleteResultObserver
import ach.select.card.observers.AchSelectCardNavigationObserver
import ach.select.card.observers.AchSelectCardSuccessObserver
import app.util.text.format.NumberTextFormatter

import java.util.ArrayList

class AchSelectCardFragment : BaseViewModelFragment<AchSelectCardViewModel>() {

    lateinit var fragmentMoneyOutSelectCardBinding: FragmentMoneyOutSelectCardBinding
    lateinit var recycleView: RecyclerView
    var adapter: AchSelectCardAdapter? = null
    /**
     * Taken from the activity, so its account list and eligibility state are shared with other
     * fragments of the flow, and SuccessPageParam reloads accounts through it.
     */
    lateinit var achFlowViewModel: AchFlowViewModel
    lateinit var featureEligibility: FeatureEligibilityViewModel
    @JvmField var unlinkEvent: UnLinkBankAccountReportingEvent? = null
    var deleteAccountDialog: StandardThemedModal? = null
    /**
     * Set each time a bank row asks for deletion and read when the user confirms; it is not
     * cleared afterwards.
     */
    var selectedAccount: BankAccount? = null

    companion object {
        /**
         * Serves both as the fallback maximum when no limit is known and as the "no accounts" size
         * test in updateCardList.
         */
        const val DEFAULT_COUNT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMoneyOutSelectCardBinding = FragmentMoneyOutSelectCardBinding.inflate(inflater, container, false)
        fragmentMoneyOutSelectCardBinding.lifecycleOwner = this
        val theme = ThemeProvider.current.value
        fragmentMoneyOutSelectCardBinding.theme = theme
        recycleView = fragmentMoneyOutSelectCardBinding.recyclerView

        achFlowViewModel =
            ViewModelProvider(requireActivity()).get(AchFlowViewModel::class.java)

        TransferDebitReportingEvent(Report.Name("Confirm"))
        unlinkEvent = UnLinkBankAccountReportingEvent(Report.Name("UnLinkAccount"))
        featureEligibility = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibility)

        return fragmentMoneyOutSelectCardBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(Report.Name.PageView.TRANSFER))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        adapter = AchSelectCardAdapter(requireContext())
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        recycleView.adapter = adapter


        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed, even while the fragment lives on.
        achFlowViewModel.accountListResult.observe(
            viewLifecycleOwner,
            AchSelectCardSuccessObserver(this)
        )
        achFlowViewModel.eligibilityResult.observe(
            viewLifecycleOwner,
            AchSelectCardNavigationObserver(this)
        )
        // Add linked card
        adapter?.let {
            // Clears the ineligible flag before each request, so the eligibility observer sees a
            // fresh result rather than an earlier refusal.
            it.onAddCardClick = {
                showProgressDialog(R.string.loading)
                achFlowViewModel.ineligible = false
                achFlowViewModel.getAchEligibility()
            }
        }

        // Bank account delete action
        adapter?.let {
            // Each tap builds a new modal and stores it in deleteAccountDialog, so the listener
            // callbacks always dismiss the dialog currently shown.
            it.onBankAccountSelected = { bankAccount: BankAccount? ->
                unlinkEvent?.putProperty(Report.Property.Attempted(), true.toString())
                selectedAccount = bankAccount
                deleteAccountDialog = StandardThemedModal(
                    titleText = "",
                    bodyText = getString(R.string.ach_out_delete_account_message),
                    iconType = StandardThemedModal.IconType.HAND_STOP,
                    positiveText = getString(R.string.ach_out_delete),
                    negativeText = getString(R.string.cancel),
                    modalType = StandardThemedModal.ModalType.STANDARD,
                    dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {
                    // Cancelling by button or by dismissing both send the unlink report with only
                    // the Attempted property, and make no delete request.
                    override fun onNegativeClick() {
                        deleteAccountDialog?.dismiss()
                        unlinkEvent?.sendReport()
                    }

                    override fun onCancelled() {
                        deleteAccountDialog?.dismiss()
                        unlinkEvent?.sendReport()
                    }

                    // The request uses the reference id of the stored account, or an empty string
                    // if none is stored; the outcome arrives through linkStatus.
                    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                        deleteAccountDialog?.dismiss()
                        viewModel.updateAchLinkedAccount(
                            AchOutDeleteLinkAccountRequest(
                                bankAccountReferenceId =
                                selectedAccount?.bankaccountreferenceid ?: ""
                            )
                        )
                    }
                })
                deleteAccountDialog?.show(parentFragmentManager, "confirm_dialog")
            }
        }

        // Draws whatever accounts the flow view model already holds, so the list is not blank
        // while the reload asked for on the next line runs.
        updateCardList()
        achFlowViewModel.loadAchAccountList(true)
    }

    override fun onViewModelReady() {
        // Observed with the fragment itself as owner, not viewLifecycleOwner, so this observer
        // stays active for the fragment's whole lifecycle.
        viewModel.linkStatus.observe(this, AchSelectCardDeleteResultObserver(this))
    }

    /**
     * Rebuilds the adapter's items from the flow view model's linked accounts, then adds the "add"
     * row whose enabled state depends on the account limit.
     */
    fun updateCardList() {
        val cardListItems: MutableList<DebitCardListItem> = ArrayList()

        // When no account list is available, the method returns early and leaves the adapter and
        // texts as they were, so no "add" row is added either.
        val accounts = achFlowViewModel.getLinkedBankAccounts() ?: return

        for (account in accounts) {
            cardListItems.add(
                DebitCardListItem(
                    item = account,
                    iconType = ItemType.TRANSFER_TO_BANK
                )
            )
        }

        // For example, a maxExternalBankAccountsAllowed of 3 gives a count of 3, while a missing
        // object or missing limit gives 0.
        val count = if (achFlowViewModel.externalLinkedAccounts != null) {
            achFlowViewModel.externalLinkedAccounts?.maxExternalBankAccountsAllowed
                ?.toInt() ?: DEFAULT_COUNT
        } else {
            DEFAULT_COUNT
        }

        // The emphasis text is hidden only when there are no linked accounts, because the "add"
        // row has not been appended yet at this point.
        fragmentMoneyOutSelectCardBinding.emphasisTextView.visibility =
            if (cardListItems.size == DEFAULT_COUNT) View.GONE else View.VISIBLE
        fragmentMoneyOutSelectCardBinding.bodyTextView.text =
            getString(R.string.money_out_select_card_title, NumberTextFormatter.format(count))

        // For example, 2 accounts with a limit of 3 enable adding, while 3 accounts do not; with a
        // limit of 0, adding is always disabled.
        cardListItems.add(
            DebitCardListItem(
                item = null,
                iconType = ItemType.ADD_LINKED_CARD,
                enableAdd = cardListItems.size < count
            )
        )

        // The adapter's items are replaced in full and the whole list is redrawn.
        adapter?.let {
            it.debitCardItems.clear()
            it.debitCardItems.addAll(cardListItems)
            it.notifyDataSetChanged()
        }
    }
}
