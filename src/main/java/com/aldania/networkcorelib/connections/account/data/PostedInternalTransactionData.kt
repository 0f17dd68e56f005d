/*
 * Parcelable pair of strings for an internal posted transaction; the setters are private, so
 * inside Kotlin code only the Parcel constructor assigns them.
 */
package com.aldania.networkcorelib.connections.account.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PostedInternalTransactionData() : Parcelable {
    /**
     * The JSON key "adjustmenttype" fills a property named achCategoryCode.
     */
    @SerializedName("adjustmenttype") var achCategoryCode: String? = null
        private set
    @SerializedName("description") var description: String? = null
        private set

    /**
     * Must read in the order writeToParcel writes: achCategoryCode first, then description.
     */
    constructor(source: Parcel) : this() {
        achCategoryCode = source.readString()
        description = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(achCategoryCode)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PostedInternalTransactionData> = object : android.os.Parcelable.Creator<PostedInternalTransactionData> {
            override fun createFromParcel(source: Parcel): PostedInternalTransactionData {
                return PostedInternalTransactionData(source)
            }

            override fun newArray(size: Int): Array<PostedInternalTransactionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
