package com.aldania.core.features.vaults.data

import com.aldania.networkcorelib.connections.multivault.data.VaultRuleFrequency
import com.aldania.networkcorelib.connections.multivault.data.VaultStatus
import java.io.Serializable

/**
 * Serializable holder for a goal, its vault and the rule's schedule and transfer values. Every
 * field is nullable and starts null, so readers must handle unset values.
 */
class GoalWithVaultData : Serializable {
    var vaultId: String? = null
    var goalDateRequest: String? = null
    var ruleId: String? = null
    var vaultName: String? = null
    var targetAmount: String? = null
    var endDate: String? = null

    var maxcapamount: String? = null
    var onFrequency: String? = null
    var onFrequencyValue: Int? = null
    var everyFrequency: String? = null
    var everyFrequencyValue: Int? = null
    var startdate: String? = null
    var ruleFrequencyRequest: String? = null
    var utilFrequencyRequest: String? = null
    var scheduleDay: Int? = null
    var utilFrequency: String? = null
    var rulepriority: Int? = null
    var transferpercentage: String? = null
    var transferAmount: String? = null

    // The goal wizard's screens and bindings name these values differently; each name below is
    // the same value as the field it reads and writes.
    /** The vault name, which the goal form keeps in its startDateText. */
    var startDate: String?
        get() = vaultName
        set(value) { vaultName = value }
    var totalGoalAmount: String?
        get() = targetAmount
        set(value) { targetAmount = value }
    val goalAmount: String? get() = targetAmount
    /** The goal date as shown (M/d/yy, or the placeholder text while none is chosen). */
    val goalDate: String? get() = endDate
    /** The goal date as sent to the gateway. */
    var endDateTime: String?
        get() = goalDateRequest
        set(value) { goalDateRequest = value }
    var amountPerPeriod: String?
        get() = transferAmount
        set(value) { transferAmount = value }
    /** The schedule as text, such as "Every Monday". */
    var frequencyDescription: String?
        get() = onFrequency
        set(value) { onFrequency = value }
    val transferFrequency: String? get() = onFrequency
    val firstTransferDate: String? get() = startdate
    var ruleCondition: String?
        get() = utilFrequencyRequest
        set(value) { utilFrequencyRequest = value }
    var frequencyRequestType: String?
        get() = ruleFrequencyRequest
        set(value) { ruleFrequencyRequest = value }
    var repeatDay: Int?
        get() = scheduleDay
        set(value) { scheduleDay = value }
    /** Title of the chosen frequency, title of the end condition, and the index of the frequency. */
    var goalName: String? = null
    var monthlyDay: String? = null
    var frequencyIndex: Int? = null
    /** The edited rule's amount, frequency and status as the gateway sent them. */
    var ruleAmount: String? = null
    var ruleFrequencyValue: VaultRuleFrequency? = null
    var ruleStatus: VaultStatus? = null
}
