/*
 * Holds the form fields for adding a debit card, checks them through replaceable predicate
 * lambdas, sends the add-card request, and maps the reply's error codes to string resources.
 * addDebitCard hands the suspend fetch to startRequest along with the success and failure
 * callbacks. Both callbacks store the reply in addCardResponse. getErrorStringResId reads that
 * field, so it gives only the generic message until a reply has been stored.
 */
package com.aldania.core.features.p2p

import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.externalcards.ExternalCardsConnection
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsRequest
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsResponse

class P2PCardDetailsViewModel : NetworkCallViewModel() {
    val resultLiveData = MutableLiveData<ResultStatus>()
    var firstName: String? = ""
    var lastName: String? = ""
    var cardNumber = ""
    var expirationDate = ""
    var cvv = ""

    /**
     * The address fields read UserDataManager.addressDetail once, when the model is created; a
     * missing detail or field becomes an empty string.
     */
    var address: String? = UserDataManager.addressDetail?.addressLine1 ?: ""
    var address2 = UserDataManager.addressDetail?.addressLine2 ?: ""
    var city: String? = UserDataManager.addressDetail?.city ?: ""
    var state: String? = UserDataManager.addressDetail?.state ?: ""
    var zipCode = UserDataManager.addressDetail?.zipCode ?: ""

    /**
     * Each check reads the current field value at call time. Because the checks are vars, any of
     * them can be reassigned, and _canProcess uses whatever is assigned when it runs.
     */
    var _firstNameCheck: () -> Boolean = { !firstName.isNullOrBlank() }
    var _lastNameCheck: () -> Boolean = { !lastName.isNullOrBlank() }
    /**
     * Spaces are removed before counting, so four groups of four digits separated by three spaces
     * (19 characters) counts as 16 and passes.
     */
    var _cardNumberCheck: () -> Boolean = { cardNumber.replace(" ", "").length == 16 }
    /**
     * Only the length is tested: a five-character entry passes and a four-character one fails,
     * whatever the characters are.
     */
    var _expirationCheck: () -> Boolean = { expirationDate.length > 4 }
    var _cvvCheck: () -> Boolean = { cvv.length == 3 }
    var _addressCheck: () -> Boolean = { !address.isNullOrBlank() }
    var _cityCheck: () -> Boolean = { !city.isNullOrBlank() }
    var _stateCheck: () -> Boolean = { !state.isNullOrBlank() }
    /**
     * The ZIP code must be exactly five characters, so a ten-character ZIP+4 form fails.
     */
    var _zipCheck: () -> Boolean = { zipCode.length == 5 }

    /**
     * True only when all nine checks pass; && stops at the first failing check.
     */
    var _canProcess: () -> Boolean = {
        _firstNameCheck() &&
        _lastNameCheck() &&
        _cardNumberCheck() &&
        _expirationCheck() &&
        _cvvCheck() &&
        _addressCheck() &&
        _cityCheck() &&
        _stateCheck() &&
        _zipCheck()
    }

    @JvmField var addCardResponse: AddExternalCardsResponse? = null
    @JvmField var attemptCount: Int = 0

    /**
     * Adds the card; resultLiveData tells the outcome and addCardResponse holds the reply.
     */
    fun addDebitCard(request: AddExternalCardsRequest) {
        startRequest(resultLiveData, { addDebitCardFetch(request) },
            AddDebitCardFetchOnSuccess(this), AddDebitCardFetchOnFailure(this), ProgressType.SHOW_PROCESSING)
    }

    /**
     * Sends the add external card request and returns the gateway's response.
     */
    suspend fun addDebitCardFetch(request: AddExternalCardsRequest): AddExternalCardsResponse {
        // A fresh connection is made on each call, and its headers go into the request along with
        // GatewayDefaults.countryCode.
        val connection = ExternalCardsConnection()
        val headers = connection.buildHeaders()

        return connection.fetch(connection.gatewayService
            .addExternalCards(GatewayDefaults.countryCode, request, headers),
            AddExternalCardsResponse::class.java)
    }

    fun getErrorStringResId(): Int {
        val errorCodes: Set<Int>? = addCardResponse?.errorCodes
        // A null reply, or a reply with null or empty codes, gives p2p_error_generic.
        if (errorCodes.isNullOrEmpty()) {
            return R.string.p2p_error_generic
        }
        // The first listed code present wins: {500531, 500530} gives require_pan. 500543 is tested
        // before 500542. A set holding none of these codes gives generic_error_msg.
        return when {
            errorCodes.contains(500530) -> R.string.p2p_add_card_error_require_pan
            errorCodes.contains(500531) -> R.string.p2p_add_card_error_require_expire_date
            errorCodes.contains(500532) -> R.string.p2p_add_card_error_require_first_name
            errorCodes.contains(500533) -> R.string.p2p_add_card_error_require_last_name
            errorCodes.contains(500534) -> R.string.p2p_add_card_error_require_address
            errorCodes.contains(500535) -> R.string.p2p_add_card_error_require_city
            errorCodes.contains(500536) -> R.string.p2p_add_card_error_require_state
            errorCodes.contains(500537) -> R.string.p2p_add_error_require_zip_code
            errorCodes.contains(500538) -> R.string.p2p_add_card_error_require_action
            errorCodes.contains(500539) -> R.string.p2p_add_card_error_card_not_eligible_no_us
            errorCodes.contains(500541) -> R.string.p2p_add_card_error_card_not_eligible_credit_card
            errorCodes.contains(500543) -> R.string.p2p_add_card_error_unsupported_card_type
            errorCodes.contains(500542) -> R.string.p2p_add_card_error_card_not_visa_ma
            errorCodes.contains(500540) -> R.string.p2p_add_card_error_card_count_exceed
            else -> R.string.generic_error_msg
        }
    }
}
