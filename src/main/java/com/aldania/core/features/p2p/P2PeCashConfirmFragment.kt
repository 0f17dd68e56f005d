/*
 * Runs the confirmation screen for a peer-to-peer send. Recipient and send details come from the
 * activity-scoped P2PViewModel, and the screen fills in amount, fee, total, payment-method icon
 * and note. It also hands this fragment to the confirm, cancel, back-key and location listener
 * objects. Android calls onCreateView before onActivityCreated, which matters because onCreateView
 * sets p2pViewModel, which onActivityCreated reads at once. onViewModelReady subscribes result
 * observers to this fragment's own view model. For bank and one-time ACH funding, fetchAccountInfo
 * either goes straight to assessTransferFee or first asks the view model to look up the payee
 * account.
 */
package com.aldania.core.features.p2p

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.baseuilib.extension.PrimaryButton
import com.aldania.baseuilib.extension.SecondaryButton
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentP2pEcashConfirmBinding
import com.aldania.core.extension.makeNonEditable
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.p2p.P2PViewModel.P2PFundingOptionsType
import com.aldania.core.features.p2p.P2PViewModel.P2PRecipient
import com.aldania.core.features.p2p.P2PViewModel.P2PSendInfo
import com.aldania.core.features.p2p.send.P2PSendDetailReportingEvent
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest.HandleData
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest.TransferAuthorizationType
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest.TransferCurrencyType
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest.TransferEndpointType
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest.VaultTransferEndpoint
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest.VaultTransferRoute
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.p2p.BarcodeResultObserver
import app.p2p.CancelTransferListener
import app.p2p.FundingBackKeyListener
import app.p2p.LastLocationSuccessListener
import app.p2p.P2PeCashConfirmClickListener
import app.p2p.SendConfirmClickListener
import app.p2p.TransferFeeResultObserver
import app.p2p.PeerPaymentResultObserver
import app.p2p.UserLookupObserver
import app.core.AmountFormatter
import app.money.CurrencyAmount
import app.sdk.Sdk
import fraud.report.PageCategory
import java.math.BigDecimal

class P2PeCashConfirmFragment : BaseViewModelFragment<P2PeCashConfirmViewModel>() {

    /**
     * Request code sent with the location permission request in onCreateView.
     */
    val locationRequestCode = 1
    private val tag = P2PeCashConfirmFragment::class.java.simpleName
    @JvmField val barcodeDialogTag = "TAG_BARCODE_DIALOG"
    @JvmField val successModalTag = "TAG_SUCCESS_DIALOG"
    /**
     * Starts null and is never assigned in this class. It is a public field, so the listener
     * objects given this fragment can reach it.
     */
    @JvmField var lastLocation: Location? = null
    /**
     * Assigned in onCreateView before the last-location request is made.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of that activity asking for
     * P2PViewModel gets the same instance.
     */
    lateinit var p2pViewModel: P2PViewModel
    /**
     * Assigned only in onViewModelReady; refreshBalance throws if called before then.
     */
    lateinit var balanceViewModel: BalanceViewModel
    /**
     * Set only from the recipient's contactTags. assessTransferFee checks isInitialized instead of
     * touching it while unset.
     */
    lateinit var transactionAmount: BigDecimal
    /**
     * Assigned only on the eCash path with a non-blank fee. Reading it on any other path throws.
     */
    lateinit var total: BigDecimal
    /**
     * Points at p2pViewModel.sendInfo once onActivityCreated has run; null before that.
     */
    @JvmField var sendInfo: P2PSendInfo? = null
    var fundingOptionsType: P2PFundingOptionsType? = null
    lateinit var fragmentP2pEcashConfirmBinding: FragmentP2pEcashConfirmBinding
    /**
     * Dismissed in onDestroyView if set, so the modal does not stay up after the view is gone.
     */
    @JvmField var themedModal: StandardThemedModal? = null
    @JvmField var reportingEvent: P2PSendDetailReportingEvent? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // sendInfo and fundingOptionsType are read once here, so later changes to
        // p2pViewModel.sendInfo are not reflected in these fields.
        sendInfo = p2pViewModel.sendInfo
        fundingOptionsType = p2pViewModel.sendInfo.fundingType

