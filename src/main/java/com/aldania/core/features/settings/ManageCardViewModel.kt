package com.aldania.core.features.settings

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.getFormatCardNumber
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.paymentinstrument.PaymentInstrumentConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.PaymentInstrumentResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.VirtualCardInfoResponse
import app.money.ConsumableValue
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

/**
 * Virtual Card ViewModel.
 */
class ManageCardViewModel : NetworkCallViewModel()
{
    /**
     * When set, [refreshCard] loads the payment instrument again before the card info.
     */
    @JvmField var hasLoadedCard = false

    var googleWalletChecked = false

    var samsungWalletChecked = false

    val paymentConnection = PaymentInstrumentConnection()
    var userProfile: GetProfileDetailsResponse? = null

    // --------------------------------------------------------------------------------------
    // Live Data Start
    // --------------------------------------------------------------------------------------

    /**
     * Card security code, eg CVV, security code, etc.
     */
    @JvmField val securityCode = MutableLiveData<String>()

    /**
     * The card's expiry date.
     */
    @JvmField val expiration = MutableLiveData<String>()

    /**
     * The card's full, formatted number. Shows all digits when !maskCardNumber, otherwise shows
     * asterisks instead of all but the last four digits.
     */
    @JvmField val maskedNumber = MutableLiveData<String>()

    /**
     * Embossed name on user's card.
     */
    @JvmField val cardName = MutableLiveData<String>()

    /**
     * Set to the opposite of [canLockCard].
     */
    @JvmField val lockEnabled = MutableLiveData(false)

    @JvmField val lockToggleEnabled = MutableLiveData(true)

    /**
     * Set from [isVirtualCardEligible].
     */
    @JvmField val loadingVisible = MutableLiveData(false)

    @JvmField val detailsVisible = MutableLiveData(false)

    @JvmField val pinVisible = MutableLiveData(false)

    @JvmField val secondaryVisible = MutableLiveData(true)

    @JvmField val virtualCardVisible = MutableLiveData(false)

    @JvmField val physicalCardVisible = MutableLiveData(false)

    @JvmField val samsungPayEnabled = MutableLiveData(false)

    @JvmField val virtualLockEnabled = MutableLiveData(false)

    /**
     * Whether the lock card feature is on.
     */
    @JvmField val navigationEnabled = MutableLiveData(false)

    @JvmField val refreshEvent = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * Last four digits of the dpan and of the pan of the first Samsung Pay token.
     */
    @JvmField val tokenPairEvent = MutableLiveData<ConsumableValue<Pair<String, String>>>()

    // --------------------------------------------------------------------------------------
    // Live Data End
    // --------------------------------------------------------------------------------------

    /**
     * Status of the [updateLockCardStatus] request.
     */
    @JvmField val lockStatusEvent = MutableLiveData<ResultStatus>()

    /**
     * String resource of the error to show.
     */
    @JvmField val errorEvent = MutableLiveData<ConsumableValue<Int>>()

    /**
     * The event that will kick off the wallet provisioning and tokenization process.
     */
    @JvmField val provisionRequest = MutableLiveData<ConsumableValue<PushTokenizeRequest>>()

    /**
     * Dpan id of the first Google Pay token.
     */
    @JvmField val googleTokenId = MutableLiveData<ConsumableValue<String>>()

    @JvmField val retryEvent = MutableLiveData<ConsumableValue<Boolean>>()

    @JvmField val isProcessing = MutableLiveData(false)

    /**
     * Token service provider id for [provisionRequest], 3 for Mastercard.
     */
    @JvmField var tokenServiceProvider = 4

    var refreshRequest = MutableLiveData<ConsumableValue<Boolean>>(ConsumableValue(false))

    @JvmField val errorCode = MutableLiveData<ConsumableValue<Int>>()

    @JvmField val completedEvent = MutableLiveData<ConsumableValue<Boolean>>(ConsumableValue(false))

    /**
     * The opc of the Samsung Pay push provision response.
     */
    @JvmField val samsungPayload = MutableLiveData<ConsumableValue<String>>()

    /**
     * Used for the last four digits of the card, see [getLastFour].
     */
    @JvmField var virtualCardInfo : VirtualCardInfoResponse? = null

