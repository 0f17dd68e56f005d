/*
 * Models a reply listing delivery options and one replacement option, each pairing a string with
 * an eligibility flag that defaults to false; no accessors are exposed.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import network.gateway.ApiResponse

class ReplaceCardEligibilityResponse: ApiResponse() {
    private var replacementdeliveryoptions: List<Replacementdeliveryoption>? = null
    private var replacementoption: Replacementoption? = null
    class Replacementdeliveryoption {
        private var deliverymethod: String? = null
        private var iseligible = false
    }
    class Replacementoption {
        private var replacereason: String? = null
        private var iseligible = false
    }
}
