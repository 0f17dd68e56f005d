package com.aldania.core.features.ach.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.AchOutDeleteLinkAccountRequest
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import app.money.ConsumableValue
import network.gateway.ApiResponse
import network.gateway.ResultStatus

class AchSelectCardViewModel : NetworkCallViewModel() {
    /**
     * Created with the view model and shared by AchSelectCardUpdateLinkedAccount, which sends its
     * delete request through it.
     */
    val melvoNexConnection: MelvoNexConnection = MelvoNexConnection()

    // Result of the linked-account update
    val linkStatus: MutableLiveData<ConsumableValue<ResultStatus>> = MutableLiveData()

    // Response of the last failed update
    @JvmField var failureResponse: ApiResponse? = null

    /**
     * Sends the status change of a linked account (unlink); linkStatus tells the outcome.
     */
    fun updateAchLinkedAccount(request: AchOutDeleteLinkAccountRequest) {
        startRequest(null, { AchSelectCardUpdateLinkedAccount(this, request)() },
            AchSelectCardUpdateSuccess(this), AchSelectCardUpdateFailure(this), ProgressType.SHOW_PROCESSING)
    }
}
