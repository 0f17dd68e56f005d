/*
 * Serializable transfer result pairing a check deposit with its transfer identifier, status and
 * account identifier.
 */
package com.aldania.networkcorelib.connections.mrdc

import java.io.Serializable

class MRDCImageBean : Serializable {
    var checkdeposit: CheckDeposit? = null
    var transferidentifier: String? = null
    private var transferstatus: String? = null
    private var accountidentifier: String? = null
}