    /**
     * Set when the [getVirtualCardInfo] request starts.
     */
    @JvmField var firstLoad = true

    private var _locked = true

    /**
     * The result of the request in [getVirtualCardInfo].
     */
    private val _cardInfoState = MutableLiveData<ResultStatus>()

    private val _statusState = MutableLiveData<ResultStatus>()

    @JvmField var cardInfoFetchable = true

    @JvmField var walletId = ""

    @JvmField var deviceId = ""

    /**
     * Set when adding the card to a wallet had to ask for a PIN first; the PIN screen then shows
     * the wallet notice.
     */
    @JvmField var tokenizationPending = false

    /**
     * Set from the PIN screen's result: the card details are shown once the card info reloads.
     */
    @JvmField var tokenizeAllowed = false

    /**
     * Set after a lost or stolen report; the option list is rebuilt on the next feature-control
     * update and not on resume meanwhile.
     */
    @JvmField var provisioningActive = false

    /**
     * Whether the back of the card was shown when the view went away.
     */
    val backViewCardVisible = MutableLiveData(false)

    val cardInfoState: LiveData<ResultStatus> get() = _cardInfoState

    val statusState: LiveData<ResultStatus> get() = _statusState

    /**
     * Google Pay token status of this card in the given wallet; see [googleTokenId].
     */
    fun getTokenId(progressType: ProgressType, walletId: String, deviceId: String, last4Pan: String)
    {
        val operation = ManageCardViewModelGetTokenIdRequest(this, walletId, deviceId, last4Pan)
        this.startRequest(null, { operation() }, ManageCardViewModelGetTokenIdOnSuccess(this), ManageCardViewModelGetTokenIdOnFailure(this), progressType)
    }

    /**
     * Samsung Pay token status of this card in the given wallet; see [tokenPairEvent].
     */
    fun getSamSungTokenId(progressType: ProgressType, walletId: String, deviceId: String, last4Pan: String)
    {
        val operation = ManageCardViewModelGetSamsungTokenIdRequest(this, walletId, deviceId, last4Pan)
        this.startRequest(null, { operation() }, ManageCardViewModelGetSamsungTokenIdOnSuccess(this), ManageCardViewModelGetSamsungTokenIdOnFailure(this), progressType)
    }

    /**
     * Push provisioning data for Google Pay; see [provisionRequest].
     */
    fun getOpc(deviceId: String, walletID: String, progressType: ProgressType)
    {
        val operation = ManageCardViewModelGetOpcRequest(this, deviceId, walletID)
        this.startRequest(null, { operation() }, ManageCardViewModelGetOpcOnSuccess(this), ManageCardViewModelGetOpcOnFailure(this), progressType)
    }

    /**
     * Push provisioning data for Samsung Pay; see [samsungPayload].
     */
    fun getSamSungPayload(deviceId: String, walletID: String, progressType: ProgressType)
    {
        val operation = ManageCardViewModelGetSamsungPayloadRequest(this, deviceId, walletID)
        this.startRequest(null, { operation() }, ManageCardViewModelGetSamsungPayloadOnSuccess(this), ManageCardViewModelGetSamsungPayloadOnFailure(this), progressType)
    }

    /**
     * Sets [virtualLockEnabled] and [samsungPayEnabled] from a state of 1, 2 or 3.
     */
    fun setVirtualCardState(virtualCardState: Int)
    {
        // Any value other than 1, 2 or 3 leaves both flags as they are. State 1 turns both off, 2
        // turns both on, and 3 keeps Samsung Pay on with the virtual lock off.
        when (virtualCardState)
        {
            1 ->
            {
                virtualLockEnabled.postValue(false)
                samsungPayEnabled.postValue(false)
            }

            2 ->
            {
                virtualLockEnabled.postValue(true)
                samsungPayEnabled.postValue(true)
            }

            3 ->
            {
                virtualLockEnabled.postValue(false)
                samsungPayEnabled.postValue(true)
            }
        }
    }

