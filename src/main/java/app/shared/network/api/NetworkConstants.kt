package app.shared.network.api

import network.gateway.GatewayDefaults

object NetworkConstants {
    /**
     * Market code of the location search.
     */
    val COUNTRY_CODE: String
        get() = GatewayDefaults.countryCode
}
