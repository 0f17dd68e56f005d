/*
 * Builds a user-management connection and sends both passwords with the gateway's country code and
 * the connection's headers. It returns whatever fetch parses as a ChangePasswordResponse, which
 * may be null.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.usermanagement.UserManagementConnection
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordRequest
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse
import network.gateway.GatewayDefaults

internal suspend fun requestChangePassword(
    oldPassword:String,
    newPassword: String
): ChangePasswordResponse? {
    val connection = UserManagementConnection()
    val call = connection.gatewayService.changePassword(
        GatewayDefaults.countryCode,
        ChangePasswordRequest(oldPassword, newPassword),
        connection.buildHeaders()
    )
    return connection.fetch(call, ChangePasswordResponse::class.java)
}
