/*
 * Maps prerequisite strings to constants; the JSON value "default" becomes DefaultRequired, while
 * the other four strings match their constant names exactly.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

import com.google.gson.annotations.SerializedName

enum class Prerequisites {
    @SerializedName("default")
    DefaultRequired,
    @SerializedName("MobileVerificationRequired")
    MobileVerificationRequired,
    @SerializedName("EmailVerificationRequired")
    EmailVerificationRequired,
    @SerializedName("ChangeAddressRequired")
    ChangeAddressRequired,
    @SerializedName("ActivePhysicalCardRequired")
    ActivePhysicalCardRequired
}
