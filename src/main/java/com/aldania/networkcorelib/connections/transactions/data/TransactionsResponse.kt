/*
 * Models a transactions API reply: a TransactionsResponse with pending totals, a record count and
 * a list of TransactionsItem entries, plus nested value types for fees, posted internal data,
 * network data, card acceptor, local amount and authorization details. Every type except the
 * field-less Transactiondescriptiondata compares and hashes over all its properties, hashing null
 * as 0 with a multiplier of 31, and prints every property in toString. All nested types implement
 * Parcelable. Each writeToParcel emits its fields in a fixed order, and its CREATOR reads them
 * back in that same order, writing and reading child objects inline, so each writer and its reader
 * must be changed together.
 */
package com.aldania.networkcorelib.connections.transactions.data

import android.os.Parcel
import android.os.Parcelable
import network.gateway.ApiResponse
import java.math.BigDecimal

/**
 * Extends ApiResponse but is not Parcelable itself; only its nested types can be put in a Parcel.
 * It takes no constructor arguments, so its four values are declared here with null as their
 * starting value.
 */
class TransactionsResponse : ApiResponse() {
    /**
     * Compared with BigDecimal.equals in equals below, which also checks scale, so 1.0 and 1.00
     * count as different amounts.
     */
    private val pendingtransactionamount: BigDecimal? = null
    private val pendingtransactioncount: Int? = null
    /**
     * Compared with List equality, which is element by element in order through
     * TransactionsItem.equals, so the same items in another order make two responses unequal.
     */
    private val transactions: List<TransactionsItem>? = null
    private val totalRecordCount: Int? = null

    /**
     * Only one component is defined, so destructuring takes a single variable, for example val
     * (amount) = response, which yields pendingtransactionamount.
     */
    @JvmName("component1")
    operator fun component1() = pendingtransactionamount

    /**
     * Checks identity first, then the type, then all four properties in declaration order,
     * returning false at the first mismatch; null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionsResponse) return false

        if (pendingtransactionamount != other.pendingtransactionamount) return false
        if (pendingtransactioncount != other.pendingtransactioncount) return false
        if (transactions != other.transactions) return false
        if (totalRecordCount != other.totalRecordCount) return false

        return true
    }

    /**
     * Int fields hash as their own value, with null as 0, so a count of 0 and a null count hash
     * the same, though equals still tells them apart. Example: amount null, count 2, transactions
     * null, total 5 gives 0, then 31*0+2=2, then 31*2+0=62, then 31*62+5=1927. Products wrap on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = pendingtransactionamount?.hashCode() ?: 0
        result = 31 * result + (pendingtransactioncount ?: 0)
        result = 31 * result + (transactions?.hashCode() ?: 0)
        result = 31 * result + (totalRecordCount ?: 0)
        return result
    }

    /**
     * Nested items print through their own toString, so the output includes every field of every
     * item, names, phone numbers and card digits among them.
     */
    override fun toString(): String {
        return "TransactionsResponse(" +
            "pendingtransactionamount=$pendingtransactionamount, " +
            "pendingtransactioncount=$pendingtransactioncount, " +
            "transactions=$transactions, " +
            "totalRecordCount=$totalRecordCount" +
            ")"
    }

