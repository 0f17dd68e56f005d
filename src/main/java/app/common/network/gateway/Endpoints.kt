package app.common.network.gateway

import network.gateway.GatewayDefaults

/**
 * Card endpoints passed whole to BaasGatewayApi (@Url), relative to the configuration's base URL.
 */
object Endpoints {
    val TRACK_CARD: String
        get() = "${GatewayDefaults.countryCode}/cards/tracking"
}
