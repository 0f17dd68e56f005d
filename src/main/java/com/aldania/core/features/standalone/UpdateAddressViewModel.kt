package com.aldania.core.features.standalone

import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse

/**
 * profileUsers and verifyAddressResponse stay null until the result callbacks given to process for
 * their requests set them.
 */
class UpdateAddressViewModel: NetworkCallViewModel() {
    val updateProfileState = MutableLiveData<ResultStatus>()
    val verifyAddressState = MutableLiveData<ResultStatus>()
    val userProfileState = MutableLiveData<ResultStatus>()

    var profileUsers: List<GetProfileDetailsResponse.ProfileUser>? = null
    var verifyAddressResponse: VerifyAddressResponse? = null
    companion object{
        const val defaultState = 0
    }
}
