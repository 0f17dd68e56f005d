/*
 * Gson maps the string codes "-1" through "2" onto these four term states when it reads or writes
 * them.
 */
package com.aldania.networkcorelib.connections.account.data

import com.google.gson.annotations.SerializedName

enum class TermState{
    @SerializedName("-1")
    NONE,
    @SerializedName("0")
    NEVER_ACCEPTED,
    @SerializedName("1")
    ACCEPTED,
    @SerializedName("2")
    DECLINED
}
