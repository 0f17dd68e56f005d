/*
 * Supplies a cached endpoint view model for the challenges summary. Its loader builds headers and
 * fetches the summary for the default country code with maxCount "1", parsing the result as
 * ChallengesResponse.
 */
package com.aldania.core.domains

import network.gateway.GatewayDefaults
import com.aldania.core.domains.base.CacheEndpointViewModel
import com.aldania.networkcorelib.connections.challenges.ChallengesConnection
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse

class ChallengesDomain {
    class ChallengesEndpoint : CacheEndpointViewModel<ChallengesResponse>({
        with(ChallengesConnection()) {
            // A new ChallengesConnection is created each time the lambda runs, and its headers go
            // with the request made through that same connection's gatewayService.
            val headers = buildHeaders()
            fetch(
                gatewayService.getChallengesSummary(
                    countryCode = GatewayDefaults.countryCode,
                    headers = headers,
                    maxCount = "1"
                ),
                ChallengesResponse::class.java
            )
        }
    })
}