    /**
     * One transaction entry. Its nineteen constructor properties are all nullable and private, and
     * the order they are written to the Parcel in writeToParcel must match the argument order in
     * CREATOR.createFromParcel.
     */
    class TransactionsItem(
        private val transactionstatus: String?,
        private val postedInternaltransactiondata: PostedInternaltransactiondata?,
        private val firstname: String?,
        private val bin: String?,
        private val purseid: String?,
        private val fee: Fee?,
        private val memo: String?,
        private val last4pan: String?,
        private val transactionamount: BigDecimal?,
        private val transactionid: String?,
        private val transactiontype: String?,
        private val iscredit: Boolean?,
        private val lastname: String?,
        private val mobilephonenumber: String?,
        private val accountid: String?,
        private val transactiontypedescription: String?,
        private val currency: String?,
        private val networktransactiondata: Networktransactiondata?,
        private val posteddatetime: String?
    ) : Parcelable {
        /**
         * Builds an entry with all nineteen properties null; the argument count must track the
         * primary constructor.
         */
        constructor() : this(null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null)

        /**
         * Exposes transactionstatus as the only destructuring component.
         */
        @JvmName("component1")
        operator fun component1() = transactionstatus

        /**
         * Returns 0 because no property is a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * Compares all nineteen properties in declaration order and stops at the first difference;
         * nested objects use their own equals, and transactionamount follows BigDecimal
         * scale-sensitive equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransactionsItem) return false

            if (transactionstatus != other.transactionstatus) return false
            if (postedInternaltransactiondata != other.postedInternaltransactiondata) return false
            if (firstname != other.firstname) return false
            if (bin != other.bin) return false
            if (purseid != other.purseid) return false
            if (fee != other.fee) return false
            if (memo != other.memo) return false
            if (last4pan != other.last4pan) return false
            if (transactionamount != other.transactionamount) return false
            if (transactionid != other.transactionid) return false
            if (transactiontype != other.transactiontype) return false
            if (iscredit != other.iscredit) return false
            if (lastname != other.lastname) return false
            if (mobilephonenumber != other.mobilephonenumber) return false
            if (accountid != other.accountid) return false
            if (transactiontypedescription != other.transactiontypedescription) return false
            if (currency != other.currency) return false
            if (networktransactiondata != other.networktransactiondata) return false
            if (posteddatetime != other.posteddatetime) return false

            return true
        }

        /**
         * Folds each property's hash with a multiplier of 31 in declaration order, using 0 for
         * null; iscredit hashes as true 1231 and false 1237, so null, false and true all differ.
         */
        override fun hashCode(): Int {
            var result = transactionstatus?.hashCode() ?: 0
            result = 31 * result + (postedInternaltransactiondata?.hashCode() ?: 0)
            result = 31 * result + (firstname?.hashCode() ?: 0)
            result = 31 * result + (bin?.hashCode() ?: 0)
            result = 31 * result + (purseid?.hashCode() ?: 0)
            result = 31 * result + (fee?.hashCode() ?: 0)
            result = 31 * result + (memo?.hashCode() ?: 0)
            result = 31 * result + (last4pan?.hashCode() ?: 0)
            result = 31 * result + (transactionamount?.hashCode() ?: 0)
            result = 31 * result + (transactionid?.hashCode() ?: 0)
            result = 31 * result + (transactiontype?.hashCode() ?: 0)
            result = 31 * result + (iscredit?.hashCode() ?: 0)
            result = 31 * result + (lastname?.hashCode() ?: 0)
            result = 31 * result + (mobilephonenumber?.hashCode() ?: 0)
            result = 31 * result + (accountid?.hashCode() ?: 0)
            result = 31 * result + (transactiontypedescription?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (networktransactiondata?.hashCode() ?: 0)
            result = 31 * result + (posteddatetime?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists properties in declaration order; nested values appear through their own toString.
         */
        override fun toString(): String {
            return "TransactionsItem(" +
                "transactionstatus=$transactionstatus, " +
                "postedInternaltransactiondata=$postedInternaltransactiondata, " +
                "firstname=$firstname, " +
                "bin=$bin, " +
                "purseid=$purseid, " +
                "fee=$fee, " +
                "memo=$memo, " +
                "last4pan=$last4pan, " +
                "transactionamount=$transactionamount, " +
                "transactionid=$transactionid, " +
                "transactiontype=$transactiontype, " +
                "iscredit=$iscredit, " +
                "lastname=$lastname, " +
                "mobilephonenumber=$mobilephonenumber, " +
                "accountid=$accountid, " +
                "transactiontypedescription=$transactiontypedescription, " +
                "currency=$currency, " +
                "networktransactiondata=$networktransactiondata, " +
                "posteddatetime=$posteddatetime" +
                ")"
        }

        /**
         * Strings go through writeString, which records null by itself, so only non-string
         * nullable values get the flag int described below. A child object writes its fields
         * straight into the same Parcel with no length before them, so the reader has to consume
         * exactly what the child wrote.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(transactionstatus)
            // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
            if (postedInternaltransactiondata == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested writer appends its own fields here; CREATOR reads them with
                // PostedInternaltransactiondata.CREATOR at the same position.
                postedInternaltransactiondata.writeToParcel(parcel, flags)
            }
            parcel.writeString(firstname)
            parcel.writeString(bin)
            parcel.writeString(purseid)
            if (fee == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                fee.writeToParcel(parcel, flags)
            }
            parcel.writeString(memo)
            parcel.writeString(last4pan)
            // BigDecimal is written as a Serializable, which keeps its unscaled value and scale,
            // and createFromParcel casts it back to BigDecimal?.
            parcel.writeSerializable(transactionamount)
            parcel.writeString(transactionid)
            parcel.writeString(transactiontype)
            // A nullable Boolean takes up to two ints: null writes 0; false writes 1 then 0; true
            // writes 1 then 1. The reader checks the first int for null and then maps any nonzero
            // second int to true.
            if (iscredit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (iscredit) 1 else 0)
            }
            parcel.writeString(lastname)
            parcel.writeString(mobilephonenumber)
            parcel.writeString(accountid)
            parcel.writeString(transactiontypedescription)
            parcel.writeString(currency)
            // Uses the same 0/1 flag; the reader checks this one with != 0 rather than == 0, which
            // reads the same because only 0 or 1 is ever written.
            if (networktransactiondata == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                networktransactiondata.writeToParcel(parcel, flags)
            }
            parcel.writeString(posteddatetime)
        }

        /**
         * Naming the companion object CREATOR gives the class the static CREATOR field that
         * Android looks up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<TransactionsItem> {
            /**
             * Kotlin evaluates arguments left to right, so each readString, readInt and nested
             * read pulls the next value in exactly the order writeToParcel wrote it; reordering an
             * argument here without the writer shifts every later field.
             */
            override fun createFromParcel(parcel: Parcel): TransactionsItem {
                return TransactionsItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else PostedInternaltransactiondata.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Fee.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Networktransactiondata.CREATOR.createFromParcel(parcel)
                    else null,
                    parcel.readString()
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size: Int): Array<TransactionsItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Posted internal data for a transaction, holding four strings and one optional
     * Transactiondescriptiondata child.
     */
    class PostedInternaltransactiondata(
        private val achcategorycode: String?,
        private val transactiondescriptiondata: Transactiondescriptiondata?,
        private val adjustmenttype: String?,
        private val description: String?,
        private val transferidentifier: String?
    ) : Parcelable {
        /**
         * Builds an instance with all five properties null.
         */
        constructor() : this(null, null, null, null, null)

        @JvmName("component1")
        operator fun component1() = achcategorycode

        /**
         * Returns 0; there are no file descriptors to flag.
         */
        override fun describeContents(): Int = 0

        /**
         * transactiondescriptiondata has no equals override and so compares by identity; two
         * instances are equal here only when both hold the same child object or both hold null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostedInternaltransactiondata) return false

            if (achcategorycode != other.achcategorycode) return false
            if (transactiondescriptiondata != other.transactiondescriptiondata) return false
            if (adjustmenttype != other.adjustmenttype) return false
            if (description != other.description) return false
            if (transferidentifier != other.transferidentifier) return false

            return true
        }

        /**
         * Same 31-multiplier fold over the five properties, null as 0; the child hashes by
         * identity.
         */
        override fun hashCode(): Int {
            var result = achcategorycode?.hashCode() ?: 0
            result = 31 * result + (transactiondescriptiondata?.hashCode() ?: 0)
            result = 31 * result + (adjustmenttype?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (transferidentifier?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PostedInternaltransactiondata(" +
                "achcategorycode=$achcategorycode, " +
                "transactiondescriptiondata=$transactiondescriptiondata, " +
                "adjustmenttype=$adjustmenttype, " +
                "description=$description, " +
                "transferidentifier=$transferidentifier" +
                ")"
        }

        /**
         * Writes one string, the flagged child, then three strings; createFromParcel must keep
         * this layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(achcategorycode)
            if (transactiondescriptiondata == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For a present child the Parcel gets two ints, the flag 1 and then the 1 the
                // child writes itself; the reader takes the flag and the child's CREATOR takes the
                // second.
                transactiondescriptiondata.writeToParcel(parcel, flags)
            }
            parcel.writeString(adjustmenttype)
            parcel.writeString(description)
            parcel.writeString(transferidentifier)
        }

        /**
         * Reads achcategorycode, the child flag with the optional child, then the remaining three
         * strings, mirroring writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<PostedInternaltransactiondata> {
            override fun createFromParcel(parcel: Parcel): PostedInternaltransactiondata {
                return PostedInternaltransactiondata(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else Transactiondescriptiondata.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<PostedInternaltransactiondata?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Has no properties and no equals or hashCode override, so instances compare and hash by
     * identity and print with the default toString.
     */
    class Transactiondescriptiondata : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int so the child takes up a slot in the stream; createFromParcel reads
            // and discards it, and the two must stay paired or the parent's later strings are read
            // from the wrong place.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Transactiondescriptiondata> {
            override fun createFromParcel(parcel: Parcel): Transactiondescriptiondata {
                // Consumes the int written by writeToParcel and ignores its value, so any int is
                // accepted.
                parcel.readInt()
                return Transactiondescriptiondata()
            }

            override fun newArray(size: Int): Array<Transactiondescriptiondata?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Network-side data for a transaction: three optional child objects, an optional cashback
     * Double and four strings, written in the order given below.
     */
    class Networktransactiondata(
        private val cardacceptor: Cardacceptor?,
        private val merchantcategory: String?,
        private val cashbackamount: Double?,
        private val authorizedtransactiondata: Authorizedtransactiondata?,
        private val authorizationdatetime: String?,
        private val networkname: String?,
        private val localtransactiondata: Localtransactiondata?,
        private val merchantcategorycode: String?
    ) : Parcelable {
        /**
         * Builds an instance with all eight properties null.
         */
        constructor() : this(null, null, null, null, null,
            null, null, null)

        @JvmName("component1")
        operator fun component1() = cardacceptor

        override fun describeContents(): Int = 0

        /**
         * Compares the eight properties in declaration order; child objects use their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Networktransactiondata) return false

            if (cardacceptor != other.cardacceptor) return false
            if (merchantcategory != other.merchantcategory) return false
            if (cashbackamount != other.cashbackamount) return false
            if (authorizedtransactiondata != other.authorizedtransactiondata) return false
            if (authorizationdatetime != other.authorizationdatetime) return false
            if (networkname != other.networkname) return false
            if (localtransactiondata != other.localtransactiondata) return false
            if (merchantcategorycode != other.merchantcategorycode) return false

            return true
        }

        /**
         * Same 31-multiplier fold, null as 0; cashbackamount contributes Double.hashCode of its
         * boxed value.
         */
        override fun hashCode(): Int {
            var result = cardacceptor?.hashCode() ?: 0
            result = 31 * result + (merchantcategory?.hashCode() ?: 0)
            result = 31 * result + (cashbackamount?.hashCode() ?: 0)
            result = 31 * result + (authorizedtransactiondata?.hashCode() ?: 0)
            result = 31 * result + (authorizationdatetime?.hashCode() ?: 0)
            result = 31 * result + (networkname?.hashCode() ?: 0)
            result = 31 * result + (localtransactiondata?.hashCode() ?: 0)
            result = 31 * result + (merchantcategorycode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Networktransactiondata(" +
                "cardacceptor=$cardacceptor, " +
                "merchantcategory=$merchantcategory, " +
                "cashbackamount=$cashbackamount, " +
                "authorizedtransactiondata=$authorizedtransactiondata, " +
                "authorizationdatetime=$authorizationdatetime, " +
                "networkname=$networkname, " +
                "localtransactiondata=$localtransactiondata, " +
                "merchantcategorycode=$merchantcategorycode" +
                ")"
        }

        /**
         * Order is flagged cardacceptor, merchantcategory, flagged cashback, flagged authorization
         * data, two strings, flagged local data, then merchantcategorycode.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (cardacceptor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cardacceptor.writeToParcel(parcel, flags)
            }
            parcel.writeString(merchantcategory)
            // A present cashback writes the flag 1 followed by an eight-byte double; null writes
            // only 0.
            if (cashbackamount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(cashbackamount)
            }
            if (authorizedtransactiondata == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                authorizedtransactiondata.writeToParcel(parcel, flags)
            }
            parcel.writeString(authorizationdatetime)
            parcel.writeString(networkname)
            if (localtransactiondata == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                localtransactiondata.writeToParcel(parcel, flags)
            }
            parcel.writeString(merchantcategorycode)
        }

        companion object CREATOR : Parcelable.Creator<Networktransactiondata> {
            /**
             * Mirrors writeToParcel: each flag read decides whether the next value is a nested
             * object or double, or skipped as null; localtransactiondata is tested with != 0,
             * which gives the same result for the 0/1 flags the writer emits.
             */
            override fun createFromParcel(parcel: Parcel): Networktransactiondata {
                return Networktransactiondata(
                    if (parcel.readInt() == 0) null else Cardacceptor.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null
                    else Authorizedtransactiondata.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Localtransactiondata.CREATOR.createFromParcel(parcel)
                    else null,
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<Networktransactiondata?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Merchant or acceptor details, ten nullable strings in all.
     */
    class Cardacceptor(
        private val country: String?,
        private val city: String?,
        private val postalcode: String?,
        private val merchantindustrycategory: String?,
        private val merchantname: String?,
        private val addressline1: String?,
        private val stateprovreg: String?,
        private val merchantindustrydescription: String?,
        private val merchantindustrycode: String?,
        private val merchantindustrycategoryicon: String?
    ) : Parcelable {
        /**
         * Builds an instance with all ten strings null.
         */
        constructor() : this(null, null, null, null, null,
            null, null, null, null, null)

        @JvmName("component1")
        operator fun component1() = country

        override fun describeContents(): Int = 0

        /**
         * Compares all ten strings in declaration order, case-sensitively, stopping at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cardacceptor) return false

            if (country != other.country) return false
            if (city != other.city) return false
            if (postalcode != other.postalcode) return false
            if (merchantindustrycategory != other.merchantindustrycategory) return false
            if (merchantname != other.merchantname) return false
            if (addressline1 != other.addressline1) return false
            if (stateprovreg != other.stateprovreg) return false
            if (merchantindustrydescription !=
                other.merchantindustrydescription) return false
            if (merchantindustrycode != other.merchantindustrycode) return false
            if (merchantindustrycategoryicon !=
                other.merchantindustrycategoryicon) return false

            return true
        }

        /**
         * Folds the ten string hashes with a multiplier of 31, null as 0.
         */
        override fun hashCode(): Int {
            var result = country?.hashCode() ?: 0
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (postalcode?.hashCode() ?: 0)
            result = 31 * result + (merchantindustrycategory?.hashCode() ?: 0)
            result = 31 * result + (merchantname?.hashCode() ?: 0)
            result = 31 * result + (addressline1?.hashCode() ?: 0)
            result = 31 * result + (stateprovreg?.hashCode() ?: 0)
            result = 31 * result + (merchantindustrydescription?.hashCode() ?: 0)
            result = 31 * result + (merchantindustrycode?.hashCode() ?: 0)
            result = 31 * result + (merchantindustrycategoryicon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Cardacceptor(" +
                "country=$country, " +
                "city=$city, " +
                "postalcode=$postalcode, " +
                "merchantindustrycategory=$merchantindustrycategory, " +
                "merchantname=$merchantname, " +
                "addressline1=$addressline1, " +
                "stateprovreg=$stateprovreg, " +
                "merchantindustrydescription=$merchantindustrydescription, " +
                "merchantindustrycode=$merchantindustrycode, " +
                "merchantindustrycategoryicon=$merchantindustrycategoryicon" +
                ")"
        }

        /**
         * Only strings, so no flags are needed; writeString records null itself, and the ten
         * fields are written in declaration order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(country)
            parcel.writeString(city)
            parcel.writeString(postalcode)
            parcel.writeString(merchantindustrycategory)
            parcel.writeString(merchantname)
            parcel.writeString(addressline1)
            parcel.writeString(stateprovreg)
            parcel.writeString(merchantindustrydescription)
            parcel.writeString(merchantindustrycode)
            parcel.writeString(merchantindustrycategoryicon)
        }

        companion object CREATOR : Parcelable.Creator<Cardacceptor> {
            /**
             * Reads ten strings in the order writeToParcel wrote them, each mapped to the
             * constructor parameter in the same position.
             */
            override fun createFromParcel(parcel: Parcel): Cardacceptor {
                return Cardacceptor(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Cardacceptor?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Amount and currency for a local transaction amount; both nullable.
     */
    class Localtransactiondata(
        private val amount: BigDecimal?,
        private val currency: String?
    ) : Parcelable {
        /**
         * Builds an instance with both properties null.
         */
        constructor() : this(null, null)

        @JvmName("component1")
        operator fun component1() = amount

        override fun describeContents(): Int = 0

        /**
         * The amount check uses BigDecimal.equals, so 5.0 and 5.00 with the same currency are not
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Localtransactiondata) return false

            if (amount != other.amount) return false
            if (currency != other.currency) return false

            return true
        }

        /**
         * Example with amount null and currency null: 0, then 31*0+0=0.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = 31 * result + (currency?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Localtransactiondata(amount=$amount, currency=$currency)"
        }

        /**
         * Amount is written as a Serializable before the currency string; the reader expects the
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(amount)
            parcel.writeString(currency)
        }

        companion object CREATOR : Parcelable.Creator<Localtransactiondata> {
            override fun createFromParcel(parcel: Parcel): Localtransactiondata {
                // The Serializable read is cast to BigDecimal?, so a null amount passes through
                // the cast.
                return Localtransactiondata(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<Localtransactiondata?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Fee attached to a transaction: a BigDecimal amount and three strings, all nullable.
     */
    class Fee(
        private val amount: BigDecimal?,
        private val description: String?,
        private val feetype: String?,
        private val currency: String?
    ) : Parcelable {
        /**
         * Builds an instance with all four properties null.
         */
        constructor() : this(null, null, null, null)

        @JvmName("component1")
        operator fun component1() = amount

        override fun describeContents(): Int = 0

        /**
         * Compares amount (scale-sensitive through BigDecimal.equals), description, feetype and
         * currency in that order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fee) return false

            if (amount != other.amount) return false
            if (description != other.description) return false
            if (feetype != other.feetype) return false
            if (currency != other.currency) return false

            return true
        }

        /**
         * Same 31-multiplier fold over the four properties, null as 0.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (feetype?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Fee(" +
                "amount=$amount, " +
                "description=$description, " +
                "feetype=$feetype, " +
                "currency=$currency" +
                ")"
        }

        /**
         * Writes the amount as a Serializable, then three strings; TransactionsItem puts this data
         * after its own fee flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(amount)
            parcel.writeString(description)
            parcel.writeString(feetype)
            parcel.writeString(currency)
        }

        companion object CREATOR : Parcelable.Creator<Fee> {
            /**
             * Reads the Serializable amount first and then three strings, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Fee {
                return Fee(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<Fee?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Authorization result details, four nullable strings; held optionally by
     * Networktransactiondata behind a flag int.
     */
    class Authorizedtransactiondata(
        private val authorizationresponsecode: String?,
        private val declinereason: String?,
        private val holdexpirationdate: String?,
        private val authstatusindicator: String?
    ) : Parcelable {
        /**
         * Builds an instance with all four strings null.
         */
        constructor() : this(null, null, null, null)

        @JvmName("component1")
        operator fun component1() = authorizationresponsecode

        override fun describeContents(): Int = 0

        /**
         * Compares the four strings in declaration order, case-sensitively.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Authorizedtransactiondata) return false

            if (authorizationresponsecode != other.authorizationresponsecode) return false
            if (declinereason != other.declinereason) return false
            if (holdexpirationdate != other.holdexpirationdate) return false
            if (authstatusindicator != other.authstatusindicator) return false

            return true
        }

        /**
         * Folds the four string hashes with a multiplier of 31, null as 0.
         */
        override fun hashCode(): Int {
            var result = authorizationresponsecode?.hashCode() ?: 0
            result = 31 * result + (declinereason?.hashCode() ?: 0)
            result = 31 * result + (holdexpirationdate?.hashCode() ?: 0)
            result = 31 * result + (authstatusindicator?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Authorizedtransactiondata(" +
                "authorizationresponsecode=$authorizationresponsecode, " +
                "declinereason=$declinereason, " +
                "holdexpirationdate=$holdexpirationdate, " +
                "authstatusindicator=$authstatusindicator" +
                ")"
        }

        /**
         * Four strings, no flags; the parent Networktransactiondata writes the presence flag
         * before calling this.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(authorizationresponsecode)
            parcel.writeString(declinereason)
            parcel.writeString(holdexpirationdate)
            parcel.writeString(authstatusindicator)
        }

        companion object CREATOR : Parcelable.Creator<Authorizedtransactiondata> {
            /**
             * Reads four strings in the written order; the parent has already read the presence
             * flag.
             */
            override fun createFromParcel(parcel: Parcel): Authorizedtransactiondata {
                return Authorizedtransactiondata(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<Authorizedtransactiondata?> {
                return arrayOfNulls(size)
            }
        }

    }
}
