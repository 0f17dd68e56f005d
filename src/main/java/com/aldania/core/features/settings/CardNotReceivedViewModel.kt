/*
 * Holds the state for a card-not-received screen. It keeps response fields that separate handler
 * classes fill in, plus LiveData flags and events for the UI. Address verification runs through
 * startRequest with requestVerifyAddress, and VerifyAddressResultHandler writes the reply back
 * into verifyAddressResponse. getReplaceErrorMessageRes reads cardReplaceResponse, so it can only
 * pick the specific message after a card replace result has been stored.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceResponse
import network.gateway.ApiResponse
import network.gateway.ResultStatus

class CardNotReceivedViewModel: NetworkCallViewModel() {

    /**
     * Filled by GetUserProfileResultHandler from the profile response's users and stays null until
     * then.
     */
    @JvmField var userProfiles: List<GetProfileDetailsResponse.ProfileUser>? = null

    @JvmField var verifyAddressResponse: VerifyAddressResponse? = null

    /**
     * Set by CardReplaceResultHandler and read by getReplaceErrorMessageRes.
     */
    @JvmField var cardReplaceResponse: CardReplaceResponse? = null
    /**
     * Set by UpdateProfileResultHandler.
     */
    @JvmField var updateProfileResponse: ApiResponse? = null

    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val errorEvent: MutableLiveData<ResultStatus> = MutableLiveData()
    @JvmField val successEvent: MutableLiveData<ResultStatus> = MutableLiveData()
    @JvmField val navigationEvent: MutableLiveData<ResultStatus> = MutableLiveData()
    @JvmField val dialogEvent: MutableLiveData<ResultStatus> = MutableLiveData()

    /**
     * For example, codes [400504] give the over-time message. A null response, null codes or any
     * other codes give the generic message, because the == true check turns null into false.
     */
    fun getReplaceErrorMessageRes(): Int {
        return if (cardReplaceResponse?.errorCodes?.contains(400504) == true) {
            R.string.card_not_receive_send_card_over_time
        } else {
            R.string.generic_error_msg
        }
    }

    /** Checks the typed address; successEvent reports the outcome, the response is kept. */
    fun startVerifyAddress(request: VerifyAddressRequest) {
        // The request is passed as a lambda, not as a result, and VerifyAddressResultHandler(this)
        // stores the reply on this view model.
        startRequest(successEvent, { requestVerifyAddress(request) }, VerifyAddressResultHandler(this), progressType = ProgressType.SHOW_PROCESSING)
    }

}
