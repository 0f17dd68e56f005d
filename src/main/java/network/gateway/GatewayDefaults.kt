package network.gateway

import com.aldania.networkcorelib.gateway.data.Configuration
import com.aldania.networkcorelib.gateway.data.Session

/**
 * Connection copies configuration and session when constructed, so later reassignments skip
 * existing instances.
 */
object GatewayDefaults {
    @JvmField
    var configuration: Configuration = Configuration("", 0, "")
    @JvmField
    var session: Session = Session()
    var userAgent = ""
    var countryCode = "gbr"
    var applicationId = "10004"

    /**
     * Path base of the market's gateway calls (the "{baseUrl}" segment in BaasGatewayApi).
     */
    val baseUrl: String
        get() = countryCode

    /**
     * Path base of the versioned calls, from the configuration's version number, e.g. "v8".
     */
    val apiVersion: String
        get() = "v${configuration.version}"

    /**
     * Path base of the calls that take their market as a request parameter.
     */
    val requestParameter: String
        get() = countryCode

    /**
     * Endpoints passed whole (relative to the configuration's base URL).
     */
    val changeAtmPinUrl: String
        get() = "$countryCode/cards/atm-pin"
    val purchaseEndpoint: String
        get() = "$countryCode/rewards/purchases"
}
