/*
 * Gson maps code "0" to NONE and "1" to NEED_ACCEPTED for term tags.
 */
package com.aldania.networkcorelib.connections.account.data

import com.google.gson.annotations.SerializedName

enum class TermTag{
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    NEED_ACCEPTED,
}
