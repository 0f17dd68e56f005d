/*
 * Sends the ACH transfer and external bank link requests to the gateway and returns parsed
 * response objects. Each method follows the same path: headers from buildHeaders(), an endpoint
 * call on gatewayService with GatewayDefaults.countryCode as its first argument, then fetch() with
 * the response class it should produce. The class adds no fields of its own. Headers, the service,
 * the country code and fetch() come from the base class and GatewayDefaults, so every request uses
 * whatever those hold at call time. Request objects are passed to the service as given, without
 * checks here.
 */
package com.aldania.networkcorelib.connections.melvonex

import com.aldania.networkcorelib.connections.melvonex.data.AchDeliveryDateRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchDeliveryDateResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchExternalLinkedAccountsResponse
import com.aldania.networkcorelib.connections.melvonex.data.MelvoNexEligibilityResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferResponse
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.AchOutDeleteLinkAccountRequest
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexGetLinkTokenResponse
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountRequest
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountResponse
import com.aldania.networkcorelib.connections.melvonex.data.TransferAssessmentResponse
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

/**
 * Every method builds fresh headers for each call rather than caching them, so header changes
 * apply to the next request.
 */
class MelvoNexConnection : GatewayServiceConnection() {
    /**
     * The whole request object goes to the service as one argument; amount, account and type are
     * not checked here.
     */
    suspend fun requestTransfer(achTransferRequest: AchTransferRequest): AchTransferResponse {
        val headers = buildHeaders()
        val service = gatewayService
        return fetch(service.createAchTransfer(GatewayDefaults.countryCode, achTransferRequest, headers),
            AchTransferResponse::class.java)
    }

    /**
     * Unlike the other calls, the three request fields go as separate arguments, and null fields
     * pass as null. For example, a same-day ACH-out lookup sends "1" and "1" as the delivery and
     * transfer codes.
     */
    suspend fun requestDeliveryDate(achDeliveryDateRequest: AchDeliveryDateRequest): AchDeliveryDateResponse {
        val headers = buildHeaders()
        val service = gatewayService

        return fetch(
            service.getAchDeliveryDate(
                GatewayDefaults.countryCode,
                achDeliveryDateRequest.scheduleDate,
                achDeliveryDateRequest.achDeliveryType,
                achDeliveryDateRequest.achTransferType,
                headers),
            AchDeliveryDateResponse::class.java)
    }

    /**
     * Takes no input of its own; the country code and headers alone decide the answer.
     */
    suspend fun requestPullEligibility(): MelvoNexEligibilityResponse {
        val headers = buildHeaders()
        val service = gatewayService

        return fetch(
            service.checkMelvoNexEligibility(GatewayDefaults.countryCode, headers),
            MelvoNexEligibilityResponse::class.java
        )
    }

    /**
     * The bank accounts linked to this account, with how many may be linked.
     */
    suspend fun requestLinkedAccounts(): AchExternalLinkedAccountsResponse {
        // Headers are built inline as an argument here, and the parsed object is returned as fetch
        // gives it.
        return fetch(
            gatewayService.getAchExternalLinkedAccounts(GatewayDefaults.countryCode, buildHeaders()),
            AchExternalLinkedAccountsResponse::class.java
        )
    }

    /**
     * Sends the account reference and transfer type, both of which may be null, and returns the
     * gateway's assessment of that transfer.
     */
    suspend fun requestTransferAssessment(achTransferAssessmentRequest: AchTransferAssessmentRequest): TransferAssessmentResponse {
        val headers = buildHeaders()
        val service = gatewayService

        return fetch(
            service.assessAchTransfer(GatewayDefaults.countryCode, achTransferAssessmentRequest, headers),
            TransferAssessmentResponse::class.java)
    }

    /**
     * delete linked external accounts
     * */
    suspend fun requestDeleteLinkAccount(achOutDeleteLinkAccountRequest: AchOutDeleteLinkAccountRequest): ApiResponse {
        // Deletion goes through the service's account status update call, and the result is a
        // plain ApiResponse with no typed payload.
        val headers = buildHeaders()
        val service = gatewayService

        return fetch(
            service.updateExternalBankAccountStatus(GatewayDefaults.countryCode, achOutDeleteLinkAccountRequest, headers),
            ApiResponse::class.java)
    }

    /** The token the bank-link page opens with. */
    suspend fun requestLinkToken(): MelvoNexGetLinkTokenResponse =
        fetch(gatewayService.createAchLinkToken(GatewayDefaults.countryCode, buildHeaders()),
            MelvoNexGetLinkTokenResponse::class.java)

    /** Exchanges the bank-link page's public token for the chosen accounts. */
    suspend fun requestLinkExternalAccount(request: MelvoNexLinkExternalAccountRequest): MelvoNexLinkExternalAccountResponse =
        fetch(gatewayService.linkExternalAccount(GatewayDefaults.countryCode, request, buildHeaders()),
            MelvoNexLinkExternalAccountResponse::class.java)
}
