/*
 * Sends a user's new category for one transaction to the server and reports the outcome through
 * LiveData. updateTransactionCategory hands startRequest a request block plus two callbacks: the
 * third lambda marks the caller's params as Success and the fourth marks them Failed. Both
 * callbacks post that same params object to updateResult, so observers read myAPICallStatus on it
 * to tell which outcome happened. When showProgress is true, startRequest is given the processing
 * progress type.
 */
package com.aldania.core.features.p2p.transferdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.transactions.TransactionsConnection
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryParams
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryUpdate
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryUpdateRequest
import app.money.ConsumableValue
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class TransactionCategoryUpdateViewModel : NetworkCallViewModel() {

    var updateResult = MutableLiveData<ConsumableValue<TransactionCategoryParams>>()
    val categoryStatus = MutableLiveData<ConsumableValue<Int>>()

    fun updateTransactionCategory(params: TransactionCategoryParams, showProgress: Boolean) {
        startRequest(
                null,
                {
                    val transactionsConnection = TransactionsConnection()
                    // The request type takes a list, but this call always sends exactly one entry,
                    // built from the id, user category and category string in params.
                    val categoryArray = ArrayList<TransactionCategoryUpdate>().apply {
                        add(TransactionCategoryUpdate(params.transactionIdentifier, params.userCategory, params.categoryString))
                    }
                    val requestModel = TransactionCategoryUpdateRequest(categoryArray)
                    // The response is parsed only as a generic ApiResponse, and the success
                    // callback never reads it, so only success or failure matters here.
                    transactionsConnection.fetch(transactionsConnection.gatewayService.updateTransactionCategory(GatewayDefaults.countryCode, transactionsConnection.buildHeaders(), requestModel), ApiResponse::class.java)
                },
                {
                    // The caller's own params object is changed in place, so any reference the
                    // caller still holds sees the new status too.
                    params.myAPICallStatus = ResultStatus.Success
                    // postValue is used because this callback may run off the main thread.
                    updateResult.postValue(ConsumableValue(params))
                },
                {
                    params.myAPICallStatus = ResultStatus.Failed
                    updateResult.postValue(ConsumableValue(params))
                },
                if (showProgress) ProgressType.SHOW_PROCESSING else ProgressType.NONE)
    }
}
