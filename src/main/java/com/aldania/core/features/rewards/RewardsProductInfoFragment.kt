/*
 * Shows one rewards catalogue item for purchase. It reads the item and optional fixed-amount and
 * image maps from the fragment arguments, lets the user type an amount, and keeps the points cost,
 * cash-back estimate, error label and purchase buttons in step with that amount. onCreateView must
 * run first, because it inflates the binding and creates the fragment-scoped view models that
 * onViewCreated and onActivityCreated then use. Each non-blank amount edit runs
 * refreshPurchaseSummary, which recomputes points against maxPayout and flips the doubled
 * cash-back state kept in isCashBackDoubled and in the item copy's rewardspercentage. A purchase
 * goes through authenticatePurchase, whose success path reaches submitPurchase and whose failures
 * open error dialogs that can restart authentication.
 */
package com.aldania.core.features.rewards

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentRewardsProductInfoBinding
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.extension.parseDouble
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.auth.viewmodel.ValidatePasswordViewModel
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.challenges.main.ChallengesMainViewModel
import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.AuthenticationServerError
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.Egift
import com.aldania.networkcorelib.connections.rewards.data.PurchaseRequest
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.core.extension.formatCurrency
import app.rewards.listeners.PointsPopupClickListener
import app.rewards.listeners.ProductInfoChallengeObserver
import app.rewards.listeners.ProductInfoContinueClickListener
import app.rewards.listeners.ProductInfoEgiftObserver
import app.rewards.listeners.ProductInfoErrorObserver
import app.rewards.listeners.ProductInfoObserver
import app.rewards.listeners.ProductInfoProgressObserver
import app.rewards.listeners.ProductInfoSubmitClickListener
import app.rewards.listeners.ProductInfoTextTrimmer
import app.rewards.listeners.ProductInfoVisibilityClickListener
import app.rewards.listeners.ChallengesFeatureObserver
import app.theme.getAdaptive5Color
import app.theme.getWhiteColor
import java.text.DecimalFormat

class RewardsProductInfoFragment : BaseDetailFragment() {

    /**
     * Drives updateAmountErrorLabel: true shows the bottom label and false hides it. It is set
     * only when an edit leaves the amount invalid after hasTypedAmount has latched, and a valid
     * edit clears it.
     */
    private var showEditError = false

    /**
     * Latches to true the first time an invalid edit leaves non-empty input whose finalAmount
     * isn't "0.00". From then on every invalid edit shows the error label, so the first such edit
     * never shows it.
     */
    private var hasTypedAmount = false

    private var isFixedAmountMode = false

