/*
 * Turns a Vault into display strings and flags for data binding, loads the vault's transactions
 * one page at a time, and switches the vault's rule between active and paused. bindVault is the
 * entry point. It posts the balance, the goal progress and expiry, and the rule's status,
 * frequency and end text. It then either re-posts the cached transaction list or starts a
 * first-page load. getVaultTransaction and updateRule run through startRequest, reporting on
 * requestState and updateState. Most values are set with postValue, so readers on the main thread
 * see them only after the posted update runs.
 */
package com.aldania.core.features.vaults.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.account.data.GetTransactionsResponse
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateVaultRuleRequest
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultRuleEndCondition
import com.aldania.networkcorelib.connections.multivault.data.VaultRuleFrequency
import com.aldania.networkcorelib.connections.multivault.data.VaultRules
import com.aldania.networkcorelib.connections.multivault.data.VaultStatus
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import app.core.AmountFormatter
import app.money.CurrencyAmount
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds LiveData fields that bindVault fills from a single vault. Paging and rule-update results
 * are reported through the same fields.
 */
class VaultDetailViewModel : NetworkCallViewModel() {
    @JvmField val balance = MutableLiveData("")
    @JvmField val name = MutableLiveData("")  //name of the vault
    @JvmField val isGoal = MutableLiveData(false)
    @JvmField val isGoalReached = MutableLiveData(false)
    @JvmField val progressPercent = MutableLiveData(0)
    @JvmField val progressText = MutableLiveData("0%")
    @JvmField val goalAmount = MutableLiveData("")
    @JvmField val dateText = MutableLiveData("")
    @JvmField val isGoalExpired = MutableLiveData(false)
    @JvmField val hasRules = MutableLiveData(false)
    @JvmField val statusText = MutableLiveData("Active")   //display status of the rule
    @JvmField val isRuleActive = MutableLiveData(false)
    /**
     * bindVault sets this to whether it moved the switch to a new value, and a failed updateRule
     * sets it to true.
     */
    @JvmField var statusChanged = false
    /**
     * Despite its name, this receives the rule's formatted fixed transfer amount, posted in
     * bindVault.
     */
    @JvmField val ruleStartDate = MutableLiveData("")
    @JvmField val frequencyText = MutableLiveData("")
    @JvmField val endConditionText = MutableLiveData("")
    val requestState = MutableLiveData<ResultStatus>()
    @JvmField val transactions = MutableLiveData<List<Transaction>>()
    @JvmField val isLoading = MutableLiveData(false)
    val updateState = MutableLiveData<ResultStatus>()
    /**
     * Size of the most recent page, recorded before it is appended to the list.
     */
    var lastPageSize = 0
    /**
     * True from the start of a transaction request until its success or failure callback runs.
     */
    var isLoadingTransactions = false

    /**
     * get transactions of the vault
     * @param endDate
     * @param isRequestMore : distingguish is user want to load more for infinite list
     * @param isFromApi : distingguish is user want to refresh transaction list
     * @param vault : current data vault
     */
    fun getVaultTransaction(
        endDate: String,
        isRequestMore: Boolean,
        isFromApi: Boolean,
        vault: Vault?
    ) {
        isLoadingTransactions = true
        // Only a first, non-refresh load shows the loading indicator. Paging and API refreshes run
        // silently.
        val progressType = if (isRequestMore || isFromApi) ProgressType.NONE else ProgressType.SHOW_LOADING
        startRequest(requestState, {
            val connection = VaultsConnection()
            // A null vault sends an empty vault id rather than skipping the request.
            val vaultId = vault?.vaultId ?: ""
            /*examplePageSize - number of transactions loaded in one page */
            val examplePageSize = 10
            connection.fetch(
                connection.gatewayService.searchTransactionsByPurse(
                    GatewayDefaults.countryCode,
                    vaultId,
                    endDate,
                    examplePageSize,
                    connection.buildHeaders()
                ),
                GetTransactionsResponse::class.java
            )
        }, { getTransactionsResponse ->
            isLoadingTransactions = false
            // A fresh list is built each time, so observers receive a new instance rather than a
            // mutated old one.
            val list: MutableList<Transaction> = ArrayList()
            //To handle previous vault transaction
            if (isRequestMore) {
                // When paging, the new page is appended after the items already shown. This reads
                // the current value, which may not yet include a page still waiting in postValue.
                val previousList = transactions.value
                list.addAll(previousList ?: ArrayList())
            }
            lastPageSize = getTransactionsResponse.getTransactions().size
            list.addAll(getTransactionsResponse.getTransactions())
            transactions.postValue(list)
            isLoading.postValue(false)
        }, {
            // On failure the existing list is left as it is, and only the loading flags are
            // cleared.
            isLoadingTransactions = false
            isLoading.postValue(false)
        },progressType)
    }

