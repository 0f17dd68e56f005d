package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceResponse
import network.gateway.ApiResponse
import network.gateway.ResultStatus

class CardNotReceivedViewModel: NetworkCallViewModel() {

    companion object {
        const val NO_ERROR_CODE = 0
    }

    /**
     * Null until GetUserProfileResultHandler stores a result. Each later result overwrites it.
     */
    var userProfiles: List<GetProfileDetailsResponse.ProfileUser>? = null

    var verifyAddressResponse: VerifyAddressResponse? = null

    var cardReplaceResponse: CardReplaceResponse? = null
    var updateProfileResponse: ApiResponse? = null

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorEvent: MutableLiveData<ResultStatus> = MutableLiveData()
    val successEvent: MutableLiveData<ResultStatus> = MutableLiveData()
    val navigationEvent: MutableLiveData<ResultStatus> = MutableLiveData()
    val dialogEvent: MutableLiveData<ResultStatus> = MutableLiveData()

    /**
     * Error code 400504 selects the over-time message. A null response or null errorCodes list
     * compares as not true and falls back to the generic message.
     */
    fun getReplaceErrorMessageRes(): Int {
        return if (cardReplaceResponse?.errorCodes?.contains(400504) == true) {
            R.string.card_not_receive_send_card_over_time
        } else {
            R.string.generic_error_msg
        }
    }

}
