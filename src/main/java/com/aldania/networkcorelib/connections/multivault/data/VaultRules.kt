/*
 * Carries one automatic transfer rule of a vault as parsed from the gateway, with private
 * lowercase fields and read-only camelCase getters for some of them. Amounts, percentages and
 * dates stay Strings, so callers must parse them.
 */
package com.aldania.networkcorelib.connections.multivault.data

import java.io.Serializable

class VaultRules : Serializable {
    /**
     * Fields without a matching getter below, such as accountid, note or contactname, cannot be
     * read from outside this class.
     */
    private var accountid:String? = null
    private var maxcapamount:String? = null
    private var scheduleday:Int? = null
    private var rulestatus: VaultStatus? = null
    private var fixedtransferamount:String? = null
    private var targetaccountid:String? = null
    private var rulefrequency: VaultRuleFrequency? = null
    private var rulepriority:Int? = null
    private var enrollmentdate:String? = null
    private var isrounduptransfer:Boolean? = null
    private var ruleid:String? = null
    private var ruletype:String? = null
    private var startdate:String? = null
    private var enddate:String? = null
    private var targetpurseid:String? = null
    private var transferpercentage:String? = null
    private var ammruleendcondition: VaultRuleEndCondition? = null
    private var qualifyamount:String? = null
    private var ammrulename:String? = null
    private var targethandle:String? = null
    private var handletype:String? = null
    private var contactname:String? = null
    private var lastmodifieddate:String? = null
    private var note:String? = null

    val ruleId get() = ruleid

    val startDate get() = startdate

    val endDate get() = enddate

    val ruleEndCondition get() = ammruleendcondition


    val ruleFrequency get() = rulefrequency

    val scheduleDay get() = scheduleday

    val rulePriority get() = rulepriority

    val fixedTransferAmount get() = fixedtransferamount

    val transferPercentage get() = transferpercentage

    val maxCapAmount get() = maxcapamount

    /**
     * ruleStatus is the only writable property; changing it also changes which rule
     * Vault.currentRule picks, because that getter skips VAULT_RULES_INACTIVE.
     */
    var ruleStatus: VaultStatus? get() = rulestatus; set(ruleStatus) { rulestatus = ruleStatus }
}
