/*
 * Backs the transfer confirm screen: LiveData fields carry text and status to observers, one
 * method sends a confirm request and another reformats dates. The confirm-or-cancel handlers store
 * their response in confirmResponse.
 */
package com.aldania.core.features.mrdc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.mrdc.MRDCConfirmRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import com.aldania.networkcorelib.connections.mrdc.com.aldania.networkcorelib.connections.mrdc.MRDCConnection
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import java.text.SimpleDateFormat
import java.util.Locale

class MRDCConfirmViewModel : NetworkCallViewModel() {

    /**
     * Created on first use, then reused for every later request from this view model.
     */
    private val connection = lazy {
        MRDCConnection()
    }

    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val referenceNumber = MutableLiveData<String>()
    @JvmField val statusText = MutableLiveData<String>()
    @JvmField val titleText = MutableLiveData<String>()
    @JvmField val transferDate = MutableLiveData<String>()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val confirmStatus = MutableLiveData<ResultStatus>()
    @JvmField val cancelStatus = MutableLiveData<ResultStatus>()
    @JvmField var confirmResponse: MRDCImageResponse? = null

    suspend fun updateMRDCConfirmorCancel(
        mrdcConfirmRequest: MRDCConfirmRequest,
        transferIdentifier: String
    ) = connection.value.let {
        val headers = it.buildHeaders()
        val result = it.gatewayService.confirmMrdcImage(
            GatewayDefaults.countryCode,
            transferIdentifier,
            headers,
            mrdcConfirmRequest
        )
        it.fetch(result, MRDCImageResponse::class.java)
    }

    /**
     * Parses yyyy-MM-dd text and formats it as MMM dd, yyyy with US month names; any exception,
     * such as unparseable input, yields an empty string.
     */
    fun formatDate(date: String): String =
        with(SimpleDateFormat("MMM dd, yyyy", Locale.US)) {
            try {
                format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date))
            } catch (nex: Exception) {
                ""
            }
        }
}
