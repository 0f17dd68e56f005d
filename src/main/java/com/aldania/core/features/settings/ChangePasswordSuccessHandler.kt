/*
 * After a successful change, writes the response's access and refresh tokens into the gateway
 * session, storing an empty string for either one that is null.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse
import network.gateway.GatewayDefaults

object ChangePasswordSuccessHandler: (Any?) -> Unit {
    override fun invoke(data: Any?) {
        (data as ChangePasswordResponse).let {
            val session = GatewayDefaults.session
            session.updateAccessToken(it.accesstoken.orEmpty())
            session.updateRefreshToken(it.refreshtoken.orEmpty())
        }
    }
}
