/*
 * Accept or cancel choice, sent in JSON as lowercase "accept" or "cancel".
 */
package com.aldania.networkcorelib.connections.mrdc

import com.google.gson.annotations.SerializedName

enum class MRDCTransferAuthorizationType {
    @SerializedName("accept") Accept,
    @SerializedName("cancel") Cancel
}
