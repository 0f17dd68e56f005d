/*
 * Holds the state the retailer list screens share: the result status feed, the eCash connection,
 * the latest partners response and the retailers that list clicks index into.
 */
package com.aldania.core.features.p2p

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.ecash.EcashConnection
import com.aldania.networkcorelib.connections.ecash.data.ECashPartnersResponse
import network.gateway.ResultStatus

class BaseRetailersViewModel : NetworkCallViewModel()
{
    val resultLiveData = MutableLiveData<ResultStatus>()
    val connection = EcashConnection()
    var partnersResponse:ECashPartnersResponse = ECashPartnersResponse()
    @JvmField var retailers = ArrayList<ECashPartnersResponse.Partner>()
}