    //delay 2s and refresh transaction
    fun refreshTransactionWithDelay(vault: Vault?) {
        viewModelScope.launch {
            // Waits 2000 ms, then reloads the first page without a loading indicator. The
            // coroutine is cancelled if the ViewModel is cleared during the wait.
            delay(2000L)
            getVaultTransaction("", isRequestMore = false, isFromApi = true, vault)
        }
    }

    //update status of the vault rule and set value
    fun updateRule(rule: VaultRules?, isActive: Boolean) {
        startRequest(updateState, {
            val connection = AutoMoneyMovementConnection()
            // A null rule sends an empty rule id. The status string is "active" or "paused"
            // according to the requested switch state.
            val updateRuleRequest = UpdateVaultRuleRequest(
                rule?.ruleId ?: "",
                if (isActive) "active" else "paused"
            )
            connection.fetch(
                connection.gatewayService.updateAutoMoneyMovementStatus(
                    GatewayDefaults.countryCode,
                    connection.buildHeaders(),
                    updateRuleRequest
                ),
                ApiResponse::class.java
            )
        }, {
            // On success the passed rule object is changed in place, so a later bindVault with the
            // same vault shows the new status.
            if (isActive) {
                //change status of vault rule to active if update is successful from api
                statusText.postValue("Active")
                rule?.ruleStatus = VaultStatus.VAULT_RULES_ACTIVE
            } else {
                //change status of vault rule to inactive if update is successful from api
                statusText.postValue("Paused")
                rule?.ruleStatus = VaultStatus.VAULT_RULES_INACTIVE
            }
        }, {
            //restore the previous switch state when the update fails
            statusChanged = true
            // Posts the opposite of the requested state, so the switch returns to where it was
            // before the user toggled it.
            isRuleActive.postValue(!isActive)
        }, ProgressType.SHOW_LOADING)
    }