    /**
     * Sets [physicalCardVisible] and [virtualCardVisible] from a state of 1, 2 or 3.
     */
    fun setPhysicalCardState(physicalCardState: Int)
    {
        // Any value other than 1, 2 or 3 leaves both flags as they are. State 3 shows only the
        // virtual card.
        when(physicalCardState)
        {
            1 ->
            {
                this.physicalCardVisible.postValue(false)
                this.virtualCardVisible.postValue(false)
            }
            2 ->
            {
                this.physicalCardVisible.postValue(true)
                this.virtualCardVisible.postValue(true)
            }
            3 ->
            {
                this.physicalCardVisible.postValue(false)
                this.virtualCardVisible.postValue(true)
            }

        }
    }

    /**
     * Pauses or unpauses the selected card.
     */
    fun updateLockCardStatus(lock: Boolean)
    {
        val instrument          = UserDataManager.instance.getSelectedPaymentInstrument()
        // Blank when no instrument is selected, and the request is still sent with the blank id.
        val cardId              = instrument?.paymentInstrumentIdentifier ?:""
        val eventType           = if (lock) "pause" else "unpause"

        this.startRequest(this.lockStatusEvent,
        {
            val request = PaymentInstrumentResponse.PaymentInstrumentRequest(cardId, eventType, null)
            val declaration = this.paymentConnection.gatewayService

            this.paymentConnection.fetch(
                    request = declaration.updatePaymentInstrumentStatus(GatewayDefaults.countryCode, this.paymentConnection.buildHeaders(), request),
                    clazz = PaymentInstrumentResponse::class.java
            )
        },
        {
            // The stored lock state changes only after the request succeeds, so a failed call
            // leaves it untouched.
            UserDataManager.instance.setLocked(lock)
        })
    }

    /**
     * Gets the last four digits from the [virtualCardInfo], else from the selected payment
     * instrument. If neither has them, then the value is blank.
     */
    fun getLastFour(): String
    {
        return (this.virtualCardInfo?.getPaymentinstrument()?.getLast4pan() ?:
                UserDataManager.instance.getSelectedPaymentInstrument()?.last4pan ?:
                "")
    }

    /**
     * Updates the card flags and loads the virtual card info when the card can be locked.
     */
    fun getVirtualCardInfo(refreshToken: Boolean)
    {
        // These flags are set before any request, so they match the selected instrument even when
        // the fetch below fails or is skipped.
        this.loadingVisible.postValue(this.isVirtualCardEligible())
        this.lockEnabled.postValue(false == this.canLockCard())
        this.updateWalletFlags()
        this.virtualCardVisible.postValue(false == this.isCardPendingActivation())

        if (this.canLockCard())
        {
            // The card info is fetched only when the card can be locked, which needs both
            // eligibility and a set PIN.
            this.startRequest(this._cardInfoState,
            {
                this.firstLoad = true

                val instrument          = UserDataManager.instance.getSelectedPaymentInstrument()
                val cardStatus          = UserDataManager.cardStatus ?:""
                val identifier          = instrument?.paymentInstrumentIdentifier ?:""
                val declaration         = this.paymentConnection.gatewayService

                this.paymentConnection.fetch(
                        request = declaration.getVirtualCardInfo(GatewayDefaults.countryCode, cardStatus, identifier, this.paymentConnection.buildHeaders()),
                        clazz = VirtualCardInfoResponse::class.java)
            },
            {
                // Every successful load fills the fields masked.
                this.virtualCardInfo = it
                this.populateCardFields(it, true)
            },
            {
                // The failed response still replaces virtualCardInfo. getLastFour reads it first
                // and falls back to the selected instrument only where its last four digits are
                // null.
                this.virtualCardInfo = it
                this.errorEvent.postValue(ConsumableValue(R.string.generic_error_msg))
            },
            ProgressType.SHOW_PROCESSING)
        }
        else
        {
            // When nothing is fetched, the caller's refresh flag is handed on through
            // refreshRequest instead.
            this.refreshRequest.postValue(ConsumableValue(refreshToken))
        }

        // Set on both branches. It is false when no feature control data is loaded, and the call
        // throws if GDApplication.instance is null.
        this.navigationEnabled.postValue(FeatureControlManager.getInstance(GDApplication.instance!!).featureControl.value?.isFeatureOn(FeatureControlManager.LibraryFeatureName.LockCard.name) == true)
    }

    /**
     * True only for an eligible card whose PIN is set. A missing instrument or an unknown PIN
     * state gives false.
     */
    fun canLockCard(): Boolean
    {
        val instrument = UserDataManager.instance.getSelectedPaymentInstrument()

        return (this.isVirtualCardEligible() && true == instrument?.isPinSet)
    }

