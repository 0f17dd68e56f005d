package com.aldania.networkcorelib.connections.melvonex.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A linked external bank account. Parcelable, so screens can hand it on in their arguments.
 */
class BankAccount() : Parcelable {
    var bankaccountreferenceid: String? = null
    var institutionname: String? = null
    var last4bankaccountnumber: String? = null
    var bankaccountsubtype: String? = null
    var status: String? = null
    var islastused: Boolean? = null

    constructor(parcel: Parcel) : this() {
        bankaccountreferenceid = parcel.readString()
        institutionname = parcel.readString()
        last4bankaccountnumber = parcel.readString()
        bankaccountsubtype = parcel.readString()
        status = parcel.readString()
        islastused = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankaccountreferenceid)
        parcel.writeString(institutionname)
        parcel.writeString(last4bankaccountnumber)
        parcel.writeString(bankaccountsubtype)
        parcel.writeString(status)
        parcel.writeValue(islastused)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount = BankAccount(parcel)
        override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
    }
}
