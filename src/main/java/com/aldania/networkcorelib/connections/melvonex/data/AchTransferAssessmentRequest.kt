/*
 * Names the bank account and transfer type to assess, both optional.
 */
package com.aldania.networkcorelib.connections.melvonex.data

data class AchTransferAssessmentRequest(
    val bankaccountreferenceid: String? = null,
    val transfertype: String? = null)
