/*
 * Fetches MRDC eligibility and holds the outcome: the eligibility handlers store the response and
 * post a success or failure status for observers.
 */
package com.aldania.core.features.mrdc.viewmodel

import app.money.ConsumableValue
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.mrdc.com.aldania.networkcorelib.connections.mrdc.MRDCConnection
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class MRDCViewModel : NetworkCallViewModel() {

    val eligibilityStatus = MutableLiveData<ConsumableValue<ResultStatus>>()
    var eligibilityResponse: MRDCEligibilityResponse? = null

    suspend fun getMRDCEligibility(
        mrdcEligibilityRequest: MRDCEligibilityRequest
    ) = MRDCConnection().let {
        val headers = it.buildHeaders()
        val result = it.gatewayService.getMrdcEligibility(
            GatewayDefaults.countryCode,
            headers,
            mrdcEligibilityRequest
        )
        it.fetch(result, MRDCEligibilityResponse::class.java)
    }
}
