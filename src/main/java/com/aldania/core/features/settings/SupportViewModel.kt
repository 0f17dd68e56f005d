/*
 * Holds the support screen's state and sends the share-data term acceptance. terms holds only the
 * FAQ entry until the fragment refills it. termsLiveData and shareDataLiveData carry request
 * status to the fragment's observers. startShareDataTermAgreement runs the suspend request through
 * startRequest.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.TermAcceptRequest
import com.aldania.networkcorelib.connections.account.data.Term
import com.aldania.networkcorelib.connections.account.data.TermState
import com.aldania.networkcorelib.connections.account.data.TermTag
import com.aldania.networkcorelib.connections.account.data.TermType
import com.aldania.networkcorelib.connections.account.data.Termsacceptances
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class SupportViewModel : NetworkCallViewModel() {
    /**
     * The inverse of the last isChecked sent.
     */
    @JvmField var shareDataOptedOut = false
    @JvmField var shareDataResponse: ApiResponse? = null
    var termsLiveData = MutableLiveData<ResultStatus>()
    var shareDataLiveData = MutableLiveData<ResultStatus>()
    /**
     * The FAQ entry that the fragment puts first in terms. The adapter titles it with the FAQ
     * title because FAQ is not among its listed types.
     */
    val faqTerm = Term("", null, TermType.FAQ, TermState.NONE, TermTag.NONE)
    @JvmField var terms: MutableList<Term> = mutableListOf(faqTerm)

    /**
     * The fragment sends id as the terminal type of the terms request and uses MOBILE, which is 1.
     */
    enum class TerminalType(val id: Int) {
        WEB(0),
        MOBILE(1)
    }

    /** Sends the share-data choice: shareDataLiveData gets the outcome, shareDataResponse a failed answer. */
    fun startShareDataTermAgreement(isChecked: Boolean, termsacceptances: Termsacceptances, progressType: ProgressType) {
        startRequest(shareDataLiveData, { setShareDataTermAgreement(isChecked, termsacceptances) }, null, { shareDataResponse = it }, progressType)
    }

    suspend fun setShareDataTermAgreement(isChecked: Boolean, termsacceptances: Termsacceptances): ApiResponse {
        // Set before the request runs, so it changes even when the call then fails.
        shareDataOptedOut = !isChecked
        val connection = AccountConnection()
        val headers = connection.buildHeaders()
        val request = TermAcceptRequest(arrayListOf(termsacceptances))
        return connection.fetch(
            connection.gatewayService.acceptTerms(GatewayDefaults.baseUrl, request, headers),
            ApiResponse::class.java
        )
    }
}
