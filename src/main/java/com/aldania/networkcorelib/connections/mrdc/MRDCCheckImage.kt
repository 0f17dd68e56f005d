/*
 * Holds the front and back check images as strings for upload.
 */
package com.aldania.networkcorelib.connections.mrdc

class MRDCCheckImage {
    var frontcheckimage: String? = null
    var backcheckimage: String? = null
}
