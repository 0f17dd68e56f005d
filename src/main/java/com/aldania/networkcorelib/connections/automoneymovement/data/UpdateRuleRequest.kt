/*
 * Body for updateRule, whose fields are all private and nullable. startdate, maxcapamount,
 * rulepriority, fixedtransferamount and transferpercentage have no default, so each must be
 * passed, even if only as null. Amounts and the percentage are strings here, and scheduleday
 * defaults to 0.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

class UpdateRuleRequest(
                        private var rulename: String? = null,
                        private var startdate: String?,
                        private var enddate: String? = null,
                        private var maxcapamount: String?,
                        private var rulepriority: Int?,
                        private var fixedtransferamount: String?,
                        private var transferpercentage: String?,
    private var scheduleday: Int? = 0,
    private var ammruleendcondition: String? = "",
    private var rulefrequency: String? = "")
