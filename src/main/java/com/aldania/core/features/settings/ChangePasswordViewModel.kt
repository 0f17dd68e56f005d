/*
 * Runs the change-password request through the base class's startRequest, which publishes its
 * status on resultLiveData.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse
import network.gateway.ResultStatus

class ChangePasswordViewModel : NetworkCallViewModel() {

    val resultLiveData = MutableLiveData<ResultStatus>()
    /**
     * Stays null until ChangePasswordResponseStore assigns a response.
     */
    var response: ChangePasswordResponse? = null

    /** Sends both passwords; on success the session keeps the tokens the answer carries. */
    fun startChangePassword(oldPassword: String, newPassword: String) {
        // The !! turns a null result from requestChangePassword into a NullPointerException inside
        // the request block.
        startRequest(resultLiveData, { requestChangePassword(oldPassword, newPassword)!! },
            ChangePasswordSuccessHandler, ChangePasswordResponseStore(this), ProgressType.SHOW_PROCESSING)
    }
}
