/*
 * Models a rewards summary: top-level totals plus sections of catalog items, where each catalog
 * item can be flattened into an Android Parcel together with its activation data. CatalogItem
 * writes its fields one after another and hands off to ActivationCharacteristics, which in turn
 * hands off to RangeValues and FixedValues. Each nested object is written inline rather than as a
 * tagged Parcelable. Each CREATOR reads the same fields in the same order, so every write sequence
 * and its matching read must change together.
 */
package com.aldania.networkcorelib.connections.rewards.data

import android.os.Parcel
import android.os.Parcelable
import network.gateway.ApiResponse

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
class RewardsSummaryResponse : ApiResponse() {
    /**
     * Private, and nothing in this class reads it or accountcreationdate below.
     */
    private val lifetimecashbackamount: Double? = null
    private val accountcreationdate: String? = null
    val numberofgiftcards: Int? = null
    val sections: List<RewardSection>? = null
    /**
     * Ids run from 1 to 5 in declaration order; no lookup from an id back to a constant is defined
     * here.
     */
    enum class RewardTemplate(val id: Int) {
        TEMPLATE_ONE(1),
        TEMPLATE_TWO(2),
        TEMPLATE_THREE(3),
        TEMPLATE_FOUR(4),
        TEMPLATE_FIVE(5)
    }

    /**
     * Holds one group of catalog items; tier and description are private and unread here, and
     * templateid is a String while CatalogItem.templateId is an Int.
     */
    class RewardSection {
        private val tier: Int? = null
        private val description: String? = null
        val catalogitems: List<CatalogItem>? = null
        val templateid: String? = null
        val title: String? = null
    }

    /**
     * As a data class, its equals, hashCode, toString and copy cover all twelve constructor
     * properties, including the private tier and imagesize.
     */
    data class CatalogItem(
        val productdescription: String?,
        private val tier: Int?,
        val activationcharacteristics: ActivationCharacteristics?,
        var productId: String?,
        private val imagesize: String?,
        var frontimage: String?,
        val brandname: String?,
        val category: List<String>?,
        val termsandconditions: List<String>?,
        var rewardspercentage: Double?,
        var templateId: Int?,
        val doublecbpoints: Double?
    ) : Parcelable {

        /**
         * Builds an item whose twelve properties are all null.
         */
        constructor() : this(null, null, null
            , null, null, null
            , null, null, null
            , null, null, null)

        /**
         * Nullable numbers and nested objects are preceded by a presence flag: 0 means null and
         * nothing follows, 1 means the value follows. For example, tier = 3 writes 1 then 3, while
         * tier = null writes only 0. Strings and string lists are written directly, because Parcel
         * encodes their null itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productdescription)
            if (this.tier == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.tier)
            }
            if (this.activationcharacteristics == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Written inline rather than with writeParcelable, so no class name enters the
                // parcel and the reader must call ActivationCharacteristics.createFromParcel at
                // exactly this point.
                this.activationcharacteristics.writeToParcel(parcel, flags)
            }
            parcel.writeString(productId)
            parcel.writeString(imagesize)
            parcel.writeString(frontimage)
            parcel.writeString(brandname)
            parcel.writeStringList(category)
            parcel.writeStringList(termsandconditions)
            if (rewardspercentage == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.rewardspercentage?.let { parcel.writeDouble(it) }
            }
            if (templateId == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.templateId?.let { parcel.writeInt(it) }
            }
            if (doublecbpoints == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                doublecbpoints.let { parcel.writeDouble(it) }
            }
        }

        /**
         * Returning 0 declares that no file descriptors are carried.
         */
        override fun describeContents(): Int {
            return 0;
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<CatalogItem> {
            override fun createFromParcel(parcel: Parcel): CatalogItem {
                // Arguments are evaluated left to right, so each flag and value is consumed in the
                // order writeToParcel produced it; reordering parameters or writes shifts every
                // later field.
                return CatalogItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ActivationCharacteristics.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            /**
             * Returns an array of the given size with every slot null.
             */
            override fun newArray(size: Int): Array<CatalogItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its parcel layout is embedded in CatalogItem's, so any change here also moves the
     * CatalogItem fields written after it.
     */
    class ActivationCharacteristics(
        val rangevalues: RangeValues?,
        val fixedvalues: FixedValues?,
        val isvariablevalue: Boolean?
    ) : Parcelable {
        constructor() : this(null
            ,null, null)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (this.rangevalues == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.rangevalues.writeToParcel(parcel, flags)
            }
            if (this.fixedvalues == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.fixedvalues.writeToParcel(parcel, flags)
            }
            if (this.isvariablevalue == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Stores the Boolean as an int after the presence flag: true gives 1, 1 and false
                // gives 1, 0; the reader maps any nonzero int back to true.
                this.isvariablevalue.apply { parcel.writeInt(if (this) 1 else 0) }
            }
        }

        override fun describeContents(): Int {
            return 0;
        }

        companion object CREATOR : Parcelable.Creator<ActivationCharacteristics> {
            override fun createFromParcel(parcel: Parcel): ActivationCharacteristics {
                // Reads three flag-guarded values in write order; the Boolean is null when its
                // flag is 0, otherwise readInt() != 0.
                return ActivationCharacteristics(
                    if (parcel.readInt() == 0) null else RangeValues.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else FixedValues.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ActivationCharacteristics?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each amount is a flag plus a double, so a range with only a max writes 1, max, 0.
     */
    class RangeValues(
        val maxvalueamount: Double?,
        val basevalueamount: Double?
    ) : Parcelable {
        constructor() : this(null, null)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (maxvalueamount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                maxvalueamount.let { parcel.writeDouble(it) }
            }
            if (basevalueamount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                basevalueamount.let { parcel.writeDouble(it) }
            }
        }

        override fun describeContents(): Int {
            return 0;
        }

        companion object CREATOR : Parcelable.Creator<RangeValues> {
            override fun createFromParcel(parcel: Parcel): RangeValues {
                return RangeValues(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<RangeValues?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Encodes the list as a flag, a count, then each double: [5.0, 10.0] becomes 1, 2, 5.0, 10.0,
     * and null becomes just 0. An empty list writes 1, 0 and reads back as an empty list, not
     * null.
     */
    class FixedValues(
        val amounts: List<Double>?
    ) : Parcelable {
        constructor() : this(null)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (amounts == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(amounts.size)
                amounts.forEach { parcel.writeDouble(it) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FixedValues> {
            override fun createFromParcel(parcel: Parcel): FixedValues {
                // Pre-sizes the list with the count just read, then reads exactly that many
                // doubles, so the count written must match the doubles that follow.
                return FixedValues(if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val data = ArrayList<Double>(size)
                    repeat(size){ data.add(parcel.readDouble()) }
                    data
                })
            }

            override fun newArray(size: Int): Array<FixedValues?> {
                return arrayOfNulls(size)
            }
        }
    }
}
