/*
 * Describes one account statement period with optional start and end dates and parcels it. It
 * writes two strings and two serialized Dates, and the CREATOR reads them back in the same order.
 */
package com.aldania.networkcorelib.connections.account.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Statement(
    val accountidentifier: String? = null,
    val statementperiod: String? = null,
    val statementperiodstartdate: Date? = null,
    val statementperiodenddate: Date? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountidentifier)
        parcel.writeString(statementperiod)
        // The Dates go through writeSerializable, so a null date is written and read back as null.
        parcel.writeSerializable(statementperiodstartdate)
        parcel.writeSerializable(statementperiodenddate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Statement> {
        override fun createFromParcel(parcel: Parcel): Statement {
            return Statement(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Statement?> {
            return arrayOfNulls(size)
        }
    }
}
