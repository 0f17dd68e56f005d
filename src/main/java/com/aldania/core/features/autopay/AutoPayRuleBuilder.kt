/*
 * Converts a rule record from the network layer into the AutoPayRule the feature works with,
 * looking up ids in the vault and category lists passed in. toAutoPayRule works in a fixed order:
 * first the money movement, then the trigger and amount, then the end condition, and finally it
 * bundles them together. Each step reads only the record and the lists, so the builder keeps no
 * state between calls. The private helpers turn text dates and doubles into Date and
 * CurrencyAmount, and give null when the input is missing or unreadable.
 */
package com.aldania.core.features.autopay

import app.money.CurrencyAmount
import com.aldania.core.extension.formatPhoneNumber
import com.aldania.core.features.autopay.AutoPayRule.HowLong
import com.aldania.core.features.autopay.AutoPayRule.MoneyMovement
import com.aldania.core.features.autopay.AutoPayRule.Recipient
import com.aldania.core.features.autopay.AutoPayRule.Recipient.PhoneNumber
import com.aldania.core.features.autopay.AutoPayRule.Recipient.UserName
import com.aldania.core.features.autopay.AutoPayRule.TriggerOn
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest.HandleType
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest.RuleFrequency
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest.RuleType
import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule
import com.aldania.networkcorelib.connections.multivault.data.Vault
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Has no fields, so one instance can convert any number of records.
 */
class AutoPayRuleBuilder {

    /**
     * Fields that match no known case stay null in the result instead of failing; a rule whose
     * type is none of the three handled values gets a null trigger and a null amount.
     */
    fun toAutoPayRule(ammrule: AmmRule, allVaults: List<Vault>?, categories: List<Category>?): AutoPayRule {
        var money: MoneyMovement? = null
        val rulename: String = ammrule.ammRuleName ?: ""
        if (!ammrule.targetPurseId.isNullOrBlank()){
            money = MoneyMovement.Save(allVaults?.firstOrNull { it.vaultId == ammrule.targetPurseId})
        }
        // Checked after the vault branch, so a record with both a purse id and an account id ends
        // up as Spend, not Save.
        if (!ammrule.targetAccountId.isNullOrBlank()){
            var recipient: Recipient? = null
            // A handle type other than phone or user name leaves the recipient null, which gives
            // Spend(null).
            if (ammrule.handleType == HandleType.Phone.name) {
                // The first argument keeps the raw handle; the second is the display label, made
                // of the contact name followed by the formatted number.
                recipient = PhoneNumber(
                    ammrule.targetHandle ?: "",
                    "${ammrule.contactName} ${ammrule.targetHandle?.formatPhoneNumber()}"
                )
            }
            if (ammrule.handleType == HandleType.UserName.name) {
                recipient = UserName(ammrule.targetHandle ?: "")
            }
            money = MoneyMovement.Spend(recipient)
        }

        var trigger: TriggerOn? = null
        var amount: CurrencyAmount? = null
        if (ammrule.ruleType == RuleType.ACHIn.name) {
            trigger = TriggerOn.DirectDeposit(
                parseDate(ammrule.startDate),
                toMoneyAmount(ammrule.qualifyAmount),
                ammrule.transferPercentage?.toInt()
            )
            amount = toMoneyAmount(ammrule.fixedTransferAmount)
        }

        if (ammrule.ruleType == RuleType.DateDriven.name) {
            var ruleFrequency: RecurringScheduleType? = null
            // Both sides are lowercased, so "WEEKLY" and "weekly" both map to WEEKLY; an
            // unrecognised value leaves the frequency null.
            val ammRuleFrequency = ammrule.ruleFrequency?.lowercase(Locale.getDefault())
            if (ammRuleFrequency == RuleFrequency.OneTime.name.lowercase(Locale.getDefault())) ruleFrequency = RecurringScheduleType.ONE_TIME
            if (ammRuleFrequency == RuleFrequency.Weekly.name.lowercase(Locale.getDefault())) ruleFrequency = RecurringScheduleType.WEEKLY
            if (ammRuleFrequency == RuleFrequency.Monthly.name.lowercase(Locale.getDefault())) ruleFrequency = RecurringScheduleType.MONTHLY
            trigger = TriggerOn.ScheduledDay(parseDate(ammrule.startDate), ruleFrequency)
            amount = toMoneyAmount(ammrule.fixedTransferAmount)
        }

        // Purchase rules set no amount, so amount stays null for them.
        if (ammrule.ruleType == RuleType.Purchase.name) {
            val selectedCategories = ArrayList<Category>()
            // A missing category list falls back to the category with id 0, if the supplied list
            // has one; ids not found in the list are dropped without error.
            if (ammrule.category == null) {
                val none = categories?.firstOrNull { it.categoryId == 0 }
                if (none != null) { selectedCategories.add(none) }
            } else {
                ammrule.category?.forEach {
                    val category = categories?.firstOrNull { cat -> cat.categoryId == it.toInt() }
                    if (category != null) { selectedCategories.add(category) }
                }
            }
            trigger = TriggerOn.OnPurchase(parseDate(ammrule.startDate), selectedCategories)
        }

        val endDate: Date? = parseDate(ammrule.endDate)

        // An end date takes precedence over a cap: the cap is read only when the date is absent or
        // fails to parse. A cap of exactly 0.0 counts as no cap, so a null date with a cap of 0.0
        // yields Forever.
        val howLong: HowLong = if (endDate != null) {
            HowLong.UntilDate(endDate)
        } else {
            if (ammrule.maxCapAmount != null && ammrule.maxCapAmount != 0.0) {
                HowLong.UntilAmount(toMoneyAmount(ammrule.maxCapAmount))
            } else {
                HowLong.Forever()
            }
        }
        return AutoPayRule(
            ruleName = rulename,
            moneyMovement = money,
            triggerOn = trigger,
            amount = amount,
            howLong = howLong,
            ruleId = ammrule.ruleId?.toString() ?: "",
            frequency = ammrule.rulePriority
        )
    }

    // Rule dates come without a zone and are read as Pacific time.
    private fun parseDate(date: String?): Date?{
        // Appends a zone token so the pattern's zzz field has something to parse; any parse
        // failure is swallowed and, like a null input, yields null.
        if (date != null) {
            try {
                // Locale.US keeps parsing of the zone name independent of the device locale.
                return SimpleDateFormat("MM/dd/yyyy zzz", Locale.US).parse("$date PST")
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Passes null through, so optional amounts on the record stay absent instead of becoming zero.
     */
    private fun toMoneyAmount(value: Double?): CurrencyAmount? {
        return if (value == null) return null else CurrencyAmount(value)
    }
}
