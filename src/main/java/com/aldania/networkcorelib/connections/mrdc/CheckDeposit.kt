/*
 * Serializable record of one check deposit's status, substatus, dates, amount and review flags,
 * all kept as nullable strings except the status.
 */
package com.aldania.networkcorelib.connections.mrdc

import java.io.Serializable

class CheckDeposit : Serializable {
    /**
     * Typed as CheckDepositStatus so Gson maps the JSON text through that enum's SerializedName
     * values; unmatched text leaves it null.
     */
    var checkdepositstatus: CheckDepositStatus? = null

    private var checkdepositsubstatus: String? = null
    var checksubmitdate: String? = null
    var checkcanceleddate: String? = null
    var checkdeclineddate: String? = null
    var checkreturneddate: String? = null

    var transactionamount: String? = null
    var fundsavailabledate: String? = null

    private var isInstantfund: String? = null
    private var isManualreview: String? = null
    private var hasSchedulechanged: String? = null

    private var depositdate: String? = null

    private var lastchangeddatetime: String? = null
    private var rejectreason: String? = null
}
