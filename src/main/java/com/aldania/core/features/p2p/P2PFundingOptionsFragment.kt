/*
 * Lets the user choose how a peer-to-peer payment is funded and sends that choice on to the next
 * screen. onCreateView inflates the layout and fetches an activity-scoped P2PViewModel shared with
 * the rest of the flow. onActivityCreated then requests debit cards, sets up the amount field and
 * fills the list from p2pViewModel.fundingOptions. A tapped option either opens the card scan or
 * retail cash screen, asks for a card CVV, or builds a balance payment and opens the confirm
 * screen. For plain sends, keyboard events and the parent's visibility flag together decide
 * whether the options section shows.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentP2pFundingOptionsBinding
import com.aldania.core.databinding.ItemP2pFundingOptionBinding
import com.aldania.core.extension.setItemClickListener
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.common.VerifyCvvDialog
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.p2p.send.P2PSendDetailReportingEvent
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentRequest
import com.aldania.themelib.ThemeProvider
import app.sdk.Sdk
import app.p2p.FundingBalanceObserver
import app.p2p.FundingCardsObserver
import fraud.report.PageCategory
import fraud.report.TrackEvent
import fraud.report.TrackType

/**
 * The payment being assembled lives in paymentInfo. The balance branch of a tap, submitPayment and
 * the CVV callback each overwrite it before copying it into p2pViewModel.sendInfo.
 */
class P2PFundingOptionsFragment: P2PBaseFundingOptionsFragment() {
    lateinit var binding: FragmentP2pFundingOptionsBinding
    lateinit var balanceViewModel: BalanceViewModel

    /**
     * Track parent's visibility of payment option section for keyboard showing/hiding
     */
    private var optionsVisibleFromParent = false

    /**
     * Set only by the keyboard listener registered in onViewCreated. While it is true, the options
     * section stays hidden whatever the parent flag says.
     */
    private var keyboardVisible = false
    /**
     * Assigned only by the balance branch of a tap or by submitPayment, so reading it before
     * either has run throws.
     */
    lateinit var paymentInfo: PeerPaymentRequest.PaymentInfo
    private var adapter: FundingOptionListAdapter? = null

    //Reporting
    var reportingEvent: P2PSendDetailReportingEvent? = null

    companion object {
        private const val defaultIndex = 0;
    }

