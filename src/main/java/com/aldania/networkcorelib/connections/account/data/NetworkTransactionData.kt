/*
 * Parcelable holder for five transaction details under Gson key names; a Parcel round trip works
 * only because the Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. The companion also exposes the grey icon name.
 */
package com.aldania.networkcorelib.connections.account.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NetworkTransactionData() : Parcelable {

    @SerializedName("authorizationDateTime") var authorizationDateTime : String? = null
        private set
    @SerializedName("cashBackAmount") var cashBackAmount : Double = 0.0
        private set
    @SerializedName("localTransactionData") private var localTransactionData : String? = null
    @SerializedName("merchantCategory") private var merchantCategory : String? = null
    @SerializedName("merchantCategoryCode") private var merchantCategoryCode : String? = null

    /**
     * Reads in writeToParcel's order: a string, a double, then three strings; changing either side
     * alone shifts every later field.
     */
    constructor(source: Parcel) : this() {
        authorizationDateTime = source.readString()
        cashBackAmount = source.readDouble()
        localTransactionData = source.readString()
        merchantCategory = source.readString()
        merchantCategoryCode = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authorizationDateTime)
        dest.writeDouble(cashBackAmount)
        dest.writeString(localTransactionData)
        dest.writeString(merchantCategory)
        dest.writeString(merchantCategoryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Icon name that GetTransactionsResponse assigns to canceled melvoNex transactions.
         */
        private val ICON_ACH_PULL_GREY = "achpullgrey"

        val iconMelvoNexGrey: String
            get() = ICON_ACH_PULL_GREY

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkTransactionData> = object : Parcelable.Creator<NetworkTransactionData> {
            override fun createFromParcel(source: Parcel): NetworkTransactionData {
                return NetworkTransactionData(source)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<NetworkTransactionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
