/*
 * Lists the states a check deposit can report, each tied by SerializedName to the exact lowercase
 * text Gson reads and writes.
 */
package com.aldania.networkcorelib.connections.mrdc

import com.google.gson.annotations.SerializedName

/**
 * String representation of a check deposit status
 */
enum class CheckDepositStatus {
    @SerializedName("pending") Pending,
    @SerializedName("approved") Approved,
    @SerializedName("declined") Declined,
    @SerializedName("returned") Returned,
    @SerializedName("canceled") Canceled,
    @SerializedName("review") Review,
    /**
     * Several values contain spaces, so the constant names can change freely, but each annotation
     * string must match the JSON text exactly.
     */
    @SerializedName("ready to process") ReadyToProcess,
    @SerializedName("credit pending") CreditPending,
    @SerializedName("completed") Completed,
    @SerializedName("new") New,
    @SerializedName("loadfailed") LoadFailed,
    @SerializedName("credit initiated") CreditInitiated,
    @SerializedName("check franking") CheckFranking
}
