/*
 * Holds one acceptance location, with address text, coordinates kept as strings and a numeric
 * distance, and makes it Parcelable so it can be passed between Android components. writeToParcel
 * writes the ten fields in declaration order, and CREATOR reads them back in that same order, so
 * the two must always change together.
 */
package com.aldania.networkcorelib.connections.locations.data

import android.os.Parcel
import android.os.Parcelable

const val MAP_MARK_TYPE_ATM: Int = 1
const val MAP_MARK_TYPE_RETAIL: Int = 2

/**
 * Acceptance Location
 */
data class Location (
    val type: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val longitude: String?,
    val latitude: String?,
    val distance: Double

): Parcelable {
    /**
     * The no-arg constructor fills every string with empty text and sets distance to 0.0, so a
     * default instance holds no nulls.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", 0.0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeString(country)
        dest.writeString(longitude)
        dest.writeString(latitude)
        dest.writeDouble(distance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            // Reads nine strings and then one double, in write order; a null string written by
            // writeToParcel comes back as null.
            override fun createFromParcel(source: Parcel): Location = Location(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readDouble(),
            )

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