    /**
     * Does nothing for a null vault. Otherwise it posts every display field. It finishes by
     * re-posting the cached transactions if the last transaction request succeeded, or by loading
     * the first page with a loading indicator.
     */
    fun bindVault(vault: Vault?) {
        if (vault != null) {
            //provide balance and name of vault through data binding
            balance.postValue(AmountFormatter.formatCurrency(vault.vaultBalance))
            name.postValue(vault.vaultName)
            // Goal fields are filled only for goal vaults that have a goal amount. Other vaults
            // keep whatever goal values were posted before.
            val goal = vault.purseSubtype == VaultType.VAULT_GOAL
            isGoal.postValue(goal)
            if (goal && !vault.goalAmount.isNullOrEmpty()) {
                //provide progress of goal through data binding
                isGoalReached.postValue(CurrencyAmount(vault.vaultBalance) >= CurrencyAmount(vault.goalAmount))
                // Balance over goal, times 100. For example, 250 of 1000 gives 25.0, then 25 and
                // "25%". toInt truncates, so 33.9 becomes 33. There is no cap, so 1500 of 1000
                // gives 150.
                val percent = CurrencyAmount(vault.vaultBalance).toFloat() / CurrencyAmount(vault.goalAmount).toFloat() * 100
                val p = percent.toInt()
                progressPercent.postValue(p)
                progressText.postValue("$p%")
                goalAmount.postValue(AmountFormatter.formatCurrency(vault.goalAmount))
                val format = "MMMM d, yyyy"
                // The goal date is read as year-month-day, a literal T, then time, and shown as
                // full month name, day and year.
                val date = vault.goalDate ?: ""
                //converting String to date
                val dateFormat = SimpleDateFormat(format, Locale.US)
                var convertedDate = ""
                try{
                    val inputFormat = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.US
                    )
                    val parsedDate = inputFormat.parse(date)
                    convertedDate = dateFormat.format(parsedDate)
                } catch (e: Exception){
                }
                // If the goal date is missing or does not parse, an empty date text is posted.
                dateText.postValue(convertedDate)
                //check if goal has expired
                var isExpired = false
                run {
                    if (vault.purseSubtype == VaultType.VAULT_GOAL) {
                        val inputDateFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.US
                        )
                        var actualDate: Date?
                        try{
                            // An unparseable or missing goal date counts as not expired.
                            actualDate = inputDateFormat.parse(vault.goalDate ?: "")
                        }catch (e:Exception){
                            isExpired = false
                            return@run
                        }
                        //set to the start of the day before the current date for comparison
                        val before = Calendar.getInstance()
                        // The calendar is moved to midnight at the start of yesterday. A goal
                        // dated yesterday at midnight is therefore not expired, but one dated two
                        // days ago is.
                        before.set(Calendar.HOUR_OF_DAY, 0)
                        before.set(Calendar.MINUTE, 0)
                        before.set(Calendar.SECOND, 0)
                        before.set(Calendar.MILLISECOND, 0)
                        try{
                            before.add(Calendar.DATE, -1)
                        } catch (e: Exception) {
                            isExpired = false
                            return@run
                        }
                        isExpired = try {
                            // A goal is expired only if its date has passed and the balance is
                            // still below the goal amount. A reached goal is never marked expired.
                            actualDate?.before(before.time) == true &&
                                    CurrencyAmount(vault.vaultBalance) < CurrencyAmount(vault.goalAmount)
                        } catch (e: Exception) {
                            false
                        }
                    }
                }
                isGoalExpired.postValue(isExpired)
            }
            //status of goal set or save rule
            //check if vault rule exist
            val currentRule = vault.currentRule
            // Any rule that is present, including a paused one, has its details updated below.
            val exist = (currentRule != null)
            // Rule fields below are filled only when a rule exists. Without one, they keep their
            // earlier values.
            hasRules.postValue(exist)
            if (exist && currentRule != null) {
                //if rule exist provide status information through data binding
                val status = when (currentRule.ruleStatus) {
                    VaultStatus.VAULT_RULES_ACTIVE -> "Active"
                    VaultStatus.VAULT_RULES_INACTIVE -> "Paused"
                    VaultStatus.VAULT_RULES_COMPLETED -> "Completed"
                    null -> "Paused"
                    else -> "Active"
                }
                statusText.postValue(status)
                //a completed rule keeps the current switch state
                if (status != "Completed") {
                    //remember whether the switch state changes
                    val isActive = status == "Active"
                    // This compares against the value before this post. statusChanged is therefore
                    // true only when the switch actually moves.
                    statusChanged = isRuleActive.value != isActive
                    isRuleActive.postValue(isActive)
                }
                val amount = AmountFormatter.formatCurrency(currentRule.fixedTransferAmount)
                ruleStartDate.postValue(amount)
                // A missing schedule day becomes 0, which fails every day check below and gives an
                // empty day name.
                val day = currentRule.scheduleDay ?: 0
                val freq: String = when (currentRule.ruleFrequency) {
                    VaultRuleFrequency.VAULT_RULES_FREQUENCY_WEEKLY -> {
                        //get day of the rule
                        val context: Application? = GDApplication.instance
                        val weekDay = context?.resources?.getStringArray(R.array.vaults_frequency_week_title)
                        // Days 1 to 7 are used directly as indexes into the week-name array, so
                        // entry 0 is never read here.
                        val day = if(day in 1..7 && (weekDay != null)) weekDay[day] ?: "" else ""
                        "$day every week"
                    }
                    VaultRuleFrequency.VAULT_RULES_FREQUENCY_TWO_WEEKLY -> {
                        //get day of the rule
                        val context: Application? = GDApplication.instance
                        val weekDay =
                            context?.resources?.getStringArray(R.array.vaults_frequency_week_title)
                        // Same lookup as the weekly case, with a different trailing phrase.
                        val day = if(day in 1..7 && (weekDay != null)) weekDay[day] ?: "" else ""
                        "$day every 2 weeks"
                    }
                    VaultRuleFrequency.VAULT_RULE_FREQUENCY_MONTH -> {
                        val firstText: String?
                        val context: Application? = GDApplication.instance
                        // Day 31 shows the "last day" text instead of a numbered day.
                        if (day == 31) {
                            context?.getString(R.string.vault_goal_the_last_day_on_lower) ?: ""
                        } else {
                            val monthDay =
                                context?.resources?.getStringArray(R.array.vaults_frequency_month_title)
                            // Days whose last digit is 1 to 3, other than 11 to 13, take the suffix
                            // at that digit. Every other day uses entry 4. For example, day 22 gives
                            // "the 22" followed by entry 2 and "of every month".
                            val lastDigit = if (day in 11..13) 4 else day % 10
                            // For example, day 3 takes entry 3, day 12 takes entry 4 through the
                            // 11-to-13 rule, and day 20 takes entry 4 because its last digit is 0.
                            if (lastDigit in 1..3) {
                                if (monthDay != null) {
                                    firstText = monthDay[lastDigit]
                                }
                                else{
                                    firstText = null
                                }
                            } else {
                                if (monthDay != null) {
                                    firstText = monthDay[4]
                                } else {
                                    firstText = null
                                }
                            }

                            "the $day$firstText of every month"
                        }
                    }
                    else -> ""
                }
                // Frequencies other than weekly, two-weekly and monthly post an empty string.
                frequencyText.postValue(freq)

                val context: Application? = GDApplication.instance
                //converting date string to date and storing the formatted date to endDateText
                val endCondition = currentRule.ruleEndCondition
                val endDateText = when (endCondition) {
                    // A specific end date arrives as month/day/year and is reformatted to full
                    // month name, day and year. A missing or unparseable date gives an empty
                    // string.
                    VaultRuleEndCondition.VAULT_RULE_END_SPECIFIC -> {
                        val datePattern = "MMMM d, yyyy"
                        val dateString = currentRule.endDate ?: ""
                        /*end date comes as mm/dd/yyyy*/
                        var mformattedDate = ""
                        try {
                            val inputDateFormat = SimpleDateFormat(
                                "MM/dd/yyyy",
                                Locale.US
                            )
                            val date = inputDateFormat.parse(dateString)
                            val desiredDateFormat = SimpleDateFormat(
                                datePattern,
                                Locale.US
                            )
                            mformattedDate = desiredDateFormat.format(date)
                        } catch (e: Exception) {
                        }
                        mformattedDate
                    }
                    // "Wait" and "reach goal" end conditions use fixed resource strings. They are
                    // empty if no application instance is available.
                    VaultRuleEndCondition.VAULT_RULE_END_WAIT -> context?.getString(R.string.vault_detail_end_wait) ?: ""
                    VaultRuleEndCondition.VAULT_RULE_END_REACH_GOAL -> context?.getString(R.string.vault_detail_end_reach) ?: ""
                    else -> ""
                }
                // Any other end condition, including null, posts an empty end text.
                endConditionText.postValue(endDateText)
            }
            //get transaction of given vault
            if (requestState.value == ResultStatus.Success) transactions.postValue(transactions.value) else getVaultTransaction(
                "",
                isRequestMore = false,
                isFromApi = false,
                vault
            )
        }
    }
}
