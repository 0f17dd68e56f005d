/*
 * Sets up the screen where a user asks for money. It inflates a data-bound layout, shares one
 * P2PViewModel across the hosting activity, and gives the confirm and cancel buttons listeners
 * that hold this fragment. The confirm button starts disabled and shows the request text, and
 * updateContinueButton is what turns it on or off. Once the funding-options view model is ready,
 * its requestMoneyLiveData feeds an observer built around this fragment. onCreateView has to run
 * before onActivityCreated, because it creates the binding and sets the view models that the later
 * steps use.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PrimaryButton
import com.aldania.core.databinding.FragmentP2pRequestFundingOptionsBinding
import com.aldania.core.features.p2p.request.P2PRequestReportingEvent
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.utils.NetworkUtils
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.p2p.RequestFundingNavigateClickListener
import app.p2p.RequestFundingResultObserver
import app.p2p.RequestMoneyClickListener

class P2PRequestFundingOptionsFragment : P2PBaseFundingOptionsFragment() {
    @JvmField val tag = "P2PRequestFundingOptionsFragment"

    lateinit var fragmentP2pFundingOptionsBinding: FragmentP2pRequestFundingOptionsBinding
    /**
     * Nothing in this class assigns either dialog. Each must be set before SuccessDialogListener
     * or ErrorDialogListener handles a positive click, because reading an unset lateinit throws.
     */
    lateinit var successDialog: StandardThemedModal
    lateinit var errorDialog: StandardThemedModal

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupAmountField()

        requireView().findViewById<PrimaryButton>(R.id.btn_confirm).text =
            getString(R.string.p2p_request_money)
        // Only updateContinueButton in this class changes this flag afterwards.
        requireView().findViewById<PrimaryButton>(R.id.btn_confirm).isEnabled = false
        requireView().findViewById<com.aldania.baseuilib.extension.PrimaryButton>(R.id.btn_confirm)
            .setOnClickListener(
                RequestMoneyClickListener(this@P2PRequestFundingOptionsFragment)
            )
        requireView().findViewById<com.aldania.baseuilib.extension.SecondaryButton>(R.id.tv_cancel)
            .setOnClickListener(
                RequestFundingNavigateClickListener(this@P2PRequestFundingOptionsFragment)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentP2pFundingOptionsBinding = FragmentP2pRequestFundingOptionsBinding.inflate(inflater, container, false)
        fragmentP2pFundingOptionsBinding.setLifecycleOwner(viewLifecycleOwner)
        // The view model is scoped to the activity, so other fragments of the same activity get
        // this same P2PViewModel instance.
        p2pViewModel = ViewModelProvider(activity as FragmentActivity)[P2PViewModel::class.java]
        // viewModel is inherited from the base class. It is bound as the funding options here and
        // is also given the reporting event from the arguments below.
        fragmentP2pFundingOptionsBinding.setFundingOptions(viewModel)
        fragmentP2pFundingOptionsBinding.viewModel = p2pViewModel
        fragmentP2pFundingOptionsBinding.theme = (ThemeProvider.current.value as Theme)
        // Tells the base class that this screen is the REQUEST variant.
        fundingPageOption = P2PBaseFundingOptionsFragment.FundingPageOption.REQUEST

        // This is null when there are no arguments or when nothing is stored under that key.
        viewModel.p2pRequestReportingEvent =
            arguments?.getParcelable(P2PRequestReportingEvent.Constants.EVENT_NAME.value)

        return fragmentP2pFundingOptionsBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page view.
        val page = Page(
            Report.Name.PageView.IFT_SEND_CONFIRM,
            this,
            setOf(1, 3),
            Report.Fraud()
        )
        ReportingManager.reportPage(page)
    }

    /**
     * The observer is tied to the fragment's own lifecycle, not to viewLifecycleOwner.
     */
    override fun onViewModelReady() {
        (viewModel as P2PFundingOptionsViewModel).requestMoneyLiveData.observe(
            this, RequestFundingResultObserver(this)
        )
    }

    override fun updateContinueButton(enabled: Boolean) {
        requireView().findViewById<PrimaryButton>(R.id.btn_confirm).isEnabled = enabled
    }

    class SuccessDialogListener(val fragment: P2PRequestFundingOptionsFragment) :
        StandardThemedModal.DialogFinishedListener {
        override fun onCancelled() {}

        /**
         * Dismisses the dialog and posts a marker string to NetworkUtils.stringData. It then pops
         * back to navpager_fragment, which stays on the stack because inclusive is false.
         */
        override fun onPositiveClick(dialog: StandardThemedModal, password: String) {
            fragment.successDialog.dismiss()
            NetworkUtils.stringData.postValue("operation_from_p2p_transaction")
            NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
        }

        override fun onNegativeClick() {}
    }

    class ErrorDialogListener(val fragment: P2PRequestFundingOptionsFragment) :
        StandardThemedModal.DialogFinishedListener {
        override fun onCancelled() {}

        override fun onPositiveClick(dialog: StandardThemedModal, password: String) {
            fragment.errorDialog.dismiss()
        }

        override fun onNegativeClick() {}
    }
}
