/*
 * Wraps the eligibility status that requestPullEligibility returns, which defaults to null.
 */
package com.aldania.networkcorelib.connections.melvonex.data

import network.gateway.ApiResponse

class MelvoNexEligibilityResponse : ApiResponse() {

    /**
     * Stays null until set; callers must handle null.
     */
    var eligibilitystatus: EligibilityStatus? = null
}
