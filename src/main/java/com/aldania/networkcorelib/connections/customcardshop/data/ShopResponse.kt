/*
 * Models card shop responses, all extending ApiResponse: a replacement result, an info response
 * with card options and the latest order, and a list of custom cards. CardOption and Orders
 * implement Parcelable by hand, so each createFromParcel must read fields in exactly the order its
 * writeToParcel wrote them. A nullable number is sent as an int flag, followed by the value only
 * when the flag is 1. Status and ImageStatus are parcelled by constant name.
 */
package com.aldania.networkcorelib.connections.customcardshop.data

import android.os.Parcel
import android.os.Parcelable

import network.gateway.ApiResponse

class ShopResponse {
    /**
     * Keeps code and description private with null defaults, and declares no accessors for them.
     */
    class ReplaceBasicCard: ApiResponse() {
        private val code: Int? = null
        private val description: String? = null
    }

    class Info: ApiResponse() {
        class CardOption(
            val cardtype: String?,//CardOptionType (StandardCardReplacement, CustomCardReplacement)
            val fee: Double?,
            val isfreeeligible: Boolean,
        ) : Parcelable {
            /**
             * Type is not applied to cardtype, which stays a String, and nothing here converts
             * between the two.
             */
            enum class Type {
                StandardCardReplacement,
                CustomCardReplacement,
            }

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(cardtype)
                // Writes a presence flag so the reader knows whether a double follows: fee 4.5
                // writes 1 then 4.5, and a null fee writes a single 0.
                dest.writeInt(fee?.let { 1 } ?: 0)
                fee?.let { dest.writeDouble(it) }
                dest.writeInt(if (isfreeeligible) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CardOption> = object : Parcelable.Creator<CardOption> {
                    // Reads in write order: the string, then the fee flag, reading a double only
                    // when the flag is non-zero, then the boolean stored as an int.
                    override fun createFromParcel(source: Parcel): CardOption =
                        CardOption(
                            source.readString(),
                            source.readInt().takeIf { it != 0 }?.let { source.readDouble() },
                            source.readInt() != 0,
                        )

                    override fun newArray(size: Int): Array<CardOption?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * orderstatus and imagestatus are plain strings, and nothing here turns them into the
         * Status or ImageStatus enums below.
         */
        class Orders(
            private val isactive: Boolean,
            val cardtype: String?, //CardOptionType (StandardCardReplacement, CustomCardReplacement)
            val orderstatus: String?,
            val imagestatus: String?,
            val statusreason: String?,
            val attemptsremaining: Int?,
            var thumbnail: String?,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isactive) 1 else 0)
                dest.writeString(cardtype)
                dest.writeString(orderstatus)
                dest.writeString(imagestatus)
                dest.writeString(statusreason)
                // The inner also writes flag 1 before the outer call writes the value. So
                // attemptsremaining 3 writes 1 then 3, and null writes a single 0. A value of 0
                // still gets its flag and comes back as 0, not null.
                dest.writeInt(attemptsremaining?.also { dest.writeInt(1) } ?: 0)
                dest.writeString(thumbnail)
            }

            /**
             * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Orders,
             * which is where Android looks for the creator.
             */
            companion object CREATOR : Parcelable.Creator<Orders> {
                override fun createFromParcel(parcel: Parcel): Orders {
                    // Argument order mirrors writeToParcel: isactive, four strings, the flagged
                    // attemptsremaining, then thumbnail. Reordering either side shifts every later
                    // read.
                    return Orders(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        thumbnail = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Orders?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Writes only the constant name, and createFromParcel restores the constant with
             * valueOf.
             */
            enum class Status : Parcelable {
                pending,
                success,
                cancelled,
                failedCardOrder,
                rejected,
                fail,
                ;
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(this.name)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Status> {
                        override fun createFromParcel(parcel: Parcel): Status {
                            // valueOf throws IllegalArgumentException for a name that matches no
                            // constant, and the !! throws NullPointerException if the string read
                            // is null.
                            return valueOf(parcel.readString()!!)
                        }
                        override fun newArray(size: Int): Array<Status?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Uses the same name-based parcelling as Status, with the same exceptions on unknown
             * or null names.
             */
            enum class ImageStatus : Parcelable {
                pendingUploaded,
                uploaded,
                approved,
                rejected,
                cancelled,
                processing,
                ;
                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(this.name)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<ImageStatus> {
                        override fun createFromParcel(parcel: Parcel): ImageStatus {
                            return valueOf(parcel.readString()!!)
                        }
                        override fun newArray(size: Int): Array<ImageStatus?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }

        /**
         * These start as null or false and have no public setters, and latestcardorder's setter is
         * private, so nothing shown assigns them after construction.
         */
        val cardoptions: List<CardOption>? = null
        var latestcardorder: Orders? = null
            private set
        val approvedimage: String? = null
        val physicalcardissued: Boolean = false
    }
    /**
     * CustomCard and CustomImage hold only private fields with null defaults, and no accessors are
     * declared for them here.
     */
    class GetCustomCard: ApiResponse() {
        class CustomCard {
            class CustomImage {
                private val imagestatus: String? = null
                private val statusreason: String? = null
                private val thumbnail: String? = null
            }
            private val status: String? = null
            private val isactive: Boolean? = null
            private val attemptsremaining: Int? = null
            private val orderdate: String? = null
            private val customImage: CustomImage? = null
        }
        private val customCards: List<CustomCard>? = null
    }
}
