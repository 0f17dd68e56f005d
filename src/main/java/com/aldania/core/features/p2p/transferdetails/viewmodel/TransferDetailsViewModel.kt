package com.aldania.core.features.p2p.transferdetails.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.money.ConsumableValue
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.p2p.data.MRDCTransferImageResponse
import com.aldania.networkcorelib.connections.transactions.TransactionsConnection
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

/**
 * State of the transfer details screen: the transfer shown, the rows of its detail list and the
 * results of the actions taken on it (cancel, accept, decline, note).
 */
class TransferDetailsViewModel : NetworkCallViewModel() {

    /** One row of the detail list (ModalListAdapter, item_modal_list). */
    class ModalItem(
        @JvmField val title: String? = null,
        @JvmField val content: String? = null,
        @JvmField val subtitle: String? = null,
        @JvmField val description: String? = null,
        @JvmField val actionLabel: String? = null,
        @JvmField val textColor: String? = null,
        @JvmField val dismissOnTouch: Boolean = false
    )

    @JvmField
    var transferDetail: TransferDetailModel? = null

    @JvmField
    val theme: Theme? = ThemeProvider.current.value

    @JvmField
    val showInfo = MutableLiveData(false)

    @JvmField
    val showCancelButton = MutableLiveData(false)

    /** Check deposit images (view_stub_mrdc_transaction_detial_image): front, back and their loading. */
    @JvmField
    val frontImage = MutableLiveData<Bitmap>()

    @JvmField
    val backImage = MutableLiveData<Bitmap>()

    @JvmField
    val imageLoading = MutableLiveData(false)

    @JvmField
    val imageFallbackLoading = MutableLiveData(false)

    @JvmField
    val showRetry = MutableLiveData(false)

    val detailItems = MutableLiveData<List<ModalItem>>()
    val cancelStatus = MutableLiveData<ResultStatus>()
    val refreshFlag = MutableLiveData<ConsumableValue<Boolean>>()

    fun getString(resId: Int): String = GDApplication.instance?.getString(resId) ?: ""

    fun getTransferStatus(): String? = transferDetail?.status

    /** Pending, scheduled and processing transfers show no status word. */
    fun isStatusVisible(): Boolean =
        !getTransferStatus().isNullOrEmpty() && !getTransferStatus().equals("pending", true)

    fun isProcessing(): Boolean = getTransferStatus().equals("processing", true)

    fun isScheduled(): Boolean = getTransferStatus().equals("scheduled", true)

    fun isRequest(): Boolean = transferDetail?.transferType == "TransferRequest"

    fun isRequestClosed(): Boolean = isRequest() && !getTransferStatus().equals("pending", true)

    /**
     * Takes the transfer to show; only a pending bank pull (melvoNex) can be canceled.
     */
    fun bind(detail: TransferDetailModel?) {
        transferDetail = detail
        showCancelButton.postValue(detail?.transferMethod == "melvoNex" && getTransferStatus().equals("pending", true))
        showInfo.postValue(!detail?.description.isNullOrEmpty())
        refreshFlag.postValue(ConsumableValue(true))
    }

    /** Loads a check deposit's pictures (Base64 JPEGs) into frontImage and backImage. */
    fun loadCheckImages() {
        val transferId = transferDetail?.takeIf { it.transferMethod == "mrdc" }?.reference ?: return
        startRequest(null, {
            val connection = TransactionsConnection()
            connection.fetch(
                connection.gatewayService.getMrdcTransferImages(GatewayDefaults.countryCode, transferId, connection.buildHeaders()),
                MRDCTransferImageResponse::class.java
            )
        }, { response ->
            decode(response.frontcheckimage)?.let { frontImage.postValue(it) }
            decode(response.backcheckimage)?.let { backImage.postValue(it) }
        })
    }

    private fun decode(image: String?): Bitmap? =
        image?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** Cancels the bank pull; the result arrives in cancelStatus. */
    fun cancelTransfer() {
        val transferId = transferDetail?.reference ?: transferDetail?.transaction?.transactionId ?: return
        startRequest(
            cancelStatus,
            {
                val connection = TransactionsConnection()
                connection.fetch(
                    connection.gatewayService.cancelTransfer(GatewayDefaults.countryCode, transferId, connection.buildHeaders()),
                    ApiResponse::class.java
                )
            },
            { transferDetail?.status = "canceled"; bind(transferDetail) },
            null,
            ProgressType.SHOW_PROCESSING
        )
    }
}
