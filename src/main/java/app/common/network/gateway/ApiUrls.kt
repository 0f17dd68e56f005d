package app.common.network.gateway

import network.gateway.GatewayDefaults

/**
 * Gateway endpoints passed whole to BaasGatewayApi (@Url), relative to the configuration's base URL.
 */
object ApiUrls {
    val FAQ_URL: String
        get() = "${GatewayDefaults.countryCode}/support/faq"
}
