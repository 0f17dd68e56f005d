package com.aldania.networkcorelib.connections.automoneymovement.data

import java.util.ArrayList

class AmmRule
{
    // These six fields are private with no accessors, so code outside this class cannot read them.
    private var isrounduptransfer: Boolean? = null
    private var enrollmentdate: String? = null
    private var lastmodifieddate: String? = null
    private var note: String? = null
    private var scheduleday: Int? = null
    private var accountid: String? = null
    var ammrulename: String? = null
    var ruleid: Int? = null
    var targetaccountid: String? = null
    var targetpurseid: String? = null
    var transferpercentage: Double? = null
    var ruletype: String? = null
    var rulefrequency: String? = null
    var startdate: String? = null
    var enddate: String? = null
    var maxcapamount: Double? = null
    var rulepriority: Int? = null
    var qualifyamount: Double? = null
    var contactname: String? = null
    var targethandle: String? = null
    var handletype: String? = null
    var category: ArrayList<Int>? = null
    // This is a Double here but a String in AddRuleRequest and UpdateRuleRequest.
    var fixedtransferamount: Double? = null
}
