package com.aldania.core.features.standalone

import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse

/**
 * profileUsers and verifyAddressResponse stay null until the result callbacks given to startRequest for
 * their requests set them.
 */
class UpdateAddressViewModel: NetworkCallViewModel() {
    val updateProfileState = MutableLiveData<ResultStatus>()
    val verifyAddressState = MutableLiveData<ResultStatus>()
    val userProfileState = MutableLiveData<ResultStatus>()

    @JvmField var profileUsers: List<GetProfileDetailsResponse.ProfileUser>? = null
    var verifyAddressResponse: VerifyAddressResponse? = null
    /**
     * The message shown when a request fails; no request keeps an error of its own.
     */
    fun getErrorMessage(): Int = R.string.common_error_text
}
