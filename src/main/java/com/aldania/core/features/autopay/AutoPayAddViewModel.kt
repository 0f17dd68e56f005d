/*
 * Backs the screen for adding an automatic money-movement rule by holding each form field as
 * LiveData, fetching product feature limits on creation and resolving a spend recipient to a user
 * id. Field changes reach canSubmit through observer objects registered in init. isFormValid and
 * its helpers check the current values against the rule shape chosen by moneyMovement and
 * triggerOn. Recipient lookups replace one another, so only the latest endpoint's streams stay
 * attached to sendUserId and errors.
 */
package com.aldania.core.features.autopay

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.AutoMoneyMovementDomain.GetFindUserAccountEndpoint
import com.aldania.core.domains.ProductFeatureLimitsDomain.ProductFeatureLimitsEndpoint
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import com.aldania.networkcorelib.connections.productfeaturelimit.LimitsConnection
import com.aldania.networkcorelib.connections.productfeaturelimit.data.Limits
import com.aldania.networkcorelib.connections.productfeaturelimit.data.ProductFeatureLimitsResponse
import app.autopay.listeners.AddMovementChangeObserver
import app.autopay.listeners.AddMovementObserver
import app.autopay.listeners.AddNameObserver
import app.autopay.listeners.AutoPayAddLoadingFlagObserver
import app.autopay.listeners.AutoPayAddMovementObserver
import app.autopay.listeners.AutoPayAddNetworkErrorObserver
import app.autopay.listeners.AutoPayAddRefreshObserver
import app.autopay.listeners.AutoPayAddStringObserver
import app.autopay.listeners.AutoPayAddUserLookupObserver
import app.autopay.listeners.AutoPayAddUserObserver
import app.autopay.listeners.AutoPayTriggerObserver
import app.autopay.listeners.FeatureLimitsObserver
import app.autopay.listeners.HowLongObserver
import app.autopay.listeners.PostIntRunnable
import app.money.ConsumableValue
import app.money.CurrencyAmount
import network.gateway.GatewayDefaults
import java.util.Date

class AutoPayAddViewModel : UILoadingViewModel() {

    /**
     * Values emitted through errors, which merges moneyMovement changes with the current lookup's
     * data and error streams.
     */
    enum class ModelErrors {
        USER_NAME_NETWORK_ERROR, USER_NAME_INVALID_CUSTOMER, ADD_RULE_NETWORK_ERROR
    }

    lateinit var context: Context

    /**
     * Recipient of the last started lookup, used to skip repeat lookups; it is cleared when no
     * recipient is chosen, so picking the same one again starts a fresh lookup.
     */
    var lastRecipient: AutoPayRule.Recipient? = null
    /**
     * Endpoint whose data and error streams are currently sources of sendUserId and errors, kept
     * so they can be detached before the next lookup.
     */
    private var lastEndpoint: GetFindUserAccountEndpoint? = null

    val autoMoneyConnection = AutoMoneyMovementConnection()
    val limitsConnection = LimitsConnection()

    @JvmField val userName = MutableLiveData<String?>(null)
    @JvmField val moneyMovement = MutableLiveData<AutoPayRule.MoneyMovement?>(null)
    @JvmField val triggerOn = MutableLiveData<AutoPayRule.TriggerOn?>(null)
    @JvmField val amount = MutableLiveData<CurrencyAmount?>(null)
    @JvmField val howLong = MutableLiveData<AutoPayRule.HowLong?>(null)

    /**
     * Fed by the sources attached in init: each form field, the resolved user id and the amount.
     */
    @JvmField val canSubmit = MediatorLiveData<Boolean>()
    val canSubmitData: LiveData<Boolean> = canSubmit
    @JvmField val errors = MediatorLiveData<ModelErrors>()
    val errorData: LiveData<ModelErrors> = errors
    @JvmField val userNameStatus = MediatorLiveData<String>()
    val userNameStatusData: LiveData<String> = userNameStatus
    @JvmField val sendUserId = MediatorLiveData<String>()
    @JvmField val sendUserIdData: LiveData<String> = sendUserId
    @JvmField var limits = MediatorLiveData<Limits>()
    var limitsData: LiveData<Limits> = limits