        // The note is locked, and its underline removed, only when the recipient has a key and
        // already carries a non-blank note.
        if (p2pViewModel.hasRecipientKey() && !p2pViewModel.recipient.value?.note.isNullOrBlank()) {
            requireView().findViewById<EditText>(R.id.edt_note).makeNonEditable()
            requireView().findViewById<EditText>(R.id.edt_note).background = null
        }

        // With no recipient value, none of the fields below are filled, but the confirm and cancel
        // buttons are still wired afterwards.
        p2pViewModel.recipient.value?.let {

            requireView().findViewById<TextView>(R.id.tv_payment_method).text =
                sendInfo?.optionsTitle

            val amountField = requireView().findViewById<AmountInputField>(R.id.amount_field)
            // Drops the background and blocks editing so the amount reads as fixed text.
            amountField.mEditTextView.setBackgroundResource(0)
            amountField.originEditText.makeNonEditable()

            // transactionAmount is assigned only when contactTags is non-null. If it stays unset,
            // assessTransferFee requests nothing.
            it.contactTags?.let { contactTags ->
                transactionAmount = contactTags
                amountField.setText(AmountFormatter.formatCurrency(transactionAmount))
            }

            // Funding type decides how fee and total are shown. Any other type, or null, leaves
            // both fields as the layout set them.
            when (fundingOptionsType) {
                P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE -> {
                    requireView().findViewById<TextView>(R.id.tv_payment_fee).text = getString(R.string.p2p_funding_options_no_fee)
                    // Retail store funding has no fee, so the total simply repeats the amount
                    // field's text.
                    requireView().findViewById<TextView>(R.id.tv_p2p_confirm_total).text = amountField.getInputText(true)
                    requireView().findViewById<ImageView>(R.id.image_p2p_confirm_help).visibility = View.INVISIBLE
                }
                P2PFundingOptionsType.FUNDING_OPTION_FROM_ONE_TIME_ACH, P2PFundingOptionsType.FUNDING_OPTION_FROM_BANK -> {
                    // Bank and ACH fees are not known locally; fetchAccountInfo starts the request
                    // that produces them.
                    fetchAccountInfo(it)
                }
                P2PFundingOptionsType.FUNDING_OPTION_FROM_ECASH -> {
                    // A null or blank fee hides the help icon and shows the plain amount as the
                    // total. A fee is shown formatted, and the total becomes contactTags plus that
                    // fee.
                    if (sendInfo?.fee.isNullOrBlank()) {
                        requireView().findViewById<ImageView>(R.id.image_p2p_confirm_help).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_p2p_confirm_total).text =
                            AmountFormatter.formatCurrency(it.contactTags)
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_payment_fee).text =
                            getString(R.string.p2p_fee_format_simple, AmountFormatter.formatCurrency(sendInfo?.fee))
                        // The help icon is hidden when the recipient has a key and shown
                        // otherwise.
                        requireView().findViewById<ImageView>(R.id.image_p2p_confirm_help).visibility = if (p2pViewModel.hasRecipientKey()) View.GONE else View.VISIBLE
                        it.contactTags?.let { contactTags ->
                            total = contactTags.plus(CurrencyAmount(sendInfo?.fee))
                            requireView().findViewById<TextView>(R.id.tv_p2p_confirm_total).text = AmountFormatter.formatCurrency(total)
                        }
                    }

                }
                else -> {
                }
            }

            requireView().findViewById<ImageView>(R.id.image_payment_method).setImageResource(
                p2pViewModel.getFundingOptionIcon(
                    fundingOptionsType
                )
            )

            // A null or empty note makes the clear control INVISIBLE, which keeps its layout
            // space, rather than GONE.
            if (it.note.isNullOrEmpty()) {
                p2pViewModel.noteClearVisibility.postValue(View.INVISIBLE)
            } else {
                p2pViewModel.noteClearVisibility.postValue(View.VISIBLE)
            }
            requireView().findViewById<EditText>(R.id.edt_note).setText(it.note)
        }

        //Retail Store Cash
        if (fundingOptionsType == P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE) {
            // Retail store keeps the layout's button text and uses P2PeCashConfirmClickListener.
            // Every other funding type relabels the button to p2p_send_money and uses
            // SendConfirmClickListener.
            requireView().findViewById<PrimaryButton>(R.id.btn_confirm).setOnClickListener(
                P2PeCashConfirmClickListener(
                    this
                )
            )
        } else {
            requireView().findViewById<PrimaryButton>(R.id.btn_confirm).text =
                getString(R.string.p2p_send_money)
            requireView().findViewById<PrimaryButton>(R.id.btn_confirm).setOnClickListener(
                SendConfirmClickListener(this)
            )
        }
        requireView().findViewById<SecondaryButton>(R.id.tv_cancel).setOnClickListener(
            CancelTransferListener(
                this
            )
        )
    }

    //Set the Menu item
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The help menu appears only because onViewCreated calls setHasOptionsMenu(true). Its item
        // is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentP2pEcashConfirmBinding = FragmentP2pEcashConfirmBinding.inflate(inflater, container, false)
        // Binding to viewLifecycleOwner makes LiveData-driven bindings stop when the view is
        // destroyed, not when the fragment is.
        fragmentP2pEcashConfirmBinding.lifecycleOwner = viewLifecycleOwner
        p2pViewModel = ViewModelProvider(activity as FragmentActivity).get(P2PViewModel::class.java)
        fragmentP2pEcashConfirmBinding.viewModel = p2pViewModel
        fragmentP2pEcashConfirmBinding.theme = ThemeProvider.current.value as Theme
        // Bound views are enabled only when the recipient has a key.
        fragmentP2pEcashConfirmBinding.enabled = p2pViewModel.hasRecipientKey()
        fragmentP2pEcashConfirmBinding.eCashViewModel = this.viewModel

        // Ask for location access, or read the last known location when it is already granted
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Only fine-location permission is checked. If it is missing, coarse and fine are both
        // requested and no location is read here. If it is granted, the last known location is
        // fetched asynchronously and handed to LastLocationSuccessListener.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), locationRequestCode
            )
        } else {
            fusedLocationClient.lastLocation.addOnSuccessListener(LastLocationSuccessListener(this))
        }
        // Null when there are no arguments or the key is absent.
        reportingEvent =
            arguments?.getParcelable(P2PSendDetailReportingEvent.Constants.EVENT_NAME.value)
        // Submitted every time the view is created, so returning to this screen reports it again.
        Sdk.submitReport(PageCategory.PRODUCT, "iftSend.state.confirmScreenShown", null, null, null)
        return fragmentP2pEcashConfirmBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        themedModal?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                // The help item only logs a page view and consumes the event; no navigation
                // happens here.
                ReportingManager.reportPage(Page(Report.Name.PageView.P2P_FAQ))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // A view receives key events only while focused, so it is made focusable in touch mode and
        // focused before FundingBackKeyListener is attached.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(FundingBackKeyListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewModelReady() {
        // Shared with other fragments of the same activity; the cast to MainActivity throws if the
        // host is a different activity.
        balanceViewModel = ViewModelProvider(activity as MainActivity).get(
            BalanceViewModel::class.java
        )
        // Observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        viewModel.peerPaymentResultLiveData.observe(this, PeerPaymentResultObserver(this))
        // transferFeeLiveData is nullable; when it is null, no fee observer is attached.
        viewModel.transferFeeLiveData?.observe(this, TransferFeeResultObserver(this))
        viewModel.userAccountLiveData.observe(this, UserLookupObserver(this))
        viewModel.barcodeResultLiveData.observe(this, BarcodeResultObserver(this))

    }

    /**
     * Makes no request when paymentInfo or its cardid is missing, when transactionAmount is unset,
     * or when sendType is null. Otherwise it routes transactionAmount from the user's card (by
     * cardid) to a handle endpoint whose id is sendType.
     */
    fun assessTransferFee(sendType: String?) {
        if (sendInfo?.paymentInfo == null || sendInfo?.paymentInfo?.cardid.isNullOrBlank()) {
            return
        }
        if (!::transactionAmount.isInitialized) {
            return
        }
        val endPoint: VaultTransferEndpoint
        if (sendType != null) {

            endPoint = VaultTransferEndpoint(
                TransferEndpointType.CARD.id,
                sendInfo?.paymentInfo?.cardid!!,
                TransferCurrencyType.USD.id,
                if (p2pViewModel.recipient.value != null) {
                    // With a recipient present, the source endpoint carries the masked card number
                    // and empty contact fields; without one it gets a default HandleData.
                    HandleData(
                        contact = "",
                        contactId = "",
                        contractType = "",
                        cardNumber = UserDataManager.maskedCardNumber
                    )
                } else {
                    HandleData()
                }
            )
            // The destination carries the recipient's contact only when the contact is non-blank
            // and contactType is exactly "phonenumber". For example, contact "x" with type
            // "phonenumber" passes "x", while the same contact with type "email" gets
            // HandleData().
            val endPoint2: VaultTransferEndpoint = if (p2pViewModel.recipient.value != null) {
                VaultTransferEndpoint(
                    TransferEndpointType.HANDLE.id,
                    sendType,
                    TransferCurrencyType.USD.id,
                    if (!p2pViewModel.recipient.value!!.contact.isNullOrBlank()) {
                        if (p2pViewModel.recipient.value!!.contactType == "phonenumber") {
                            HandleData(
                                contact = p2pViewModel.recipient.value!!.contact,
                                contactId = "",
                                contractType = "",
                                cardNumber = ""
                            )
                        } else {
                            HandleData()
                        }
                    } else {
                        HandleData()
                    }
                )
            } else {
                VaultTransferEndpoint(
                    TransferEndpointType.HANDLE.id,
                    sendType,
                    TransferCurrencyType.USD.id,
                    HandleData()
                )
            }

            // The route carries transactionAmount alone; any fee shown on screen is not added
            // here.
            val transferRoute =
                VaultTransferRoute(transactionAmount, endPoint, endPoint2)
            // UserDataManager.cardStatus must be non-null by now, or the !! throws.
            val request = MultiVaultTransferRequest(
                "iftSend",
                TransferAuthorizationType.EXECUTE.id,
                UserDataManager.cardStatus!!,
                transferRoute
            )
            viewModel.assessTransferFee(request)
        }
    }

    /**
     * A non-blank avatarId is used directly as the handle id for assessTransferFee. Otherwise the
     * payee reference id triggers an account lookup through the view model, and if that id is
     * blank nothing happens.
     */
    fun fetchAccountInfo(recipient: P2PRecipient) {
        if (!recipient.avatarId.isNullOrBlank()) {
            assessTransferFee(recipient.avatarId)
        } else {
            if (p2pViewModel.sendInfo.paymentInfo?.payeereferanceid.isNullOrBlank()) {
                return
            }
            viewModel.getUserAccountInfoServer(p2pViewModel.sendInfo.paymentInfo?.payeereferanceid!!)
        }
    }

    fun refreshBalance() {
        // Depends on balanceViewModel, which exists only after onViewModelReady.
        balanceViewModel.loadBalanceInfo()
    }
}
