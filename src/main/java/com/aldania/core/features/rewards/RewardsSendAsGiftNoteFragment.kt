/*
 * Shows the screen where the user enters a recipient name and a note before sending a reward as a
 * gift. onViewCreated reads the gift details from the fragment arguments and fills the header. It
 * hands this fragment to the click listeners and to the view-model observers, then seeds and
 * validates the name field. updateSendButtonState enables sending only for a long enough name.
 * showPasswordAuthentication asks for the password first, and only on success builds a
 * PurchaseRequest and submits it through the product-info view model; failures lead to dialogs,
 * some of which reopen the password prompt.
 */
package com.aldania.core.features.rewards

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditTextField
import app.ui.transition.ControlCharFilter
import app.rewards.listeners.GiftNoteContinueListener
import app.rewards.listeners.GiftNoteNavigateClickListener
import app.rewards.listeners.GiftNoteProcessingObserver
import app.rewards.listeners.GiftSentObserver
import app.rewards.listeners.RewardsProductErrorObserver
import app.theme.getAdaptive2Color
import app.theme.getSecondaryColor
import app.theme.getTertiaryColor
import com.aldania.core.databinding.FragmentRewardsSendAsGiftNoteBinding
import com.aldania.core.extension.formatCurrency
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.AuthenticationServerError
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.rewards.data.PurchaseRequest
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class RewardsSendAsGiftNoteFragment : BaseDetailFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws.
     */
    lateinit var binding: FragmentRewardsSendAsGiftNoteBinding

    /**
     * Read once when the fragment is constructed and may be null, which is why every later color
     * lookup is a null-safe call.
     */
    @JvmField val theme = ThemeProvider.current.value as Theme?
    lateinit var balanceViewModel: BalanceViewModel
    private lateinit var rewardsProductInfoViewModel: RewardsProductInfoViewModel
    /**
     * Holds the name text as it was before each edit, so afterTextChanged can put it back when the
     * new text fails the letters-only check.
     */
    private var previousName: String = ""
    @JvmField var reportingEvent: QuavoVikLandingReportingEvent? = null
    @JvmField var catalogItem: RewardsSummaryResponse.CatalogItem? = null
    /**
     * Filled from the arguments in onViewCreated; because Bundle.getDouble returns 0.0 for a
     * missing key, the amounts stay null only when there are no arguments at all.
     */
    @JvmField var purchaseAmount: Double? = null
    @JvmField var cashbackAmount: Double? = null
    @JvmField var sendToItem: RewardsSendAsGiftViewModel.SendToItem? = null
    /**
     * Becomes the account target of the purchase endpoint built after a successful password check.
     */
    private var sendToId: String? = null
    @JvmField var doubleCashBackType: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework.
        binding = FragmentRewardsSendAsGiftNoteBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so it stops when the view is
        // destroyed even though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindTheme(theme)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize reporting event and view models
        reportingEvent = QuavoVikLandingReportingEvent(Report.Name(REPORT_VIEW_LANDING_PRODUCTS_DETAILS))

        // Created directly in onViewCreated, so each new view gets a fresh instance that is not
        // kept across configuration changes; the balance view model is activity-scoped and shared
        // with the activity's other fragments.
        rewardsProductInfoViewModel = RewardsProductInfoViewModel()
        balanceViewModel = ViewModelProvider(activity as FragmentActivity).get(BalanceViewModel::class.java)

        // The keys must match what the caller put in the bundle; a missing string or parcelable
        // reads as null, and a missing boolean reads as false.
        arguments?.let {
            catalogItem = it.getParcelable("intent_extra_rewards_catalog_item")
            purchaseAmount = it.getDouble("intent_extra_rewards_purchase_amount")
            cashbackAmount = it.getDouble("intent_extra_rewards_purchase_cashback_amount")
            sendToItem = it.getParcelable("intent_extra_rewards_purchase_send_to")
            sendToId = it.getString("intent_extra_rewards_purchase_send_to_id")
            doubleCashBackType = it.getBoolean("intent_extra_rewards_double_cash_back_type")
        }

        // Update header view
        binding.sendAsGiftIssuedInfo.text = purchaseAmount?.let { formatCurrency(it) }

        // The load is bound to the activity's lifecycle; a null front image leaves nothing to
        // load.
        Glide.with(requireActivity())
            .load(catalogItem?.frontimage)
            .into(binding.sendAsGiftGiftIconImage)

        if (sendToItem?.name != null && !sendToItem?.name!!.isBlank()) {
            binding.sendAsGiftTextInputDescription.text = getString(R.string.rewards_send_gift_to, sendToItem?.idDisplay)
            binding.noteRecipient.visibility = View.VISIBLE
        } else {
            binding.noteRecipient.visibility = View.VISIBLE
            binding.sendAsGiftTextInputDescription.text = getString(R.string.rewards_send_gift_to, sendToItem?.idDisplay)
        }

        binding.sendToDropdown.setOnClickListener(GiftNoteNavigateClickListener(this))
        binding.submitButton.setOnClickListener(GiftNoteContinueListener(this))

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        rewardsProductInfoViewModel.loading.observe(viewLifecycleOwner, GiftNoteProcessingObserver(this))
        rewardsProductInfoViewModel.errorsLiveData.observe(viewLifecycleOwner, RewardsProductErrorObserver(this))
        rewardsProductInfoViewModel.egift.observe(viewLifecycleOwner, GiftSentObserver(this))

        // Set send as gift name
        val sendToNameInput = requireView().findViewById<GEditTextField>(R.id.send_to_name)
        sendToNameInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Captures the full text before the change so it can be restored as a whole.
                previousName = s.toString()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState()

                // This prevents numeric, special characters, alphanumerics from being typed in full name field. Also, allows hyphen and spaces
                val trimmed = sendToNameInput.text.trim()
                // Only ASCII letters, hyphens and whitespace pass, and an empty string matches
                // because of the star; for example "Ana-Maria Lee" passes while "Ana2" fails and
                // the field reverts to "Ana".
                val nameWithOnlyLettersOrHyphen = """^([a-zA-Z-\s])*$""".toRegex().matches(trimmed.toString())

                if (!nameWithOnlyLettersOrHyphen) {
                    // After restoring the old text the cursor is moved to its end, so typing
                    // continues after the restored name.
                    sendToNameInput.setText(previousName)
                    sendToNameInput.editText.setSelection(sendToNameInput.text.length)
                }

                // Show helper text error message
                sendToNameInput.setError(if(!nameWithOnlyLettersOrHyphen){"First name can only contain letters and ‘-‘."} else {""}, true)
            }
        })

        // Set initial send as gift name value
        sendToItem?.let { item -> item.name?.let { item.name = it.trim() } }
        // Shortens names over 30 characters to the field's 30-character limit. For "Alexandria
        // Montgomery Whitfield" (31 characters), the field gets "Alexandria M", the first word
        // followed by the initial of the second.
        if (sendToItem?.name?.trim()?.length?:0 > 30) {
            val sendAsGiftFullName = sendToItem?.name?.split(" ")

            if ((sendAsGiftFullName?.size ?: 0) > 1) {
                if (sendAsGiftFullName != null) {
                    // A first word of 30 or more characters is cut to 28, so that with the space
                    // and one initial the result is exactly 30.
                    if (sendAsGiftFullName[0].length >= 30)
                        sendToNameInput.setText(sendAsGiftFullName[0].substring(0, 28))
                    else
                        sendToNameInput.setText(sendAsGiftFullName[0])
                    sendToNameInput.editText.append(" ")
                    sendToNameInput.editText.append(sendAsGiftFullName[1].substring(0,1))
                }
            } else if (sendAsGiftFullName != null) {
                // A single word over 30 characters is cut to its first 30.
                sendToNameInput.setText(sendAsGiftFullName[0].substring(0, 30))
            }
        } else {
            sendToItem?.name?.let { sendToNameInput.setText(it) }
        }

        // The limit is applied after seeding, and every seeded value above is already at most 30
        // characters.
        sendToNameInput.setMaxLength(30)
        sendToNameInput.addFilters(arrayOf(ControlCharFilter.INSTANCE))

        val sendToNoteInput = requireView().findViewById<GEditTextField>(R.id.send_to_note)
        // The note allows up to 70 characters over several lines.
        sendToNoteInput.setMaxLength(70)

        sendToNoteInput.setMultiline(true)

        val secondaryColor = theme?.getSecondaryColor()
        val secondaryColor200 = theme?.getAdaptive2Color()
        val alertColor = theme?.getTertiaryColor()

        binding.noteTitle.idleTintColor = secondaryColor200
        binding.noteTitle.focusTintColor = secondaryColor
        binding.noteTitle.errorTintColor = alertColor
        binding.noteTitle.clearErrorOnBlur = true
        // Applies the tint for the current focus state right away, so the field looks right before
        // any focus change happens.
        binding.noteTitle.applyTintState(binding.noteTitle.hasFocus())

        binding.noteRecipient.idleTintColor = secondaryColor200
        binding.noteRecipient.focusTintColor = secondaryColor
        binding.noteRecipient.errorTintColor = alertColor
        binding.noteRecipient.clearErrorOnBlur = true
        binding.noteRecipient.applyTintState(binding.noteRecipient.hasFocus())

        // update send button state
        updateSendButtonState()
    }

    /**
     * Called from the name watcher after every edit and once at the end of setup.
     */
    fun updateSendButtonState() {
        val sendButton = requireView().findViewById<Button>(R.id.send_as_gift_send)
        val sendToNameInput = requireView().findViewById<GEditTextField>(R.id.send_to_name)

        val sendAsGiftFullname = sendToNameInput.text.trim().toString()

        // The button is enabled only when the trimmed name has at least 2 characters; for example
        // " A " trims to "A" and leaves it disabled.
        sendButton.isEnabled =  sendAsGiftFullname != "" && sendAsGiftFullname.length >= 2

        // The enabled and disabled states swap only the background drawable; the text stays white
        // in both.
        if (sendButton.isEnabled) {
            sendButton.background = requireContext().getDrawable(R.drawable.rounded_button)
            sendButton.setTextColor(Color.parseColor("#ffffff"))
        } else {
            sendButton.background = requireContext().getDrawable(R.drawable.btn_round_bg_disabled)
            sendButton.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    fun showCustomError(
        title: String,
        errorCode: Int
    ) {
        // On confirm, an unauthorized or invalid-password code reopens the password prompt,
        // reaching the attempt limit broadcasts a client-timeout action within the app, and any
        // other code just closes the dialog.
        displayError(bodyText = title, onConfirmAction = {
            if (errorCode == AuthenticationServerError.UNAUTHORIZED.errorCode) {
                showPasswordAuthentication()
            } else if (errorCode == AuthenticationServerError.INVALID_PASSWORD.errorCode) {
                showPasswordAuthentication()
            } else if (errorCode == AuthenticationServerError.REACHED_MAXIMUM_ATTEMPT.errorCode) {
                activity?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_client_timeout"))
                }
            }
        })
    }

    fun showPasswordAuthentication() {
        val authenticationManager = AuthenticationManager.instance
        authenticationManager.startPasswordAuthentication(
            this,
            {
                // The feature is chosen from doubleCashBackType, which comes from the arguments.
                val purchaseFeature: PurchaseRequest.PurchaseFeature = if (doubleCashBackType) PurchaseRequest.PurchaseFeature.NONE else PurchaseRequest.PurchaseFeature.DOUBLE_CASH_BACK
                val purchaseEndpoint = PurchaseRequest.Targetendpoint("Account", "", sendToId, "")
                // Only the first word of the trimmed name is sent; for example "Ana Lee" is sent
                // as "Ana".
                val purchaseRequest = PurchaseRequest(
                    purchaseEndpoint,
                    purchaseAmount?.toDouble(),
                    "Gift",
                    catalogItem?.productId,
                    requireView().findViewById<GEditTextField>(R.id.send_to_name).text.trim().toString().trim().split(" ").firstOrNull() ?: "",
                    purchaseFeature.value
                )
                // The outcome arrives through the loading, errorsLiveData and egift observers
                // registered in onViewCreated.
                rewardsProductInfoViewModel.submitPurchaseEndpoint.fetch { rewardsProductInfoViewModel.submitPurchase(purchaseRequest) }
            },
            { errorCode: Int ->
                reportingEvent?.setResult(getString(R.string.ach_out_report_fail, errorCode))
                // The failure is reported with its error code before any dialog is shown.
                reportingEvent?.sendReport()

                if (errorCode == AuthenticationServerError.INVALID_PASSWORD.errorCode) {

                    showCustomError(getString(R.string.rewards_password_does_not_match), errorCode)

                } else if (errorCode == AuthenticationServerError.UNAUTHORIZED.errorCode) {

                    showCustomError(getString(R.string.rewards_password_does_not_match), errorCode)

                } else if (errorCode == AuthenticationServerError.REACHED_MAXIMUM_ATTEMPT.errorCode) {

                    showCustomError(getString(R.string.rewards_you_exceeded_the_number_of_attempts), errorCode)

                } else if (errorCode == AuthenticationServerError.USER_CAN_NOT_RETRY.errorCode) {
                    // This code reopens the prompt at once, without showing a dialog first.
                    showPasswordAuthentication()
                } else if (errorCode == AuthenticationServerError.SERVER_ERROR.errorCode) {
                    // Server errors, bad requests and any unlisted code all show the same generic
                    // message.
                    displayError(bodyText = getString(R.string.rewards_wallet_server_error_cannot_process_request))

                } else if (errorCode == AuthenticationServerError.BAD_REQUEST.errorCode) {
                    displayError(bodyText = getString(R.string.rewards_wallet_server_error_cannot_process_request))

                } else {
                    displayError(bodyText = getString(R.string.rewards_wallet_server_error_cannot_process_request))
                }
            },
            null
        )

        // The title is set after the prompt is started, and only when the manager exposes a
        // password modal.
        authenticationManager.passwordModal?.titleText?.set(getString(R.string.std_themed_modal_password_authentication_purchase_title))
    }

    companion object {
        /**
         * Used as the report name of the reporting event created in onViewCreated.
         */
        private const val REPORT_VIEW_LANDING_PRODUCTS_DETAILS = "Send"
    }
}
