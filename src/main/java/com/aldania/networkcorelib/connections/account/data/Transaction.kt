package com.aldania.networkcorelib.connections.account.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for one account transaction. Nullable numbers stay nullable when written to a
 * parcel.
 */
class Transaction() : Parcelable {

    var accountIdentifier: String? = null

    var transactionDate: String? = null

    var description: String? = null

    var pending: Boolean = false

    var currencyCode: String? = null

    var amount: Int? = null

    var fee: Int? = null

    var balance: Int? = null

    var runningBalance: Int? = null

    var status: String? = null

    var transactionType: String? = null

    var referenceNumber: String? = null

    var merchantCategory: String? = null

    var merchantName: String? = null

    var memo: String? = null

    var iconName: String? = null
    var reversed: Boolean? = null

    /**
     * The write order here is the parcel layout. A reader must take fields in this same sequence,
     * or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountIdentifier)
        parcel.writeString(transactionDate)
        parcel.writeString(description)
        // The Boolean goes out as one byte: 1 for true, 0 for false.
        parcel.writeByte(if (pending) 1 else 0)
        parcel.writeString(currencyCode)
        // writeValue records a type tag before the value, so a null Int or Boolean can be told
        // apart from a real one.
        parcel.writeValue(amount)
        parcel.writeValue(fee)
        parcel.writeValue(balance)
        parcel.writeValue(runningBalance)
        parcel.writeString(status)
        parcel.writeString(transactionType)
        parcel.writeString(referenceNumber)
        parcel.writeString(merchantCategory)
        parcel.writeString(merchantName)
        parcel.writeString(memo)
        parcel.writeString(iconName)
        parcel.writeValue(reversed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform rebuilds parcels through a static field named CREATOR, and naming the companion
     * this way produces that field.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            val transaction = Transaction()
            transaction.accountIdentifier = parcel.readString()
            transaction.transactionDate = parcel.readString()
            transaction.description = parcel.readString()
            TODO("TransactionDate")
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
