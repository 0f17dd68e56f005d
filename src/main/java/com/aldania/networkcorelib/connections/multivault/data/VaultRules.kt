package com.aldania.networkcorelib.connections.multivault.data

import java.io.Serializable

/**
 * Every field is nullable, and rulestatus is the only one with a setter.
 */
class VaultRules : Serializable {
    private var accountid:String? = null
    /**
     * Amounts and transferpercentage are Strings, so parse them before doing arithmetic.
     */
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

    fun getRuleId() = ruleid

    fun getStartDate() = startdate

    fun getEndDate() = enddate

    fun getRuleEndCondition() = ammruleendcondition

    fun getRuleStatus() = rulestatus

    fun getRuleFrequency() = rulefrequency

    fun getScheduleDay() = scheduleday

    fun getRulePriority() = rulepriority

    fun getFixedTransferAmount() = fixedtransferamount

    fun getTransferPercentage() = transferpercentage

    fun getMaxCapAmount() = maxcapamount

    /**
     * Changing the status here changes which rule Vault.getCurrentRule returns.
     */
    fun setRuleStatus(ruleStatus: VaultStatus?) { rulestatus = ruleStatus }
}
