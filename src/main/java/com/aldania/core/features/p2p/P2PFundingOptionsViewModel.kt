/*
 * Drives the P2P funding-options screen through two network calls run by the inherited
 * startRequest: loading linked debit cards and sending a request-money call. Each call has its own
 * LiveData for status and a field for its result: debitCardsResponse after a load,
 * requestMoneyFailure after a failed request. The request-money outcome is also fed into two
 * reporting events, which the screen must assign beforehand. The response event is lateinit, so it
 * has to be set before any result arrives.
 */
package com.aldania.core.features.p2p

import androidx.lifecycle.MutableLiveData
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.features.p2p.request.P2PRequestReportingEvent
import com.aldania.core.features.p2p.request.P2PRequestResponseReportingEvent
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.externalcards.ExternalCardsConnection
import com.aldania.networkcorelib.connections.externalcards.data.GetDebitCardsResponse
import com.aldania.networkcorelib.connections.p2p.P2PConnection
import com.aldania.networkcorelib.connections.p2p.data.P2PRequestMoneyRequest
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class P2PFundingOptionsViewModel: NetworkCallViewModel() {

    //******************************************
    //  Properties
    //******************************************
    private val externalCardsConnection = ExternalCardsConnection()
    private val p2pConnection = P2PConnection()

    @JvmField var debitCardsLiveData = MutableLiveData<ResultStatus>()
    @JvmField var debitCardsResponse: GetDebitCardsResponse? = null

    @JvmField var requestMoneyLiveData = MutableLiveData<ResultStatus>()
    @JvmField var requestMoneyFailure: ApiResponse? = null

    /**
     * Must be assigned before postRequestMoney finishes, because both result handlers read it, and
     * reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var p2pRequestResponseReportingEvent: P2PRequestResponseReportingEvent
    /**
     * Optional; when null, the handlers skip it and only the response event gets the result.
     */
    @JvmField var p2pRequestReportingEvent: P2PRequestReportingEvent? = null

    //******************************************
    //  Methods
    //******************************************
    fun getResourceString(id: Int) = GDApplication.instance?.getString(id) ?: ""

    // getDebitCards
    private suspend fun fetchDebitCards(accountId: String): GetDebitCardsResponse {
        return with(externalCardsConnection) {
            fetch(
                gatewayService.getExternalDebitCards(GatewayDefaults.requestParameter, accountId, buildHeaders()),
                GetDebitCardsResponse::class.java
            )
        }
    }

    /**
     * Loads the linked debit cards; debitCardsLiveData tells when debitCardsResponse is ready.
     */
    fun getDebitCards(accountId: String) {
        startRequest(debitCardsLiveData, { fetchDebitCards(accountId) }, ::onDebitCardsResponse)
    }

    private fun onDebitCardsResponse(response: GetDebitCardsResponse) {
            debitCardsResponse = response
    }

    /**
     * Passes separate success and failure handlers and asks for the processing progress style,
     * unlike getDebitCards, which gives only a result handler.
     */
    fun postRequestMoney(requestMoneyRequest: P2PRequestMoneyRequest) =
        startRequest(requestMoneyLiveData, { postRequestMoneyBody(requestMoneyRequest) },
            ::onRequestMoneySuccess, ::onRequestMoneyFailure, ProgressType.SHOW_PROCESSING)

    private suspend fun postRequestMoneyBody(requestMoneyRequest: P2PRequestMoneyRequest): ApiResponse {
        return with(p2pConnection) {
            fetch(
                gatewayService.requestPeerPayment(GatewayDefaults.requestParameter, requestMoneyRequest, buildHeaders()),
                ApiResponse::class.java
            )
        }
    }

    /**
     * The response body is not read; only the success outcome is recorded on the reporting events.
     */
    fun onRequestMoneySuccess(response: ApiResponse) {
        p2pRequestReportingEvent?.onResult(Report.Property.API.Result.SUCCESS)
        p2pRequestResponseReportingEvent.onResult(Report.Property.API.Result.SUCCESS)
    }

    fun onRequestMoneyFailure(response: ApiResponse) {
        p2pRequestReportingEvent?.onResult(Report.Property.API.Result.FAILED)
        p2pRequestResponseReportingEvent.onResult(Report.Property.API.Result.FAILED)
        // Kept for the screen to read the failed response; a later success does not clear it, so a
        // value from an earlier failure stays.
        requestMoneyFailure = response
    }
}