    /**
     * True for an emv card whose status is anything but "activated", a null status included. False
     * when no instrument is selected.
     */
    fun isCardPendingActivation(): Boolean
    {
        val userManager = UserDataManager.instance

        return ("emv" == userManager.getSelectedPaymentInstrument()?.paymentInstrumentType) &&
                ("activated" != userManager.getSelectedPaymentInstrument()?.status)
    }

    /**
     * Loads the payment instrument first when none is selected or [hasLoadedCard] is set.
     */
    fun refreshCard(onResume: Boolean)
    {
        val userMgr = UserDataManager.instance

        // The cached instrument is used unless hasLoadedCard forces a reload. If a reload still
        // leaves nothing selected, only the generic error is shown.
        if (null != userMgr.getSelectedPaymentInstrument() && false == this.hasLoadedCard)
        {
            this.getVirtualCardInfo(onResume)
        }
        else
        {
            userMgr.getPaymentInstrument(
                doOnSuccess =
                {
                    if (null == userMgr.getSelectedPaymentInstrument())
                    {
                        this.errorEvent.postValue(ConsumableValue(R.string.generic_error_msg))
                    }
                    else
                    {
                        this.getVirtualCardInfo(onResume)
                    }
                },
                doOnFailed =
                {
                    this.errorEvent.postValue(ConsumableValue(R.string.generic_error_msg))
                })
        }
    }

    /**
     * The brand check is an exact, case-sensitive match on "samsung". Every other device gets
     * state 1, which turns off both Samsung Pay and the virtual lock.
     */
    fun updateWalletFlags()
    {
        if (Build.BRAND == "samsung")
        {
            this.samsungPayEnabled.postValue(!this.isCardPendingActivation())
        }
        else
        {
            this.setVirtualCardState(virtualCardState = 1)
        }
    }

    /**
     * Fills the card fields, masking them when [maskCardNumber] is set.
     */
    fun populateCardFields(card: VirtualCardInfoResponse?,
                                   maskCardNumber: Boolean)
    {
        val paymentInstrument   = card?. getPaymentinstrument()
        val privateData         = paymentInstrument?.getPrivatedata()
        // Only a four-digit year is shortened, so "2027" becomes "27". Any other year shows as
        // "**".
        val hasCardExpiry       = null != privateData?.getYear() && 4 == privateData.getYear()?.length
        val expiryYear          = if (true == hasCardExpiry) { privateData?.getYear()?.substring(2) } else { "**" }

        this.cardName.postValue(paymentInstrument?.getEmbossedname() ?:"")
        // Masking keeps the last four digits, so a 16-digit pan becomes 12 asterisks followed by
        // its last four, such as "3456". A pan of four digits or fewer is shown unmasked.
        this.maskedNumber.postValue(getFormatCardNumber(if (maskCardNumber)
                                { privateData?.getPan()?.let { pan -> if (pan.length > 4) "*".repeat(pan.length - 4) + pan.substring(pan.length - 4) else pan } }
                                else { privateData?.getPan() }))
        this.expiration.postValue(if (maskCardNumber) { "**/**" } else { privateData?.getMonth().toString() + "/" + expiryYear })
        this.securityCode.postValue(if (maskCardNumber) { "***" } else { privateData?.getCvv() })
    }

    /**
     * True for a virtual card when the virtual card feature is on.
     *
     * @return virtual card eligibility
     */
    fun isVirtualCardEligible(): Boolean
    {
        // Throws if GDApplication.instance is null. Without feature control data, a virtual card
        // is not eligible.
        val featureControl = FeatureControlManager.getInstance(GDApplication.instance!!).featureControl.value

        // The activated emv check never makes a card eligible.
        return ((("virtual" == UserDataManager.instance.getSelectedPaymentInstrument()?.paymentInstrumentType) && (featureControl?.isFeatureOn(
                FeatureControlManager.LibraryFeatureName.VirtualCard.name) == true)) ||
                (("emv" == UserDataManager.instance.getSelectedPaymentInstrument()?.paymentInstrumentType) &&
                ("activated" == UserDataManager.instance.getSelectedPaymentInstrument()?.status) &&
                false))
    }
}