    @JvmField var cashBackPending = false
    lateinit var binding: FragmentRewardsProductInfoBinding
    /**
     * Tag under which showGenericError shows its modal.
     */
    private val TAG = RewardsProductInfoFragment::class.java.simpleName
    /**
     * Assigned only by showGenericError, which is why showCustomError's cancel path checks
     * isInitialized before dismissing it.
     */
    private lateinit var errorDialog: StandardThemedModal
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var rewardsWalletViewModel: RewardsWalletViewModel
    lateinit var productInfoViewModel: RewardsProductInfoViewModel
    @JvmField var loadingImage: ImageView? = null
    private lateinit var userProfileViewModel: UserProfileViewModel
    /**
     * Copy of the item from the arguments. refreshPurchaseSummary rewrites its productId,
     * frontimage and rewardspercentage.
     */
    @JvmField var catalogItem: RewardsSummaryResponse.CatalogItem? = null
    @JvmField var catalogItemName = ""
    private var snackbar: Snackbar? = null
    /**
     * fixedAmounts and fixedAmountKeys are filled from the same map in one loop, so an index pairs
     * an amount with its product key. frontImageUrls comes from a separate map but is read at the
     * same index.
     */
    private val fixedAmounts = ArrayList<Double>()
    private val frontImageUrls = ArrayList<String>()
    private val fixedAmountKeys = ArrayList<String>()
    /**
     * Always set to the first entry of fixedAmounts by refreshPurchaseSummary.
     */
    private var selectedFixedAmount = 0.0
    /**
     * Flipped by every refreshPurchaseSummary call that gets past the points check. Entering with
     * true doubles the rate and leaves the flag false; entering with false restores the rate and
     * leaves it true. submitPurchase asks for DOUBLE_CASH_BACK exactly when the flag is false.
     */
    @JvmField var isCashBackDoubled = false
    @JvmField val visibilityLiveData = ObservableField(View.GONE)
    @JvmField var egift: Egift? = null
    /**
     * Upper bound for the points total in refreshPurchaseSummary; a larger total greys the summary
     * card. It starts at 0.0, so until it is set any positive total exceeds it.
     */
    @JvmField var maxPayout = 0.0
    /**
     * When false on entry, refreshPurchaseSummary shows the not-enough-points snackbar and returns
     * without recalculating. The text watcher resets it to true before each refresh.
     */
    private var hasEnoughPoints = true
    /**
     * The rate as it came from the catalogue item, kept so refreshPurchaseSummary can double it or
     * put it back. It stays 0.0 when the item has no rate.
     */
    private var cashBackPercent: Double? = 0.0
    @JvmField var productDescription = ""
    @JvmField val maxInputLength = 250

    /** Whether the whole description shows; the ellipsis icon toggles it. */
    @JvmField var isDescriptionExpanded = false
    @JvmField var isDescriptionTruncated = false

    private lateinit var featureControlManager: FeatureControlManager

