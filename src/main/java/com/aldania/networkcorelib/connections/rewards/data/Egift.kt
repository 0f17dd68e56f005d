/*
 * Models an e-gift card and lets it be passed through an Android Parcel. writeToParcel writes
 * fourteen values in a fixed order, and the private Parcel constructor reads them back in that
 * same order. Both must change together, or later fields are read from the wrong positions.
 * Strings are written directly, dates as serialized objects, and the nullable ints and the Boolean
 * go behind a presence marker.
 */
package com.aldania.networkcorelib.connections.rewards.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Egift(
        val egiftid: String?,
        val balance: String?,
        var balanceasofdate: Date?,
        var numberoftimesbalancechecked: Int?,
        val cardimage: String?,
        val maxbalancecheckallowed: Int?,
        val brandname: String?,
        val accountnumber: String?,
        val pin: String?,
        val barcodetype: String?,
        val barcode3rdlinedata: String?,
        val purchasedate: Date?,
        private val purchaseamount: String?,
        private val displayinwallet: Boolean?) : Parcelable {

    /**
     * A no-argument constructor that leaves every field null.
     */
    constructor() : this(null, null, null, null, null, null,
            null, null, null, null, null, null, null, null)

    companion object {
        // JvmField exposes CREATOR as a static field, which is where Android looks for it when it
        // rebuilds Egift objects from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Egift> = object: Parcelable.Creator<Egift> {
            override fun createFromParcel(parcel: Parcel): Egift {
                return Egift(parcel)
            }

            override fun newArray(size: Int): Array<Egift?> {
                return arrayOfNulls(size)
            }
        }
    }

    // nullable numbers and flags are preceded by a presence marker (0 = null)
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readSerializable() as Date?, parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(egiftid)
        parcel.writeString(balance)
        parcel.writeSerializable(balanceasofdate)
        // The value is copied to a local because a var property cannot be smart-cast to non-null
        // for writeInt.
        val numberoftimesbalancechecked = numberoftimesbalancechecked
        if (numberoftimesbalancechecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberoftimesbalancechecked)
        }
        parcel.writeString(cardimage)
        // For example, a value of 5 is written as 1 and then 5, while null is written as a single
        // 0.
        if (maxbalancecheckallowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxbalancecheckallowed)
        }
        parcel.writeString(brandname)
        parcel.writeString(accountnumber)
        parcel.writeString(pin)
        parcel.writeString(barcodetype)
        parcel.writeString(barcode3rdlinedata)
        parcel.writeSerializable(purchasedate)
        parcel.writeString(purchaseamount)
        if (displayinwallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: the marker 1, then 1 for true or 0 for false.
            parcel.writeInt(if (displayinwallet) 1 else 0)
        }
    }
}
