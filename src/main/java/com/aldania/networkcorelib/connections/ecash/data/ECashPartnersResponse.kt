/*
 * Holds a response's list of partners, each of which can be passed through an Android Parcel. A
 * Partner is built only from a Parcel, never from separate values. It reads its three strings in
 * the same order that writeToParcel writes them.
 */
package com.aldania.networkcorelib.connections.ecash.data

import android.os.Parcel
import android.os.Parcelable

import network.gateway.ApiResponse

class ECashPartnersResponse(
    partners: List<Partner>? = null
): ApiResponse() {
    var partners: List<Partner>? = partners
        private set

    class Partner(parcelIn: Parcel) : Parcelable {
        val partnerid: String?
        val partnername: String?
        val facefee: String?
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match the reads in init, or fields land in the wrong property.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(partnerid)
            dest.writeString(partnername)
            dest.writeString(facefee)
        }

        /**
         * Required by Parcelable; newArray gives null-filled slots.
         */
        companion object CREATOR : Parcelable.Creator<Partner> {
            override fun createFromParcel(parcel: Parcel): Partner {
                return Partner(parcel)
            }

            override fun newArray(size: Int): Array<Partner?> {
                return arrayOfNulls(size)
            }
        }

        init {
            partnerid = parcelIn.readString()
            partnername = parcelIn.readString()
            facefee = parcelIn.readString()
        }
    }
}
