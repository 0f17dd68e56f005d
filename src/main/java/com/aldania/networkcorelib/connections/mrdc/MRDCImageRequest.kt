/*
 * Upload request bundling check images, device info and amount; coordinates default to "0.00" when
 * unset.
 */
package com.aldania.networkcorelib.connections.mrdc

class MRDCImageRequest {
    var checkimage: MRDCCheckImage? = null
    var deviceinfo: MRDCEligibilityRequest? = null
    var transactionamount: String? = null
    var longitude: String = "0.00"
    var latitude: String = "0.00"
}
