package lib.common.network.api

import network.gateway.GatewayDefaults

/**
 * Cash (retail) endpoints passed whole to BaasGatewayApi (@Url), relative to the configuration's
 * base URL.
 */
object Endpoints {
    val ECASH_PARTNERS: String
        get() = "${GatewayDefaults.countryCode}/ecash/partners"
}