    /**
     * Returned by getSoftInputMode. It defaults to resizing the window for the keyboard, and
     * because it is a var it can be replaced.
     */
    var layoutId: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun getSoftInputMode(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the screen as shown once each time the fragment is created, before any view
        // exists.
        Sdk.submitReport(
            PageCategory.PRODUCT,
            "iftSend.state.p2pRecipientAmountScreenShown",
            null,
            null,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fundingPageOption == FundingPageOption.SEND) {
            // Only plain sends track the keyboard, and the listener hangs on binding.root, so
            // onCreateView must already have run. Showing the keyboard only records the flag,
            // while hiding it also recomputes visibility.
            SoftKeyBoardObserver.instance.registerListener(binding.root,
                object : SoftKeyBoardObserver.OnSoftKeyBoardChangeListener {
                    override fun onKeyboardHidden() {
                        keyboardVisible = false
                        updateFundingOptionsVisibility()
                    }

                    override fun onKeyboardShown() {
                        keyboardVisible = true
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (fundingPageOption == FundingPageOption.SEND) {
            val keyboardObserver = SoftKeyBoardObserver.instance
            // Detaches the shared observer's layout listener so it stops holding this fragment's
            // destroyed view. It uses the same SEND check as registration so that registering and
            // removing stay paired.
            keyboardObserver.rootView.viewTreeObserver
                .removeOnGlobalLayoutListener(keyboardObserver.globalLayoutListener)
        }
    }

    override fun onViewModelReady() {
        // A recipient key means the send answers an existing request, which is the
        // SEND_FROM_REQUEST case.
        fundingPageOption = if (p2pViewModel.hasRecipientKey()) {
            FundingPageOption.SEND_FROM_REQUEST
        } else {
            FundingPageOption.SEND
        }

        (viewModel as P2PFundingOptionsViewModel).debitCardsLiveData.observe(this, FundingCardsObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentP2pFundingOptionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the activity so recipient, amount and send details outlive this fragment as
        // the flow navigates. The balance model below belongs to this fragment alone.
        p2pViewModel = ViewModelProvider(activity as FragmentActivity).get(P2PViewModel::class.java)
        balanceViewModel = ViewModelProvider(this).get(BalanceViewModel::class.java)

        binding.viewModel = p2pViewModel
        binding.theme = ThemeProvider.current.value

        // Stays null when no event was passed in; every later use goes through a null-safe call.
        reportingEvent = arguments?.getParcelable(P2PSendDetailReportingEvent.Constants.EVENT_NAME.value)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        balanceViewModel.balanceInfoStatus.observe(viewLifecycleOwner, FundingBalanceObserver(this))

        val viewModel = viewModel as P2PFundingOptionsViewModel
        // Only starts the load; the cards arrive through the FundingCardsObserver attached in
        // onViewModelReady.
        viewModel.getDebitCards(
            UserDataManager.cardStatus)
        setupAmountField()
        initFundingOptionsList()
    }

    fun updateFundingOptionsVisibility() {
        // The view can already be gone when a keyboard callback fires, and this accessor returns
        // null rather than throwing.
        if (layout_funding_options == null) {
            return
        }

        // The section shows only when the parent flag is true and the keyboard is down. For
        // example, parent true with keyboard up gives GONE, and parent true with keyboard down
        // gives VISIBLE.
        if (!optionsVisibleFromParent || keyboardVisible) {
            layout_funding_options?.visibility = View.GONE
        } else {
            if (layout_funding_options?.visibility != View.VISIBLE) {
                layout_funding_options?.visibility = View.VISIBLE
            }
        }
    }

    override fun updateContinueButton(isVisible: Boolean) {
        optionsVisibleFromParent = isVisible
        // Any other page option only records the flag and leaves the section as it is.
        when (fundingPageOption) {
            FundingPageOption.SEND_FROM_REQUEST -> {
                updateFundingOptionsVisibility()
            }
            FundingPageOption.SEND -> {
                updateFundingOptionsVisibility()
            }
            else -> {
            }
        }
    }

    /**
     * Stores the tapped type and title first. Only the balance branch falls through to the shared
     * tail below; every other branch returns after navigating or opening a dialog.
     */
    private val itemClickListener: RecyclerViewClickListener = object : RecyclerViewClickListener {
        override fun onItemClick(position: Int) {
            p2pViewModel.sendInfo.fundingType = p2pViewModel.fundingOptions[position].type
            p2pViewModel.sendInfo.optionsTitle = p2pViewModel.fundingOptions[position].title

            when (p2pViewModel.fundingOptions[position].type) {
                P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK -> {
                    reportingEvent?.addPaymentMethod(P2PSendDetailReportingEvent.PaymentMethod.ExternalDebitCard)
                    Sdk.eventTracker.track(TrackEvent(
                        TrackType.TAP,
                        "iftSend.action.addDebitCardTap"
                    ))
                    // Saves recipient and amount with an empty card id and CVV before leaving for
                    // card scan, so sendInfo is filled even though no card exists yet.
                    submitPayment("", "")
                    val bundle = Bundle()
                    bundle.putInt("add_debit_card_source_type", 4)
                    Navigation.findNavController(binding.root).navigate(R.id.action_start_p2p_card_scan, bundle)
                    return
                }
                P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE -> {
                    reportingEvent?.addPaymentMethod(P2PSendDetailReportingEvent.PaymentMethod.ECash)
                    val receiver = p2pViewModel.recipient
                    receiver.value?.let {
                        // The retail cash flow gets the amount through the recipient's contactTags
                        // instead of paymentInfo. If the recipient LiveData holds no value, no
                        // amount is passed.
                        it.contactTags = amount_field.finalAmount
                    }
                    NavHostFragment.findNavController(this@P2PFundingOptionsFragment)
                        .navigate(R.id.action_start_p2p_ecash_retailers)
                    return
                }
                P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_BALANCE -> {
                    reportingEvent?.addPaymentMethod(P2PSendDetailReportingEvent.PaymentMethod.Balance)
                    val phone = text_phone.text.toString()
                    // A balance payment has no card, so card id and CVV are empty.
                    paymentInfo = p2pViewModel.buildPaymentInfo(
                        "", "", phone, amount_field.getInputText())
                }
                P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD -> {
                    reportingEvent?.addPaymentMethod(P2PSendDetailReportingEvent.PaymentMethod.ExternalDebitCard)
                    showVerifyCvvDialog(position)
                    return
                }
                P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_VISA_CARD -> {
                    reportingEvent?.addPaymentMethod(P2PSendDetailReportingEvent.PaymentMethod.ExternalDebitCard)
                    showVerifyCvvDialog(position)
                    return
                }
                else -> return
            }

            // Reached only by the balance branch. Its fee is the option's subtitle, whereas
            // submitPayment clears the fee.
            p2pViewModel.setRecipientFromPayment(
                paymentInfo, text_receiver.text.toString(), text_phone.text.toString()
            )
            p2pViewModel.sendInfo.fee = p2pViewModel.fundingOptions[position].subtitle
            p2pViewModel.sendInfo.paymentInfo = paymentInfo

            navigateToCardConfirm()
        }
    }

    private fun navigateToCardConfirm() {
        val bundle = Bundle()
        bundle.putParcelable(P2PSendDetailReportingEvent.Constants.EVENT_NAME.value, reportingEvent)
        Navigation.findNavController(binding.root).navigate(R.id.action_start_p2p_card_confirm, bundle)
    }

    private fun showVerifyCvvDialog(index: Int) {
        Sdk.eventTracker.track(TrackEvent(
            TrackType.TAP,
            "iftSend.action.linkedCardTap"
        ))
        // externalCardsPosition indexes the loaded response's external card list. If the response
        // or that list is null, no dialog opens.
        val cardPosition = p2pViewModel.fundingOptions[index].externalCardsPosition
        val externalCard =
            (viewModel as P2PFundingOptionsViewModel).debitCardsResponse?.externalcards?.get(
                cardPosition)
        externalCard?.run {
            val cardId = this.accountexternalpaymentidentifier
            val callback = object : VerifyCvvDialog.Callback {
                // This cardId parameter shadows the outer one, so the payment uses the id the
                // dialog hands back.
                override fun onVerified(cvv: String, cardId: String) {
                    Sdk.eventTracker.track(TrackEvent(
                        TrackType.TAP,
                        "iftSend.action.cvvSubmitTap"
                    ))
                    submitPayment(cardId, cvv)
                    navigateToCardConfirm()
                }

                override fun onCancel() {
                    Sdk.eventTracker.track(TrackEvent(
                        TrackType.TAP,
                        "iftSend.action.cvvCancelTap"
                    ))
                }
            }
            val fragment = VerifyCvvDialog()
            fragment.arguments = Bundle().apply {
                // The callback reaches the dialog only through its arguments, which is why it is
                // stored as a Serializable.
                putSerializable("callback", callback)
                putString("card_id", cardId)
            }
            fragment.show(childFragmentManager, this@P2PFundingOptionsFragment.tag)
        }
    }

    /**
     * Builds a card-funded or card-less payment from the current phone and amount fields and
     * records it with the recipient. It needs a live view because those fields are read through
     * requireView.
     */
    fun submitPayment(cardId: String, cvv: String) {
        val phone = text_phone.text.toString()
        paymentInfo = p2pViewModel.buildPaymentInfo(
            cardId, cvv, phone, amount_field.getInputText())

        p2pViewModel.setRecipientFromPayment(
            paymentInfo, text_receiver.text.toString(), text_phone.text.toString()
        )
        // Card payments carry no fee text, unlike the balance path, which copies the option's
        // subtitle.
        p2pViewModel.sendInfo.fee = ""
        p2pViewModel.sendInfo.paymentInfo = paymentInfo
    }

    /**
     * Card options point into the external card list through externalCardsPosition; every other
     * type keeps the default of -1.
     */
    data class FundingOption (
        val type: P2PViewModel.P2PFundingOptionsType,
        val title: String,
        val subtitle: String,
        val externalCardsPosition: Int = -1,
        val headingVisible: Boolean = false,
        val network: String = "",
        val pan: String = ""
    ) {
        /**
         * Two options are equal only if they share a type and that type is balance or retail
         * store. For example, two balance options with different titles match, while two Visa
         * options with the same position do not. Anything that is not a FundingOption falls back
         * to identity and so never matches.
         */
        override fun equals(other: Any?): Boolean {
            if (other is FundingOption) {
                return type == other.type &&
                        (type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_BALANCE ||
                                type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE)
            }
            return super.equals(other)
        }

        /**
         * Hashes by type alone, which fits equals because equal options always share a type.
         */
        override fun hashCode(): Int {
            return type.hashCode()
        }
    }

    fun initFundingOptionsList() {
        list_funding_options.isNestedScrollingEnabled = false

        // The adapter shows the same list that the click listener indexes, so a tapped position
        // maps straight to p2pViewModel.fundingOptions.
        adapter = FundingOptionListAdapter(p2pViewModel.fundingOptions, itemClickListener)
        list_funding_options.layoutManager = LinearLayoutManager(context)
        list_funding_options.adapter = adapter
    }

    inner class FundingOptionListAdapter(private val items: List<FundingOption>, val itemClickListener: RecyclerViewClickListener
        ): RecyclerView.Adapter<FundingOptionListAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
            /**
             * bind can yield null, which is why each binding access in onBindViewHolder is
             * null-safe.
             */
            val binding: ItemP2pFundingOptionBinding? = DataBindingUtil.bind(itemView)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val p2pViewModel = p2pViewModel
            holder.binding?.position = position
            holder.binding?.viewModel = p2pViewModel
            // Pending bindings are flushed before fundingOption and theme are set, so those two
            // apply on the binding's next scheduled pass.
            holder.binding?.executePendingBindings()
            holder.binding?.fundingOption = items[position]
            holder.binding?.theme = ThemeProvider.current.value
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_p2p_funding_option, parent, false)
            val viewHolder = ViewHolder(view)
            // Only the adapter position is forwarded; the second value from the extension is
            // ignored.
            viewHolder.setItemClickListener { position: Int, _: Int ->
                itemClickListener.onItemClick(position)
            }
            return viewHolder
        }
    }

}

// Views of fragment_p2p_funding_options that the screen reads by id.
private val P2PFundingOptionsFragment.text_phone: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.text_phone)
/**
 * Unlike the other accessors, this one uses view? and returns null once the view is gone. The
 * others call requireView and throw without a view.
 */
private val P2PFundingOptionsFragment.layout_funding_options: View? get() = view?.findViewById<View>(R.id.layout_funding_options)
private val P2PFundingOptionsFragment.list_funding_options: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.list_funding_options)
private val P2PFundingOptionsFragment.amount_field: com.aldania.baseuilib.extension.AmountInputField get() = requireView().findViewById<com.aldania.baseuilib.extension.AmountInputField>(R.id.amount_field)
private val P2PFundingOptionsFragment.text_receiver: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.text_receiver)
