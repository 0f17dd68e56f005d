/*
 * Lists term kinds, and Gson maps each string code from "-1" through "6" to one constant. FAQ
 * takes "-1" and NONE takes "0", so each constant's code is its declaration position minus one.
 */
package com.aldania.networkcorelib.connections.account.data

import com.google.gson.annotations.SerializedName

enum class TermType{
    @SerializedName("-1")
    FAQ,
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    ELECTRONIC_COMMUNICATIONS_AGREEMENT,
    @SerializedName("2")
    PRIVACY_POLICY,
    @SerializedName("3")
    DEPOSIT_ACCOUNT_AGREEMENT,
    @SerializedName("4")
    TECHNOLOGY_PRIVACY_STATEMENT,
    @SerializedName("5")
    MOBILE_APPLICATION_TERMS,
    @SerializedName("6")
    PRIVACY_OPT_IN_OUT,
}