    @JvmField val resultEvent = MutableLiveData<ConsumableValue<Int>>()
    val resultEventData: LiveData<ConsumableValue<Int>> = resultEvent

    @JvmField var reportingEvent: AutoPayReportingEvent? = null

    init {
        // Fetch limits
        val limitsEndpoint = ProductFeatureLimitsEndpoint()
        // Limits reach the limits mediator only through this endpoint's data stream and
        // FeatureLimitsObserver.
        limits.addSource(limitsEndpoint.data, FeatureLimitsObserver(this))
        limitsEndpoint.fetch {
            val headers = limitsConnection.buildHeaders()
            limitsConnection.fetch(
                limitsConnection.gatewayService.getProductFeatureLimits(GatewayDefaults.baseUrl, headers),
                ProductFeatureLimitsResponse::class.java
            )
        }
        // The limits request's loading flag is merged into this view model's loading state.
        mutableLoading.addSource(
            limitsEndpoint.loading,
            AutoPayAddLoadingFlagObserver(this)
        )

        // when form fields change, update canSubmit
        canSubmit.addSource(userName, AddNameObserver(this))
        canSubmit.addSource(moneyMovement, AutoPayAddMovementObserver(this))
        canSubmit.addSource(triggerOn, AutoPayTriggerObserver(this))
        canSubmit.addSource(howLong, HowLongObserver(this))
        // sendUserIdData is the same object as sendUserId, so a resolved recipient id also
        // refreshes canSubmit.
        canSubmit.addSource(sendUserIdData, AutoPayAddStringObserver(this))
        canSubmit.addSource(amount, AutoPayAddRefreshObserver(this))

        sendUserId.addSource(moneyMovement, AddMovementObserver(this))
        errors.addSource(moneyMovement, AddMovementChangeObserver(this))
    }

    // Runs the given action after a short delay.
    fun postDelayedAction(action: Int) {
        // Waits 200 ms, then runs PostIntRunnable with this view model and the action code. A
        // no-argument Handler uses the calling thread's Looper, so the caller must be on a thread
        // that has one, such as the main thread.
        Handler().postDelayed(PostIntRunnable(this, action), 200)
    }

    /**
     * Returns the date carried by whichever trigger is set, or null when none is chosen;
     * isDurationValid compares an end date against it.
     */
    fun getTriggerDate(): Date? {
        return when (val triggerOnValue = triggerOn.value) {
            is AutoPayRule.TriggerOn.ScheduledDay -> triggerOnValue.date
            is AutoPayRule.TriggerOn.OnPurchase -> triggerOnValue.date
            is AutoPayRule.TriggerOn.DirectDeposit -> triggerOnValue.date
            else -> null
        }
    }

    /**
     * Only a Spend movement whose recipient differs from lastRecipient starts a lookup. A missing
     * recipient or a non-Spend movement clears sendUserId and lastRecipient, and an unchanged
     * recipient does nothing.
     */
    fun lookUpRecipient() {
        when (val movementValue = moneyMovement.value) {
            is AutoPayRule.MoneyMovement.Spend -> {
                val recipient = movementValue.recipient
                if (recipient == null) {
                    sendUserId.value = null
                    lastRecipient = null
                } else if (recipient != lastRecipient) {
                    lastRecipient = recipient

                    val observer = AutoPayAddUserObserver(this)
                    val errorObserver = AutoPayAddUserLookupObserver(this)
                    val networkErrorObserver = AutoPayAddNetworkErrorObserver(this)

                    // Detaching the previous endpoint first stops a slower earlier lookup from
                    // writing its result or error into sendUserId or errors after the recipient
                    // has changed.
                    lastEndpoint?.let {
                        sendUserId.removeSource(it.data)
                        errors.removeSource(it.data)
                        errors.removeSource(it.error)
                    }
                    val endpoint = GetFindUserAccountEndpoint()
                    lastEndpoint = endpoint
                    // The same data stream feeds both sendUserId and errors through different
                    // observers, while the error stream feeds only errors.
                    sendUserId.addSource(endpoint.data, observer)
                    errors.addSource(endpoint.data, errorObserver)
                    errors.addSource(endpoint.error, networkErrorObserver)

                    endpoint.fetch { autoMoneyConnection.findUser(recipient.getHandleValue()) }
                }
            }
            else -> {
                sendUserId.value = null
                lastRecipient = null
            }
        }
    }