    /**
     * Runs after onCreateView and onViewCreated, so the binding and view models already exist. The
     * item arguments are read here, after the view-model observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.footerText.setOnClickListener(ProductInfoVisibilityClickListener(this))
        val amountTextWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Any non-blank edit undoes a doubled rate. With isCashBackDoubled forced false,
                // refreshPurchaseSummary takes its restore branch and hides the second panel.
                if (binding.amountField.originEditText.text.toString().isNotBlank()) {
                    isCashBackDoubled = false
                    hasEnoughPoints = true
                    refreshPurchaseSummary()
                }
                if (binding.amountField.originEditText.text.toString().isNotBlank() && isAmountValid()
                ) {
                    setPurchaseButtonsEnabled(true)
                    showEditError = false
                    updateAmountErrorLabel()
                } else {
                    setPurchaseButtonsEnabled(false)
                    // The error label appears only from the second invalid edit on; the first
                    // qualifying edit just sets hasTypedAmount.
                    if (hasTypedAmount) {
                        showEditError = true
                        updateAmountErrorLabel()
                    } else if (binding.amountField.getInputText() != "") {
                        if (binding.amountField.finalAmount.toString() != "0.00") {
                            hasTypedAmount = true
                        }
                    }
                }

                // The expiry text, which carries the cash-back estimate, is visible only while the
                // amount is inside the item's range as judged by isAmountWithinRange.
                if (binding.amountField.getInputText().isNotEmpty() && productInfoViewModel.isAmountWithinRange(
                        catalogItem, binding.amountField.getInputText().parseDouble(), false
                    )
                ) {
                    binding.expiryText.isVisible = true
                } else {
                    binding.expiryText.isVisible = false
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // no op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no op
            }
        }
        binding.amountField.originEditText.addTextChangedListener(amountTextWatcher)

        binding.amountField.focusChangeListener = (object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Losing focus re-evaluates the buttons; gaining focus leaves them as they are.
                if (!hasFocus) {
                    setPurchaseButtonsEnabled(isAmountValid())
                }

                // Recomputes the estimate with the item's current rate, which may be the doubled
                // one.
                if (catalogItem != null && binding.amountField.getInputText().isNotBlank()) {
                    showCashBackEstimate(
                        binding.amountField.getInputText().parseDouble(), catalogItem
                    )
                }

                updateAmountErrorLabel()
            }
        })

        binding.primaryButton.setOnClickListener(ProductInfoContinueClickListener(this))
        binding.secondaryButton.setOnClickListener(ProductInfoSubmitClickListener(this))
        binding.legalText.setOnClickListener(PointsPopupClickListener(this))

        // Clearing first keeps a repeated onActivityCreated on the same instance from appending
        // duplicate amounts, keys and image URLs.
        fixedAmounts.clear()
        frontImageUrls.clear()
        fixedAmountKeys.clear()
        arguments?.let {
            // A copy: doubling cash back rewrites rewardspercentage, which must not reach the catalogue the item came from.
            catalogItem = it.getParcelable<RewardsSummaryResponse.CatalogItem>("intent_extra_rewards_catalog_item")?.copy()
            catalogItem?.productId?.let {
                catalogItemName = it
            }

            Glide.with(requireActivity()).load(catalogItem?.frontimage)
                .error(R.drawable.ic_card_no_image).into(binding.bottomIcon)

            // DecimalFormat("0.#") keeps at most one decimal and drops a trailing zero, so 3.0
            // gives "3" and 1.5 gives "1.5". A null rate falls through to toString and yields the
            // text null.
            val titlePercentage = catalogItem?.rewardspercentage.let { value ->
                if (value != null) {
                    try {
                        DecimalFormat("0.#").format(value)
                    } catch (e: Exception) {
                        value.toString()
                    }
                } else {
                    value.toString()
                }
            }
            binding.codeText.text = String.format(
                resources.getString(R.string.rewards_cash_back_title),
                titlePercentage,
                catalogItem?.brandname
            )

            val shortVersion = resources.getString(R.string.rewards_cash_back_percentage_short_version)
            // Same formatting as titlePercentage, used for the short cash-back label that fills
            // two views.
            val shortPercentage = catalogItem?.rewardspercentage.let { value ->
                if (value != null) {
                    try {
                        DecimalFormat("0.#").format(value)
                    } catch (e: Exception) {
                        value.toString()
                    }
                } else {
                    value.toString()
                }
            }
            val cashBackShortText = String.format(shortVersion, shortPercentage)

            binding.limitText.text = cashBackShortText
            binding.detailText.text = cashBackShortText

            // A description reveals the third panel and, through hideImageDelayed, schedules the
            // text trimmer.
            catalogItem?.productdescription?.let {
                binding.thirdPanel.isVisible = true
                binding.actionText.text = it
                productDescription = it
                hideImageDelayed()
            }

            // Only the first terms entry is shown, and only when it is non-null.
            catalogItem?.termsandconditions?.let {
                if (it.isNotEmpty()) {
                    it[0]?.let {
                        binding.footerText.isVisible = true
                        binding.footerNote.text = it
                    }
                }
            }

            catalogItem?.rewardspercentage?.let {
                cashBackPercent = it
            }

            // The cast is unchecked, so a map whose values aren't Double fails only once the
            // values are read. Entries are appended in the map's iteration order.
            if (it.getSerializable("fixedAmount") != null) {
                val amounts =
                    it.getSerializable("fixedAmount") as MutableMap<String, Double>
                amounts.forEach { (key: String, value: Double) ->

                    fixedAmounts.add(value)
                    fixedAmountKeys.add(key)
                }
            }

            // URLs are taken in the map's iteration order and the keys are ignored.
            // refreshPurchaseSummary reads index 0, so this map needs an entry whenever
            // fixedAmount has one.
            if (it.getSerializable("intent_extra_rewards_purchase_front_image") != null) {
                val images =
                    it.getSerializable("intent_extra_rewards_purchase_front_image") as MutableMap<String,
                            String>
                images.forEach { (_, imageUrl: String) ->
                    frontImageUrls.add(imageUrl)
                }
            }
        }

        balanceViewModel.loadBalanceInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding gets the fragment and theme for its layout expressions.
        // refreshPurchaseSummary reads the theme back through binding.theme to pick its colours.
        binding = FragmentRewardsProductInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            fragment = this@RewardsProductInfoFragment
            theme = ThemeProvider.current.value as Theme?
        }

        // Buttons start disabled; only the text watcher, the focus listener and the authentication
        // callbacks enable them.
        setPurchaseButtonsEnabled(false)
        // These view models are scoped to this fragment and must exist before onViewCreated and
        // onActivityCreated use them.
        balanceViewModel = ViewModelProvider(this)[BalanceViewModel::class.java]
        rewardsWalletViewModel = ViewModelProvider(this)[RewardsWalletViewModel::class.java]
        productInfoViewModel = ViewModelProvider(this)[RewardsProductInfoViewModel::class.java]
        userProfileViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]

        // The instance is discarded; the call only creates it and stores it in this fragment's
        // ViewModelStore.
        ViewModelProvider(this)[ValidatePasswordViewModel::class.java]

        TestIdGenerator.generateTagsExcluding(binding.root, R.id.logo)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is anchored to binding.root, so it is dismissed together with the view.
        snackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed.
        productInfoViewModel.loading.observe(
            viewLifecycleOwner, ProductInfoProgressObserver(this)
        )
        productInfoViewModel.errorsLiveData.observe(
            viewLifecycleOwner, ProductInfoErrorObserver(this)
        )
        productInfoViewModel.egift.observe(
            viewLifecycleOwner, ProductInfoEgiftObserver(this)
        )

        // Created directly rather than through ViewModelProvider, so each view creation makes a
        // new instance. Its endpoint is refetched if already loaded and fetched for the first time
        // otherwise.
        val vm = ChallengesMainViewModel(requireContext())
        val notifModel = vm.endpoint

        if (notifModel.loaded) {
            notifModel.refetch()
        } else {
            notifModel.fetchOnce()
        }
        vm.user.observe(viewLifecycleOwner, ProductInfoChallengeObserver(this))

        featureControlManager = FeatureControlManager.getInstance(requireContext())

        featureControlManager.featureControl.observe(viewLifecycleOwner, ChallengesFeatureObserver(this))
        (this.view?.findViewById<View>(R.id.header_text) as TextView).text =
            getString(R.string.rewards_product_info_title)
    }

    fun refreshPurchaseSummary() {
        // doublecbpoints multiplies the amount to give points: 25.0 at 100 gives 2500 points,
        // shown as "2,500". A missing value gives 0.0, which greys the card.
        val dollarPerPoint = catalogItem?.doublecbpoints ?: 0.0
        val amount = if (hasEnoughPoints) {
            snackbar?.dismiss()
            // Fixed-amount mode always picks the first entry and ignores the typed amount. It also
            // points the item copy at that entry's product key and image.
            if (fixedAmounts.isNotEmpty()) {
                selectedFixedAmount = fixedAmounts[0]
                catalogItem?.productId = fixedAmountKeys[0]
                catalogItem?.frontimage = frontImageUrls[0]
                Glide.with(requireActivity()).load(catalogItem?.frontimage)
                    .error(R.drawable.ic_card_no_image).into(binding.bottomIcon)
                selectedFixedAmount

            } else {
                // Blank input counts as 0.0.
                val enteredAmount = if (binding.amountField.getInputText().isNotBlank()) {
                    binding.amountField.getInputText().parseDouble()
                } else {
                    0.0
                }
                catalogItem?.activationcharacteristics?.rangevalues?.basevalueamount
                enteredAmount
            }
        } else {
            // Reached only when an earlier call cleared hasEnoughPoints and the caller didn't
            // reset it.
            hideKeyboard()
            snackbar = Snackbar.make(
                binding.root, getString(R.string.rewards_not_enough_points), Snackbar.LENGTH_LONG
            )
            snackbar?.view?.let {
                it.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.rewards__snackbar_color
                    )
                )
                val messageText =
                    it.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                messageText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_hand_rewards, 0, 0, 0
                )
                messageText.textSize = 12f
                messageText.gravity = Gravity.CENTER
                messageText.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.ten_dp)

            }
            snackbar?.show()
            // Returning here leaves the points, the colours and the doubled state as they were.
            return
        }

        val totalPoints = amount * dollarPerPoint

        if (amount != 0.0) {
            // "%,.0f" groups thousands and rounds to whole points; both branches format the same
            // way.
            binding.feeText.text = java.lang.String.format("%,.0f", totalPoints)
        } else {
            binding.feeText.text = java.lang.String.format("%,.0f", totalPoints)
        }

        // Greys the card when the total passes maxPayout or when the rate or the amount is zero:
        // with maxPayout 2000, a total of 2500 greys it. hasEnoughPoints is cleared only when the
        // theme supplies the adaptive colour.
        if (totalPoints > maxPayout || dollarPerPoint == 0.0 || amount == 0.0) {

            binding.theme?.getAdaptive5Color()?.let {
                binding.feeText.setTextColor(it)
                binding.balanceText.setTextColor(it)

                binding.detailLayout.setBackgroundResource(R.drawable.custom_card_cashback_shape_grey)
                hasEnoughPoints = false
            }

        } else {
            // The enabled look also needs the theme's white colour; without it the card keeps its
            // previous state.
            binding.theme?.getWhiteColor()?.let {
                binding.feeText.setTextColor(it)

                binding.balanceText.setTextColor(it)
                binding.detailLayout.setBackgroundResource(R.drawable.custom_card_cashback_shape_pink)
                binding.detailLayout.isEnabled = true
            }
        }

        // A 2.5 rate becomes 5.0 and the label reads "5% Cash Back". toInt truncates, so 1.25
        // doubled to 2.5 reads "2% Cash Back".
        if (isCashBackDoubled) {
            isCashBackDoubled = false
            cashBackPercent?.let {
                catalogItem?.rewardspercentage = it * 2
                binding.disclaimerText.text = "${(it * 2).toInt()}% Cash Back"
            }
            hideKeyboard()
            binding.secondPanel.visibility = View.VISIBLE
            binding.bottomAnimation.visibility = View.VISIBLE
            binding.bottomAnimation.playAnimation()
            binding.secondPanel.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.slide_from_down)
            )
        } else {
            // Restoring writes cashBackPercent back and hides the second panel, animating only if
            // the panel was visible.
            isCashBackDoubled = true
            catalogItem?.rewardspercentage = cashBackPercent
            if (binding.secondPanel.visibility != View.GONE) {
                binding.secondPanel.visibility = View.GONE
                binding.secondPanel.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.slide_from_up)
                )
            }
        }
        // Runs with the rate just written, so the estimate follows the doubled or restored rate.
        showCashBackEstimate(amount, catalogItem)
    }

    fun authenticatePurchase() {
        val authenticationManager = AuthenticationManager.instance
        authenticationManager.startBiometricAuthentication(
            this,
            validateSuccess = { authenticationToken ->
                if (UserDataManager.cardStatus.isNullOrEmpty()) {
                    userProfileViewModel.getUserProfile()
                    userProfileViewModel.accountIdData.observe(
                        viewLifecycleOwner,
                        ProductInfoObserver(
                            this
                        )
                    )
                } else {
                    submitPurchase()
                }
                setPurchaseButtonsEnabled(true)
            },
            validateFailed = { error ->
                if (error == AuthenticationServerError.INVALID_PASSWORD.errorCode) {
                    showCustomError(
                        getString(R.string.rewards_password_does_not_match), error
                    )
                } else if (error == AuthenticationServerError.UNAUTHORIZED.errorCode) {
                    showCustomError(
                        getString(R.string.rewards_password_does_not_match), error
                    )
                } else if (error == AuthenticationServerError.REACHED_MAXIMUM_ATTEMPT.errorCode) {
                    showCustomError(
                        getString(R.string.rewards_you_exceeded_the_number_of_attempts), error
                    )
                } else if (error == AuthenticationServerError.USER_CAN_NOT_RETRY.errorCode) {
                    authenticatePurchase()
                } else if (error == AuthenticationServerError.SERVER_ERROR.errorCode) {
                    showGenericError(getString(R.string.rewards_wallet_server_error_cannot_process_request))
                } else if (error == AuthenticationServerError.BAD_REQUEST.errorCode) {
                    showGenericError(getString(R.string.rewards_wallet_server_error_cannot_process_request))
                } else {
                    showGenericError(getString(R.string.rewards_wallet_server_error_cannot_process_request))
                }
                setPurchaseButtonsEnabled(true)
            },
            cancelAction = { setPurchaseButtonsEnabled(true) }
        )
        // The title is set after authentication starts; a null passwordModal skips it.
        authenticationManager.passwordModal?.titleText?.set(
            getString(R.string.std_themed_modal_password_authentication_purchase_title)
        )

    }

    /**
     * Confirming after a password or authorization error restarts authentication. Confirming after
     * too many attempts sends the local "action_client_timeout" broadcast, and other codes do
     * nothing on confirm.
     */
    fun showCustomError(messageText: String, error: Int) {
        displayError(bodyText = messageText,
            onConfirmAction = {
                if (error == AuthenticationServerError.UNAUTHORIZED.errorCode) {
                    authenticatePurchase()
                } else if (error == AuthenticationServerError.INVALID_PASSWORD.errorCode) {
                    authenticatePurchase()
                } else if (error == AuthenticationServerError.REACHED_MAXIMUM_ATTEMPT.errorCode) {
                    activity?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("action_client_timeout"))
                    }
                }
            },
            onCancelAction = {
                if (::errorDialog.isInitialized && errorDialog.isAdded) {
                    // The isInitialized check is needed because errorDialog is assigned only by
                    // showGenericError.
                    errorDialog.dismiss()
                }
            })
    }

    fun showProductInfoError(responseString: String) {
        val titleText = getString(R.string.rewards_product_info_error)
        // Shows the response text as the body of an error dialog with a single OK button.
        displayCommonDialog(
            tagText = "",
            titleText = titleText,
            bodyText = responseString,
            positiveText = getString(R.string.OK),
            iconType = StandardThemedModal.IconType.ERROR
        )
    }

    fun showGenericError(s: String) {
        val title = getString(R.string.generic_error_title)
        val contentText = s
        val positiveBtnText = getString(R.string.OK)

        // Each call builds a new modal and replaces errorDialog. The positive click does nothing
        // here, and a cancel dismisses the modal.
        errorDialog =
            StandardThemedModal(
                StandardThemedModal.ModalType.STANDARD,
                StandardThemedModal.IconType.ERROR,
                title,
                contentText,
                positiveText = positiveBtnText,
                dialogFinishedListener = object :
                    StandardThemedModal.DialogFinishedListener {
                    override fun onPositiveClick(modal: StandardThemedModal, s: String) {
                    }

                    override fun onNegativeClick() {
                        // do nothing
                    }

                    override fun onCancelled() {
                        errorDialog.dismiss()
                    }
                })
        parentFragmentManager.let {
            errorDialog.show(it, TAG)
        }
    }

    fun getAmountValue(): Double {
        // Reads the typed text only, so fixed-amount mode still returns whatever is in the field.
        return binding.amountField.getInputText().parseDouble()
    }

    // Narrow characters (i, I, l, 1, '.', ',', ''') count as half a character.
    fun measureTextWidth(string: String): Int {
        // The regex strips every character except the narrow ones, leaving their count n, and the
        // result is length minus n/2 in integer division. "Hello" gives 5 - 2/2 = 4, and "i" gives
        // 1 - 0 = 1.
        return string.length - Regex("[^iIl1\\.,']").replace(string, "").length / 2
    }

    fun hideImageDelayed() {

        loadingImage?.isVisible = false
        // Handler() binds to the calling thread's looper, which is the main thread here; the
        // trimmer runs 200 ms later.
        val handler = Handler()
        run {
            handler.postDelayed(ProductInfoTextTrimmer(this), 200)
        }
    }

    fun setPurchaseButtonsEnabled(flag: Boolean) {
        binding.primaryButton.isEnabled = flag
        binding.secondaryButton.isEnabled = flag
    }

    fun submitPurchase() {
        var purchaseFeature: PurchaseRequest.PurchaseFeature = PurchaseRequest.PurchaseFeature.NONE

        // DOUBLE_CASH_BACK is requested when isCashBackDoubled is false, the state
        // refreshPurchaseSummary leaves after doubling the rate.
        if (!isCashBackDoubled) {
            purchaseFeature = PurchaseRequest.PurchaseFeature.DOUBLE_CASH_BACK
        }

        // The amount comes from getAmountValue. The product id is the item copy's, which
        // fixed-amount mode overwrote with the first key, and the account fields come from
        // UserDataManager.
        val purchaseRequest = PurchaseRequest(
            PurchaseRequest.Targetendpoint(
                "Account",
                UserDataManager.lastUpdated,
                UserDataManager.cardStatus,
                UserDataManager.lastFourDigits
            ),
            getAmountValue(),
            "Gift",
            productid = catalogItem?.productId,
            contactname = UserDataManager.cardNickname,
            purchaseFeature = purchaseFeature.value
        )
        // The view-model call runs through submitPurchaseEndpoint, whose loading and error state
        // reach the observers attached in onViewCreated.
        productInfoViewModel.submitPurchaseEndpoint.fetch { productInfoViewModel.submitPurchase(purchaseRequest) }
    }

    fun isAmountValid(): Boolean {
        // Holds true when the input is non-empty. Empty input returns false; otherwise
        // isValidAmount decides, using 0.0 while availableBalance is null.
        val isBlank = binding.amountField.getInputText().isNotEmpty()
        return if (isBlank) {
            productInfoViewModel.isValidAmount(
                balanceViewModel.availableBalance?.toDouble() ?: 0.0, catalogItem, binding.amountField.getInputText().parseDouble(),
                false
            )
        } else {
            isBlank
        }
    }

    fun showCashBackEstimate(amount: Double, item: RewardsSummaryResponse.CatalogItem?) {
        // A null or zero rate leaves the previous estimate text unchanged. For example, 5% on 40.0
        // gives 5 * 40 * 0.01 = 2.0, passed to formatCurrency.
        if (item?.rewardspercentage != null && item.rewardspercentage != 0.0) {
            val cashPerDollar = item.rewardspercentage!! * amount * 0.01

            binding.expiryText.text = String.format(
                resources.getString(R.string.rewards_you_will_receive_cash_back),
                formatCurrency(cashPerDollar)
            )
        }
    }

    override fun isHomeAsUpEnabled() = false

    fun updateAmountErrorLabel() {
        // The first step sets visibility from showEditError and puts in the edit-error text.
        if (!showEditError) {
            binding.amountField.mBottomLabelText.visibility = View.GONE
        } else {
            binding.amountField.mBottomLabelText.text =
                getString(R.string.rewards_error_edit_text)
            binding.amountField.mBottomLabelText.visibility = View.VISIBLE
        }

        // Empty input keeps the edit-error text.
        if (!(binding.amountField.getInputText().length > 0)) {
            return
        }

        // A positive amount swaps in the generic error_message text without touching visibility,
        // so it is seen only while showEditError keeps the label shown.
        if (0.0 < binding.amountField.getInputText().parseDouble()) {
            binding.amountField.mBottomLabelText.text = getString(R.string.error_message)
        }

    }
}
