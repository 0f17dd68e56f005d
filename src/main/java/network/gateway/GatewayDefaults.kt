package network.gateway

import com.aldania.networkcorelib.gateway.data.Configuration
import com.aldania.networkcorelib.gateway.data.Session

/**
 * Connection copies configuration and session when constructed, so later reassignments skip
 * existing instances.
 */
object GatewayDefaults {
    var configuration: Configuration = Configuration("", 0, "")
    var session: Session = Session()
    var userAgent = ""
    var countryCode = "gbr"
    var applicationId = "10004"
}
