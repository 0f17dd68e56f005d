package com.aldania.core.features.ach.viewmodel

import c.t.x
import com.aldania.core.domains.base.NetworkCallViewModel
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
    val linkStatus: x<ConsumableValue<ResultStatus>> = x()

    // Response of the last failed update
    var failureResponse: ApiResponse? = null
}
