package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse
import network.gateway.ResultStatus

/**
 * Holds the outcome of a change-password call for the fragment.
 */
class ChangePasswordViewModel : NetworkCallViewModel() {

    val resultLiveData = MutableLiveData<ResultStatus>()
    /**
     * Null until ChangePasswordResponseStore sets it.
     */
    var response: ChangePasswordResponse? = null
}