    /**
     * Returns true only when every field the chosen rule needs is set, and a name is always
     * required. Spend needs a recipient, a non-blank resolved user id and a DirectDeposit or
     * ScheduledDay trigger. Save needs a vault and any of the three triggers, where OnPurchase
     * also needs a date, a category and a valid duration. No movement fails.
     */
    fun isFormValid(): Boolean {
        if (userName.value.isNullOrBlank()) return false

        return when (val movementValue = moneyMovement.value) {
            is AutoPayRule.MoneyMovement.Spend ->
                when {
                    movementValue.recipient == null -> false
                    sendUserIdData.value.isNullOrBlank() -> false
                    else -> when (val triggerOnValue = triggerOn.value) {
                        is AutoPayRule.TriggerOn.DirectDeposit -> isDirectDepositValid(triggerOnValue)
                        is AutoPayRule.TriggerOn.ScheduledDay -> isScheduledDayValid(triggerOnValue)
                        else -> false
                    }
                }
            is AutoPayRule.MoneyMovement.Save -> {
                if (movementValue.vault == null)
                    return false

                when (val triggerOnValue = triggerOn.value) {
                    is AutoPayRule.TriggerOn.OnPurchase -> when {
                        triggerOnValue.date == null -> false
                        triggerOnValue.categories.isNullOrEmpty() -> false
                        else -> isDurationValid()
                    }
                    is AutoPayRule.TriggerOn.DirectDeposit -> isDirectDepositValid(triggerOnValue)
                    is AutoPayRule.TriggerOn.ScheduledDay -> isScheduledDayValid(triggerOnValue)
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Forever always passes. UntilDate fails when its end date is one day before the trigger date,
     * but equal dates pass. UntilAmount fails at 0 cents and passes at 1 cent. No choice fails.
     */
    fun isDurationValid(): Boolean {
        return when (val howLongValue = howLong.value) {
            is AutoPayRule.HowLong.Forever -> true
            is AutoPayRule.HowLong.UntilDate -> {
                if (howLongValue.date == null) return false
                if (howLongValue.date!!.compareTo(getTriggerDate()) < 0) return false
                true
            }
            is AutoPayRule.HowLong.UntilAmount -> !(howLongValue.amount == null || howLongValue.amount!!.toCents() <= 0)
            else -> false
        }
    }

    // checks for trigger date, either amount or dayOfMonth, and duration
    fun isDirectDepositValid(triggerOn: AutoPayRule.TriggerOn.DirectDeposit): Boolean {
        when {
            triggerOn.date == null -> return false
            // Either a fixed amount or a day of month satisfies this: an amount with a null
            // dayOfMonth passes, while both null fails.
            amount.value == null && triggerOn.dayOfMonth == null -> return false
        }

        return isDurationValid()
    }

    // checks for trigger date, amount, and schedule type
    fun isScheduledDayValid(triggerOn: AutoPayRule.TriggerOn.ScheduledDay): Boolean {
        when {
            triggerOn.date == null -> return false
            amount.value == null -> return false
        }

        // One-time schedules pass without a duration, weekly and monthly ones need a valid
        // duration, and any other schedule type fails.
        return when (triggerOn.scheduleType) {
            RecurringScheduleType.ONE_TIME -> true
            RecurringScheduleType.WEEKLY -> isDurationValid()
            RecurringScheduleType.MONTHLY -> isDurationValid()
            else -> false
        }
    }

    /**
     * Builds fresh headers on each call and suspends until the add-rule request returns its
     * decoded AddRuleResponse.
     */
    suspend fun createRule(addRuleRequest: AddRuleRequest): AddRuleResponse {
        val headers = autoMoneyConnection.buildHeaders()
        return autoMoneyConnection.fetch(
            autoMoneyConnection.gatewayService.addRule(GatewayDefaults.baseUrl, headers, addRuleRequest),
            AddRuleResponse::class.java
        )
    }
}
