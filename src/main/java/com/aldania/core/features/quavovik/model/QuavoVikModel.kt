/*
 * Models a card shop option as a Parcelable Item whose derived properties choose an image source,
 * a title string resource and whether its existing order is active. ImageType is an enum with a
 * mutable imageData, so every read of imageType that returns BASE64 overwrites the one shared
 * constant's data with the latest image string. Items round-trip through writeToParcel and CREATOR
 * in a fixed field order, and equality and hashing use only the five constructor values.
 */
package com.aldania.core.features.quavovik.model

import android.os.Parcel
import android.os.Parcelable
import com.aldania.amazon.flex.R
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

class QuavoVikModel {



    /**
     * imageData is a var so BASE64 can carry whichever image string imageType picks at read time.
     */
    enum class ImageType(var imageData : String) {
        BASIC("ic_go_bank_shop_basic_card"),
        CUSTOM("ic_go_bank_shop_custom_card"),
        BASE64("")

    }



    class Item(
        val cardType : ShopResponse.Info.CardOption.Type,
        val cardOption : ShopResponse.Info.CardOption,
        val approvedImage : String?,
        @JvmField val orders : ShopResponse.Info.Orders?,
        @JvmField val isPhysicalCardIssued : Boolean?

    ) : Parcelable {

        @JvmField var displayCardType = cardType
        var base64Image = ""

        /**
         * Yields null when there is no order, no imagestatus, or the order's cardtype is "Basic";
         * with no order, orders?.cardtype is null, null.equals("Basic") is false, and imagestatus
         * is then null too. valueOf throws IllegalArgumentException if the status string matches
         * no constant.
         */
        val imageStatus : ShopResponse.Info.Orders.ImageStatus? get() {

            if (!orders?.cardtype.equals("Basic")) {
                orders?.imagestatus?.let {
                   return ShopResponse.Info.Orders.ImageStatus.valueOf(it)
                    }
            }

            return null
        }
        /**
         * Precedence after the StandardCardReplacement check: approvedImage, then a non-empty
         * base64Image, then the order's thumbnail, else CUSTOM. Example: approvedImage null,
         * base64Image empty, thumbnail "t" gives BASE64 with imageData "t".
         */
        val imageType : ImageType get() {

            return if (displayCardType == ShopResponse.Info.CardOption.Type.StandardCardReplacement){
                ImageType.BASIC
            } else {
                approvedImage?.let {  ImageType.BASE64.apply {
                    imageData = it

                } }
                    ?: if (base64Image.isNotEmpty()){ ImageType.BASE64.apply {
                        imageData = base64Image
                    }} else orders?.run {
                        // the thumbnail is shown only when the order has one
                        arrayOf(thumbnail).let { values ->
                            if (values.all { it != null }) ImageType.BASE64.apply {
                                imageData = values.filterNotNull()[0]
                            } else ImageType.CUSTOM
                        }
                    } ?: ImageType.CUSTOM
            }

        }

        /**
         * Every type other than CustomCardReplacement gets the basic strings, and an active order
         * takes priority over free eligibility; a custom item with no orders and isfreeeligible
         * true gets quavoVik_landing_custom_card_free.
         */
        val titleRes get() = if (displayCardType == ShopResponse.Info.CardOption.Type.CustomCardReplacement){
            if (isOrderActive()) R.string.quavoVik_landing_custom_card_order_in_progress else if (cardOption.isfreeeligible ) R.string.quavoVik_landing_custom_card_free else
                R.string.quavoVik_landing_custom_card}  else { if (isOrderActive()) R.string.quavoVik_landing_basic_card_order_in_progress else if (cardOption.isfreeeligible) R.string.quavoVik_landing_basic_card_free else R.string.quavoVik_landing_basic_card }

        // an existing order is active unless it was cancelled or rejected
        fun isOrderActive () = orders?.run {
            // No orders gives false. A non-null order with a null orderstatus takes the else false
            // branch, which .not() turns into true. A status of "cancelled" gives true, then
            // false.
            arrayOf(orders?.orderstatus).let { values ->
                if (values.all { it != null }) values.filterNotNull()[0].let {
                    ShopResponse.Info.Orders.Status.cancelled.name == it || it == ShopResponse.Info.Orders.Status.rejected.name
                } else false
            }.not()
        } ?: false
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(cardType.name)
            out.writeParcelable(cardOption, flags)
            out.writeString(approvedImage)
            out.writeParcelable(orders, flags)
            // The nullable Boolean is written as a presence flag, 0 for null, followed by the
            // value as 1 or 0.
            if (isPhysicalCardIssued == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if(isPhysicalCardIssued)1 else 0)
            }

        }

        /**
         * displayCardType and base64Image are left out, so two items that differ only in them are
         * equal.
         */
        override fun equals (other : Any?) : Boolean {
            if ( this === other)
                return true

            if (other !is Item)
                return false

            val that = other
            val result = if (cardType != that.cardType) false
                else if (cardOption != that.cardOption) false
                else if (approvedImage != that.approvedImage) false
                else if (orders != that.orders) false
                else if (isPhysicalCardIssued != that.isPhysicalCardIssued) false else true
            return  result
        }

        /**
         * Uses the same five fields as equals, with 0 for each null field, so equal items hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = cardType.hashCode()
            result = (31 * result) + cardOption.hashCode()
            result = (31 * result) + (approvedImage?.hashCode() ?: 0)
            result = (31 * result) + (orders?.hashCode() ?: 0)
            result = (31 * result) + (isPhysicalCardIssued?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(cardType=$cardType, cardOption=$cardOption, approvedImage=$approvedImage, orders=$orders, isPhysicalCardIssued=$isPhysicalCardIssued)"
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(
                        enumValueOf(parcel.readString()!!),
                        parcel.readParcelable(Item::class.java.classLoader)!!,
                        parcel.readString(),
                        parcel.readParcelable(Item::class.java.classLoader),
                        if (parcel.readInt()==0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }




    }
}
