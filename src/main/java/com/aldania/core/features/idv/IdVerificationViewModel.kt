/*
 * Submits the two Base64 images of an ID document to the enrollment gateway off the main thread
 * and reports the outcome through LiveData. responseDetail receives the response detail only when
 * the call succeeds and its SUCCESS field equals "Success". Every other outcome posts a
 * GDNetworkError built from the response's error codes to the inherited mutableError.
 */
package com.aldania.core.features.idv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.enrollment.EnrollmentConnection
import com.aldania.networkcorelib.connections.enrollment.data.SubmitIdDocumentRequest
import com.aldania.networkcorelib.connections.enrollment.data.SubmitIdDocumentResponse

import network.gateway.GatewayDefaults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IdVerificationViewModel : NetworkCallViewModel() {
    var enrollmentConnection: EnrollmentConnection = EnrollmentConnection()

    init {
        // Instance created but never stored
        MutableLiveData<Any?>()
    }

    /**
     * The fragment observes this with IdvSubmitResultObserver; only successful submissions ever
     * set it.
     */
    var responseDetail: MutableLiveData<SubmitIdDocumentResponse.Responsedetail?> = MutableLiveData()

    init {
        // Instance created but never stored
        MutableLiveData<Any?>()
    }

    fun processIdDocument(
        frontImage: String,
        backImage: String,
        countryCode: String,
        documentType: String,
        userIdentifier: String
    ) {
        // viewModelScope.launch runs on the Default dispatcher and is cancelled when this ViewModel
        // is cleared; results are delivered with postValue.
        viewModelScope.launch(Dispatchers.Default) {
            val connection = enrollmentConnection
            val headers = connection.buildHeaders()
            // The request carries the images, countryCode and documentType, while the gateway call
            // itself takes GatewayDefaults.countryCode.
            val idDocumentRequest = SubmitIdDocumentRequest(
                frontImage,
                backImage,
                countryCode,
                documentType
            )
            val response = connection.fetch(
                connection.gatewayService.submitIdDocument(GatewayDefaults.countryCode, idDocumentRequest, headers), SubmitIdDocumentResponse::class.java
            )

            var submitted = false
            // A successful transport result alone is not enough: a null detail or any SUCCESS
            // value other than exactly "Success" is also reported as an error.
            if (response.isSuccess) {
                if (response.responsedetail?.SUCCESS == "Success") {
                    submitted = true
                } else {
                    mutableError.postValue(GDNetworkError(response.errorCodes))
                }
            } else {
                mutableError.postValue(GDNetworkError(response.errorCodes))
            }

            if (submitted) {
                responseDetail.postValue(response.responsedetail)
            }
        }
    }
}
