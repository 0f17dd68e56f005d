/*
 * Holds landing screen state as LiveData (button enablement, visibility, loading, error text and
 * image URIs) and uploads the images; the submit handlers fill imageResponse and submitStatus
 * afterward.
 */
package com.aldania.core.features.mrdc.viewmodel

import android.net.Uri
import app.money.ConsumableValue
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.mrdc.com.aldania.networkcorelib.connections.mrdc.MRDCConnection
import com.aldania.networkcorelib.connections.mrdc.MRDCImageRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class MRDCLandingViewModel : NetworkCallViewModel() {

    /**
     * Both sides start disabled but visible, and loading starts false, so observers get these
     * values before anything is posted.
     */
    @JvmField val isFrontEnabled = MutableLiveData<Boolean>(false)
    @JvmField val isBackEnabled = MutableLiveData<Boolean>(false)
    @JvmField val isFrontVisible = MutableLiveData<Boolean>(true)
    @JvmField val isBackVisible = MutableLiveData<Boolean>(true)
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val isLoading = MutableLiveData<Boolean>(false)
    @JvmField val frontImageUri = MutableLiveData<Uri>()
    @JvmField val backImageUri = MutableLiveData<Uri>()
    /**
     * Has no value until a submit handler posts one.
     */
    @JvmField val submitStatus = MutableLiveData<ConsumableValue<ResultStatus>>()
    @JvmField var imageResponse: MRDCImageResponse? = null

    /**
     * Opens a new connection on each call, builds headers, sends the request with the default
     * country code and returns fetch's result typed as MRDCImageResponse.
     */
    suspend fun submitImage(mrdcImageRequest: MRDCImageRequest) = MRDCConnection().let {
        val headers = it.buildHeaders()
        val result = it.gatewayService.createMrdcImage(
            GatewayDefaults.countryCode,
            headers,
            mrdcImageRequest
        )
        it.fetch(result, MRDCImageResponse::class.java)
    }
}
