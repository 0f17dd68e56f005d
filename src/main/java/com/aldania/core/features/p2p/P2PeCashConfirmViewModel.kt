/*
 * Drives the confirm step of an eCash peer-to-peer send: each public method hands a gateway call
 * to startRequest, along with the LiveData that tracks it and handlers that copy the result into a
 * public response field. The barcode and peer-payment handlers also report SUCCESS or FAILED
 * through the shared confirmReportingEvent. Callers observe a LiveData field and then read the
 * matching response field. Nothing here orders the calls, so the UI decides when each one runs.
 */
package com.aldania.core.features.p2p

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.features.p2p.send.P2PConfirmReportingEvent
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse
import com.aldania.networkcorelib.connections.ecash.EcashConnection
import com.aldania.networkcorelib.connections.ecash.data.BarcodeRequest
import com.aldania.networkcorelib.connections.ecash.data.BarcodesResponse
import com.aldania.networkcorelib.connections.p2p.P2PConnection
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentRequest
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentResponse
import com.aldania.networkcorelib.connections.transfers.TransfersConnection
import com.aldania.networkcorelib.connections.transfers.data.TransferFeeResponse
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

/**
 * Each connection defaults to a fresh instance, so callers or tests can pass their own. The fee
 * call is the exception and builds its own TransfersConnection.
 */
class P2PeCashConfirmViewModel(
    private val eCashConnection: EcashConnection = EcashConnection(),
    private val p2pConnection: P2PConnection = P2PConnection(),
    private val autoMoneyMovementConnection: AutoMoneyMovementConnection = AutoMoneyMovementConnection()
) : NetworkCallViewModel() {
    @JvmField var peerPaymentResponse: PeerPaymentResponse? = null
    @JvmField var barcodesResponse: BarcodesResponse? = null
    @JvmField var findUserResponse: FindUserResponse? = null
    @JvmField var transferFeeResponse: TransferFeeResponse? = null
    /**
     * Filled by the fee call's failure handler with the raw ApiResponse, while transferFeeResponse
     * holds the typed success body.
     */
    @JvmField var transferFeeResponseAlt: ApiResponse? = null

    // observables
    @JvmField val barcodeResultLiveData = MutableLiveData<ResultStatus>()
    @JvmField val userAccountLiveData = MutableLiveData<ResultStatus>()
    @JvmField val peerPaymentResultLiveData = MutableLiveData<ResultStatus>()
    /**
     * Shared by getBarcodeServer and sendPeerPayment, so one send flow records results from both
     * calls under the TransferMoney report name.
     */
    @JvmField val confirmReportingEvent = P2PConfirmReportingEvent(Report.Name("TransferMoney"))
    @JvmField val transferFeeLiveData = MutableLiveData<ResultStatus>()

    fun assessTransferFee(request: MultiVaultTransferRequest) {
        startRequest(transferFeeLiveData, {
            // A new connection is built on each call instead of using a constructor parameter.
            val transfersConnection = TransfersConnection()
            transfersConnection.fetch(transfersConnection.gatewayService.assessTransferFee(GatewayDefaults.countryCode, request, transfersConnection.buildHeaders()), TransferFeeResponse::class.java)
        }, {
            transferFeeResponse = it
        }, {
            transferFeeResponseAlt = it
        })
    }

    fun getBarcodeServer(barcodeRequest: BarcodeRequest) {
        startRequest(barcodeResultLiveData, {
            eCashConnection.fetch(eCashConnection.gatewayService.createEcashBarcode(GatewayDefaults.countryCode, barcodeRequest, eCashConnection.buildHeaders()), BarcodesResponse::class.java)
        }, {
            // Both handlers store into barcodesResponse, so after either outcome it holds the
            // latest reply. Only the reported result tells success from failure.
            barcodesResponse = it
            confirmReportingEvent.onResult(Report.Property.API.Result.SUCCESS)
        }, {
            barcodesResponse = it
            confirmReportingEvent.onResult(Report.Property.API.Result.FAILED)
        })
    }

    fun getUserAccountInfoServer(userId: String) {
        startRequest(userAccountLiveData, {
            // No failure handler is passed, so on failure this method leaves findUserResponse as
            // it was.
            autoMoneyMovementConnection.findUser(userId)
        }, {
            findUserResponse = it
        })
    }

    /**
     * SUCCESS is reported once the response arrives successfully. The error path reports FAILED.
     */
    fun sendPeerPayment(request: PeerPaymentRequest) {
        // The success handler only reports to analytics. peerPaymentResponse is written only by
        // the onFailed handler.
        startRequest(peerPaymentResultLiveData, {
            p2pConnection.fetch(p2pConnection.gatewayService.sendPeerPayment(GatewayDefaults.countryCode, request, p2pConnection.buildHeaders()), PeerPaymentResponse::class.java)
        }, {
            // dispatch send to analytics
            confirmReportingEvent.onResult(Report.Property.API.Result.SUCCESS)
        }, onFailed = {
            // dispatch send to analytics
            confirmReportingEvent.onResult(Report.Property.API.Result.FAILED)
            peerPaymentResponse = it
        })
    }
}
