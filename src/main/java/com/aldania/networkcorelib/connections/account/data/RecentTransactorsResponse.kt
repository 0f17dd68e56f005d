/*
 * Holds the nullable list of recent transactors that the API returns and carries it across Android
 * Parcels. The outer writeToParcel writes a presence flag, then the list size, and then hands each
 * entry to that entry's own writeToParcel. The companion CREATOR reads back in the same order, so
 * the two sides must change together. Each RecentTransactors entry writes its six fields as
 * strings in constructor order, and its CREATOR reads them back in that order.
 */
package com.aldania.networkcorelib.connections.account.data

import android.os.Parcel
import android.os.Parcelable
import network.gateway.ApiResponse

class RecentTransactorsResponse(val recenttransactors:List<RecentTransactors>? = null):
    ApiResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the property into a local so the null check and the loop both work on the same
        // value.
        val recenttransactors = this.recenttransactors
        // A presence flag, then the size and every entry
        if (recenttransactors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recenttransactors.size)
            for (transactors in recenttransactors) {
                transactors.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class RecentTransactors(val date:String,
                                 val referenceidtype:String,
                                 var referenceid:String,
                                 val firstname:String?,
                                 val lastname:String?,
                                 var avatar:String?
    ):Parcelable{

        /**
         * Fields are written in constructor order because createFromParcel reads them back
         * positionally, with no tags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeString(referenceidtype)
            parcel.writeString(referenceid)
            parcel.writeString(firstname)
            parcel.writeString(lastname)
            parcel.writeString(avatar)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecentTransactors> {
            override fun createFromParcel(parcel: Parcel): RecentTransactors {
                // The first three reads use !!, so a parcel with null for date, referenceidtype or
                // referenceid throws NullPointerException; the three name and avatar fields may
                // come back null.
                return RecentTransactors(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RecentTransactors?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        const val TRANSACTOR_TYPE_PHONE = "phonenumber"
        const val TRANSACTOR_TYPE_NEW = "new"
        const val TRANSACTOR_TYPE_NAME = "accountidentifier"
        const val TRANSACTOR_TYPE_USER_NAME = "username"

        @JvmField
        val CREATOR: Parcelable.Creator<RecentTransactorsResponse> =
            object : Parcelable.Creator<RecentTransactorsResponse> {
                override fun createFromParcel(parcel: Parcel): RecentTransactorsResponse {
                    val list: ArrayList<RecentTransactors>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val size = parcel.readInt()
                        // The capacity is preset to the size that was read, so adding entries
                        // never grows the backing array.
                        list = ArrayList(size)
                        for (index in 0 until size) {
                            list.add(RecentTransactors.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return RecentTransactorsResponse(list)
                }

                override fun newArray(size: Int): Array<RecentTransactorsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
