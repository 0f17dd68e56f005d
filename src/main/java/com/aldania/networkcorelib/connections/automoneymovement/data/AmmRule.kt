/*
 * One money-movement rule as returned inside GetRulesResponse. Gson fills it by reflection, and
 * @SerializedName maps each lowercase JSON key to a camelCase property. Unlike the request
 * classes, ruleId is an Int here and fixedTransferAmount is a Double.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AmmRule
{
    // These private fields can still be filled by Gson from keys with the same names, but this
    // class exposes no accessors for them.
    private var isrounduptransfer: Boolean? = null
    private var enrollmentdate: String? = null
    private var lastmodifieddate: String? = null
    private var note: String? = null
    private var scheduleday: Int? = null
    private var accountid: String? = null
    @SerializedName("ammrulename") var ammRuleName: String? = null
    @SerializedName("ruleid") var ruleId: Int? = null
    @SerializedName("targetaccountid") var targetAccountId: String? = null
    @SerializedName("targetpurseid") var targetPurseId: String? = null
    @SerializedName("transferpercentage") var transferPercentage: Double? = null
    @SerializedName("ruletype") var ruleType: String? = null
    @SerializedName("rulefrequency") var ruleFrequency: String? = null
    @SerializedName("startdate") var startDate: String? = null
    @SerializedName("enddate") var endDate: String? = null
    @SerializedName("maxcapamount") var maxCapAmount: Double? = null
    @SerializedName("rulepriority") var rulePriority: Int? = null
    @SerializedName("qualifyamount") var qualifyAmount: Double? = null
    @SerializedName("contactname") var contactName: String? = null
    @SerializedName("targethandle") var targetHandle: String? = null
    // The JSON key read here is handletype, while AddRuleRequest sends targethandletype.
    @SerializedName("handletype") var handleType: String? = null
    // This field has no annotation, so Gson reads it from the key category, singular, whereas
    // AddRuleRequest sends categories.
    var category: ArrayList<Int>? = null
    @SerializedName("fixedtransferamount") var fixedTransferAmount: Double? = null
}
