package com.aldania.core.features.vaults.data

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
}
