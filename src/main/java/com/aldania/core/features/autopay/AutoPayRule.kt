/*
 * Holds the fields of one auto-pay rule, with sealed types for where the money goes, what triggers
 * a transfer, how long the rule runs and who receives spent money. Each subtype passes a fixed
 * type constant to its parent. Recipient and TriggerOn keep theirs as handleType and ruleType, the
 * AddRuleRequest values tied to that choice.
 */
package com.aldania.core.features.autopay

import app.money.CurrencyAmount
import com.aldania.core.extension.normalizePhoneNumber
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.multivault.data.Vault
import java.util.Date

class AutoPayRule(
    @JvmField val ruleName: String?,
    @JvmField val moneyMovement: MoneyMovement?,
    @JvmField val triggerOn: TriggerOn?,
    @JvmField val amount: CurrencyAmount?,
    @JvmField val howLong: HowLong?,
    val ruleId: String?,
    val frequency: Int?
) {

    /**
     * Every TriggerOn subtype has its own date field, so each is matched separately. A null
     * triggerOn, or a subtype whose date is unset, gives null.
     */
    fun getTriggerDate(): Date? {
        return when (triggerOn) {
            is TriggerOn.ScheduledDay -> {
                triggerOn.date
            }
            is TriggerOn.OnPurchase -> {
                triggerOn.date
            }
            is TriggerOn.DirectDeposit -> {
                triggerOn.date
            }
            else -> {
                null
            }
        }
    }

    sealed class MoneyMovement(movementType: TransferType) {
        class Save(@JvmField var vault: Vault? = null) : MoneyMovement(TransferType.SAVE)

        class Spend(@JvmField var recipient: Recipient? = null) : MoneyMovement(TransferType.SPEND)
    }
    sealed class HowLong(ruleType: HowLongType) {
        class UntilAmount(@JvmField var amount: CurrencyAmount?) : HowLong(HowLongType.UNTIL_SPECIFIED_AMOUNT_TRANSFERRED)
        class UntilDate(@JvmField var date: Date?) : HowLong(HowLongType.ENDING_ON_SPECIFIC_DATE)
        class Forever : HowLong(HowLongType.UNTIL_THE_END_OF_TIME)
    }
    sealed class Recipient(@JvmField val handleType: AddRuleRequest.HandleType) {
        class PhoneNumber(val phone: String, private val prompt: String?) : Recipient(
            AddRuleRequest.HandleType.Phone) {

            /**
             * A prompt, when present, is shown in place of the raw number, but the handle value is
             * always the normalized phone.
             */
            override fun getLabel(): String {
                return prompt?: phone
            }
            override fun getHandleValue(): String {
                return phone.normalizePhoneNumber()
            }
        }

        class UserName(inName: String) : Recipient(AddRuleRequest.HandleType.UserName) {

            val userName: String = if (inName.startsWith("@")) {
                inName.substring(1)
            } else {
                inName
            }

            override fun getLabel(): String {
                return "@${userName}"
            }

            override fun getHandleValue(): String {
                return userName
            }
        }

        abstract fun getLabel(): String

        abstract fun getHandleValue(): String
    }

    /**
     * ruleType ties each trigger to its AddRuleRequest rule type: Purchase, ACHIn or DateDriven.
     * The subtype fields are vars with null defaults, so a trigger can be created empty and filled
     * in later.
     */
    sealed class TriggerOn(whenType: WhenType, @JvmField val ruleType: AddRuleRequest.RuleType) {

        class OnPurchase(
            @JvmField var date: Date? = null,
            @JvmField var categories: List<Category>? = null,
        ) : TriggerOn(WhenType.ON_PURCHASE, AddRuleRequest.RuleType.Purchase)

        class DirectDeposit(
            @JvmField var date: Date? = null,
            @JvmField var amount: CurrencyAmount? = null,
            @JvmField var dayOfMonth: Int? = null,
        ) : TriggerOn(WhenType.ON_DIRECT_DEPOSIT, AddRuleRequest.RuleType.ACHIn)

        class ScheduledDay(
            @JvmField var date: Date? = null,
            @JvmField var scheduleType: RecurringScheduleType? = null,
        ) : TriggerOn(WhenType.ON_SCHEDULED_DAY, AddRuleRequest.RuleType.DateDriven)
    }
}
