/*
 * Turns one Vault into display text for a landing list item. bindVault sets the balance, type
 * label, name and subtitle. A goal vault shows its reformatted end date, and a general vault shows
 * its first rule as a monthly, weekly or two-weekly sentence, with getWeekTitle supplying the
 * weekday name. isGoalReached is separate and only compares amounts. bindVault uses setValue, so
 * it must run on the main thread.
 */
package com.aldania.core.features.vaults.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.aldania.amazon.flex.R
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultRuleFrequency
import com.aldania.networkcorelib.connections.multivault.data.VaultType

import app.core.AmountFormatter
import app.money.CurrencyAmount

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VaultsLandingItemViewModel : ViewModel() {
    @JvmField
    val balance = MutableLiveData("")
    @JvmField
    val typeLabel = MutableLiveData("")
    @JvmField
    val vaultName = MutableLiveData("")
    @JvmField
    val subtitle = MutableLiveData("")
    @JvmField
    val isChecked = MutableLiveData(false)
    @JvmField
    val note = MutableLiveData("")
    @JvmField
    val rulesText = MutableLiveData("")
    @JvmField
    val isEnabled = MutableLiveData(false)
    @JvmField
    val progress = MutableLiveData(0)
    @JvmField
    val count = MutableLiveData(0)

    /**
     * Compares the two as CurrencyAmount values and counts any compareTo result of 0 or more as
     * reached, so a balance exactly equal to the goal returns true.
     */
    fun isGoalReached(vault: Vault): Boolean {
        val goalBalance = CurrencyAmount(vault.goalAmount)
        val balance = CurrencyAmount(vault.vaultBalance)
        return balance.compareTo(goalBalance) > -1
    }

    fun bindVault(vault: Vault, context: Context) {
        balance.setValue(AmountFormatter.formatCurrency(vault.vaultBalance))
        // Subtypes other than general and goal get an empty label, which also replaces a label
        // left from an earlier bind.
        typeLabel.setValue(
            when (vault.purseSubtype) {
                VaultType.VAULT_GENERAL -> context.getString(R.string.vault_general_type)
                VaultType.VAULT_GOAL -> context.getString(R.string.vault_goal_type)
                else -> ""
            }
        )
        vaultName.setValue(vault.vaultName)
        // Stays empty unless a branch below fills it, so a vault with no subtitle case still
        // overwrites the previous subtitle at the end.
        var result = ""
        // if vault is Goal type, show goal end date
        if (vault.purseSubtype === VaultType.VAULT_GOAL && !vault.goalDate.isNullOrEmpty()) {
            var dateStr = ""
            val format1 = SimpleDateFormat("MMMM d, yyyy", Locale.US)
            // Parses the stored timestamp pattern and rewrites it as month name, day and year in
            // US English; any parse error is swallowed and leaves dateStr empty.
            try {
                val inputDateStr = vault.goalDate ?: ""
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val date: Date = format.parse(inputDateStr)
                dateStr = format1.format(date)
            } catch (e: Exception) {
            }
            // A goal vault whose date can't be parsed gets a blank subtitle, and the early return
            // skips the final setValue.
            if (dateStr.isEmpty()) {
                subtitle.setValue("")
                return
            }
            result = context.getString(R.string.vaults_goal_end_date_title, dateStr)
            subtitle.setValue(result)
            return
        }
        // if vault is general type and has rules, show the first rule
        if (vault.purseSubtype === VaultType.VAULT_GENERAL && !vault.rules.isNullOrEmpty()) {
            // Only the first rule is shown, and a scheduleDay of 0 produces no text.
            val simpleVaultRules = vault.rules?.get(0)
            if (simpleVaultRules != null && simpleVaultRules.scheduleDay != 0) {
                val frequency = simpleVaultRules.ruleFrequency
                if (frequency != null) {
                    when (frequency) {
                        // Day 31 becomes the last-day sentence instead of a numbered day, and a
                        // missing amount there is formatted as 0.00.
                        VaultRuleFrequency.VAULT_RULE_FREQUENCY_MONTH -> if (simpleVaultRules.scheduleDay != 31) {
                            result = context.getString(
                                R.string.vaults_rule_monthly_title,
                                AmountFormatter.formatCurrency(simpleVaultRules.fixedTransferAmount),
                                simpleVaultRules.scheduleDay.toString(),
                                (simpleVaultRules.scheduleDay ?: 0).let { scheduleDay ->
                                    val weekStringArray =
                                        context.resources.getStringArray(R.array.vaults_frequency_month_title)
                                    // Days whose last digit is 1 to 3, other than 11 to 13, index
                                    // the array at that digit, and any other day, such as 15, uses
                                    // index 4, so the array needs at least five entries.
                                    val lastDigit = if (scheduleDay in 11..13) 4 else scheduleDay % 10
                                    if (1 <= lastDigit && lastDigit < 4) {
                                        weekStringArray[lastDigit]
                                    } else {
                                        weekStringArray[4]
                                    }
                                }
                            )
                        } else {
                            result = context.getString(
                                R.string.vault_goal_transfer_the_last_day,
                                AmountFormatter.formatCurrency(simpleVaultRules.fixedTransferAmount ?: "0.00")
                            )
                        }
                        // Weekly and two-weekly rules take the weekday from getWeekTitle; any
                        // frequency not listed here leaves result empty.
                        VaultRuleFrequency.VAULT_RULES_FREQUENCY_WEEKLY -> result = context.getString(
                            R.string.vaults_rule_weekly_title,
                            AmountFormatter.formatCurrency(simpleVaultRules.fixedTransferAmount),
                            getWeekTitle(simpleVaultRules.scheduleDay ?: 0, context)
                        )
                        VaultRuleFrequency.VAULT_RULES_FREQUENCY_TWO_WEEKLY -> result = context.getString(
                            R.string.vaults_rule_two_weekly_title,
                            AmountFormatter.formatCurrency(simpleVaultRules.fixedTransferAmount),
                            getWeekTitle(simpleVaultRules.scheduleDay ?: 0, context)
                        )
                    }
                }
            }
        }
        // Reached by general vaults and by goal vaults without a date; if no rule text was built,
        // the subtitle is set to empty.
        subtitle.setValue(result)
    }

    /**
     * Indexes the weekday array directly by day number, so day 3 reads entry 3 and the array needs
     * at least eight entries; any day outside 1 to 7 returns an empty string.
     */
    fun getWeekTitle(date: Int, context: Context): String {
        if (1 <= date && date < 8) {
            val weekStringArray = context.resources.getStringArray(R.array.vaults_frequency_week_title)
            return weekStringArray[date]
        }
        return ""
    }
}
