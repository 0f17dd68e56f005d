/*
 * Lists and deletes the account's auth-token devices through AuthConnection from coroutines. Each
 * call builds a new connection and headers, stores the typed response in a public field and also
 * returns it.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.auth.data.AuthConnection
import com.aldania.networkcorelib.connections.auth.data.AuthTokenDeviceResponse

import network.gateway.ApiResponse
import network.gateway.ResultStatus

class SecuritySettingViewModel : NetworkCallViewModel() {

    val authTokenDevicesData = MutableLiveData<ResultStatus>()
    val deleteAuthTokenDeviceData = MutableLiveData<ResultStatus>()

    /**
     * Hold the latest responses and are overwritten by each call; if fetch throws, the assignment
     * is skipped and the old value stays.
     */
    @JvmField var authTokenDeviceResponse: AuthTokenDeviceResponse? = null
    @JvmField var deleteResponse: ApiResponse? = null
    suspend fun getAuthTokenDevice(): AuthTokenDeviceResponse {
        val authConnection = AuthConnection()
        val headers = authConnection.buildHeaders()
        val response = authConnection.fetch(
                authConnection.gatewayService.getAuthTokenDevices(headers, UserDataManager.cardType?:""),
                AuthTokenDeviceResponse::class.java
        )
        authTokenDeviceResponse = response
        return response
    }
    /**
     * deviceId is passed as given, and the reply is a generic ApiResponse rather than a device
     * list.
     */
    suspend fun deleteAuthTokenDevice(deviceId: String): ApiResponse {
        val authConnection = AuthConnection()
        val headers = authConnection.buildHeaders()
        val response = authConnection.fetch(
                authConnection.gatewayService.deleteAuthTokenDevice(headers, deviceId),
                ApiResponse::class.java
        )
        deleteResponse = response
        return response
    }
}
