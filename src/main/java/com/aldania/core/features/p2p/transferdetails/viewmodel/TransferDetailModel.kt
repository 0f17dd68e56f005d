/*
 * Holds what the transfer-details screen needs about one transfer and carries it between Android
 * components as a Parcelable. An instance is built either with the no-argument constructor and
 * setters or with the long named-argument constructor; the companion helpers turn a server
 * Consumer record into the source or target party objects stored here. writeToParcel and
 * readFromParcel work as a fixed-order pair: a leading int, then 27 strings, then amount, flags
 * and numbers, then the transaction and checkDeposit. targetInformation and sourceInformation are
 * never written, so after a parcel round trip they are null.
 */
package com.aldania.core.features.p2p.transferdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.mrdc.CheckDeposit
import com.aldania.networkcorelib.connections.p2p.data.PeerTransferResponse
import com.aldania.networkcorelib.connections.transactions.data.TransferDetailResponse
import java.math.BigDecimal

class TransferDetailModel : Parcelable {
    var firstName: String? = null
    var lastName: String? = null
    var handle: String? = null
    var accountId: String? = null
    var amount: BigDecimal? = null
    var memo: String? = null
    var category: String? = null
    var merchant: String? = null
    var note: String? = null
    /**
     * A freshly created instance starts as false here, but the long constructor defaults this to
     * true when no value is passed.
     */
    var enabled: Boolean = false
    var targetInformation: PeerTransferResponse.Targetinformation? = null
    var sourceInformation: PeerTransferResponse.SourceInformation? = null
    var count: Int? = null
    var reference: String? = null
    var location: String? = null
    var storeNumber: String? = null
    var pending: String? = null
    var state: String? = null
    var detail: String? = null
    var label: String? = null
    var flagged: Boolean? = null
    var receipt: String? = null
    var invoice: String? = null
    var tag: String? = null
    var comment: String? = null
    var transaction: Transaction? = null
    var description: String? = null
    var sequence: Int? = null
    var checkDeposit: CheckDeposit? = null
    var token: String? = null
    /** Shown by the details screen: header title, status word, how and what kind of transfer. */
    @JvmField var title: String? = null
    @JvmField var status: String? = null
    @JvmField var transferMethod: String? = null
    @JvmField var transferType: String? = null
    /** Where the details were opened from, e.g. "operation_from_transaction_history". */
    @JvmField var operationSource: String? = null
    @JvmField var incoming: Boolean = false
    @JvmField var incomingOverride: Boolean? = null
    /** The user's category once it is changed on the details screen. */
    @JvmField var selectedCategory: Int? = null
    @JvmField var selectedCategoryName: String? = null

    /**
     * Leaves every field null and the booleans false; CREATOR uses it before filling the fields
     * from a parcel.
     */
    constructor()

    constructor(
            firstName: String? = null,
            lastName: String? = null,
            handle: String? = null,
            accountId: String? = null,
            amount: BigDecimal? = null,
            memo: String? = null,
            category: String? = null,
            merchant: String? = null,
            note: String? = null,
            enabled: Boolean = true,
            targetInformation: PeerTransferResponse.Targetinformation? = null,
            me: PeerTransferResponse.SourceInformation? = null,
            count: Int? = null,
            reference: String? = null,
            location: String? = null,
            storeNumber: String? = null,
            pending: String? = null,
            state: String? = null,
            detail: String? = null,
            label: String? = null,
            flagged: Boolean? = null,
            receipt: String? = null,
            invoice: String? = null,
            tag: String? = null,
            comment: String? = null,
            transaction: Transaction? = null,
            description: String? = null,
            sequence: Int? = null,
            guid: String? = null,
            checkDeposit: CheckDeposit? = null,
            token: String? = null
    ) {
        this.firstName = firstName
        this.lastName = lastName
        this.handle = handle
        this.accountId = accountId
        this.amount = amount
        this.memo = memo
        this.category = category
        this.merchant = merchant
        this.note = note
        this.enabled = enabled
        this.targetInformation = targetInformation
        // The parameter named me is what fills sourceInformation.
        this.sourceInformation = me
        this.count = count
        // reference, pending, receipt, invoice, tag and comment are always left empty
        this.reference = null
        this.location = location
        this.storeNumber = storeNumber
        this.pending = null
        this.state = state
        this.detail = detail
        this.label = label
        this.flagged = flagged
        this.receipt = null
        this.invoice = null
        this.tag = null
        this.comment = null
        this.transaction = transaction
        this.description = description
        this.sequence = sequence
        this.checkDeposit = checkDeposit
        this.token = token
    }

    // Strings, flags and the transaction travel; the party information is rebuilt from the server.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A marker int written first; createFromParcel reads it and throws it away before reading
        // any fields.
        dest.writeInt(1)
        // Strings are written in this array's order, and writeString accepts null, so missing
        // values survive the trip as null.
        for (value in arrayOf(firstName, lastName, handle, accountId, memo, category, merchant, note,
                reference, location, storeNumber, pending, state, detail, label, receipt, invoice, tag,
                comment, description, token, title, status, transferMethod, transferType, operationSource,
                selectedCategoryName)) {
            dest.writeString(value)
        }
        // writeValue writes a type tag ahead of each boxed or nullable value, so a null amount,
        // count, flag or sequence comes back as null and not as zero or false.
        dest.writeValue(amount)
        // Non-null booleans go out as one byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(if (enabled) 1 else 0)
        dest.writeValue(count)
        dest.writeValue(flagged)
        dest.writeValue(sequence)
        dest.writeByte(if (incoming) 1 else 0)
        dest.writeValue(incomingOverride)
        dest.writeValue(selectedCategory)
        // The transaction is written as a nested Parcelable and read back with Transaction's own
        // class loader.
        dest.writeParcelable(transaction, flags)
        // checkDeposit travels by Java serialization, so CheckDeposit has to stay Serializable.
        dest.writeSerializable(checkDeposit)
    }

    private fun readFromParcel(source: Parcel) {
        // Order must match the string array in writeToParcel exactly; a swap here silently puts
        // values into the wrong fields, since every string reads the same way.
        firstName = source.readString(); lastName = source.readString(); handle = source.readString()
        accountId = source.readString(); memo = source.readString(); category = source.readString()
        merchant = source.readString(); note = source.readString(); reference = source.readString()
        location = source.readString(); storeNumber = source.readString(); pending = source.readString()
        state = source.readString(); detail = source.readString(); label = source.readString()
        receipt = source.readString(); invoice = source.readString(); tag = source.readString()
        comment = source.readString(); description = source.readString(); token = source.readString()
        title = source.readString(); status = source.readString(); transferMethod = source.readString()
        transferType = source.readString(); operationSource = source.readString()
        selectedCategoryName = source.readString()
        // readValue needs a class loader for the values it rebuilds; these are all platform types.
        val loader = TransferDetailModel::class.java.classLoader
        // The nullable casts let a null written by writeValue come back as null instead of failing
        // the cast.
        amount = source.readValue(loader) as BigDecimal?
        enabled = source.readByte() != 0.toByte()
        count = source.readValue(loader) as Int?
        flagged = source.readValue(loader) as Boolean?
        sequence = source.readValue(loader) as Int?
        incoming = source.readByte() != 0.toByte()
        incomingOverride = source.readValue(loader) as Boolean?
        selectedCategory = source.readValue(loader) as Int?
        transaction = source.readParcelable(Transaction::class.java.classLoader)
        // readSerializable returns null when null was written, which the nullable cast keeps.
        checkDeposit = source.readSerializable() as CheckDeposit?
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferDetailModel> = object : Parcelable.Creator<TransferDetailModel> {
            override fun createFromParcel(`in`: Parcel): TransferDetailModel {
                // Reads back in the order writeToParcel writes; both sides must stay in step.
                `in`.readInt()
                return TransferDetailModel().apply { readFromParcel(`in`) }
            }

            // Required by Parcelable.Creator so the platform can build arrays of this type; slots
            // start out null.
            override fun newArray(size: Int): Array<TransferDetailModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies each Consumer field with orEmpty, so a null consumer or a null field becomes an
         * empty string; for example, a null consumer produces a SourceInformation with every field
         * empty.
         */
        @JvmStatic
        fun sourceInformationFrom(consumer: TransferDetailResponse.Consumer?) = PeerTransferResponse.SourceInformation(
                consumer?.accountIdentifier.orEmpty(),
                consumer?.city.orEmpty(),
                consumer?.firstName.orEmpty(),
                consumer?.handle.orEmpty(),
                "",
                consumer?.lastName.orEmpty(),
                consumer?.merchantName.orEmpty(),
                consumer?.purseIdentifier.orEmpty(),
                consumer?.purseNumber.orEmpty(),
                consumer?.state.orEmpty(),
                consumer?.status.orEmpty(),
                consumer?.storeNumber.orEmpty())

        /**
         * Same mapping and argument order as sourceInformationFrom, but it builds the target-side
         * type; the fifth argument is likewise a fixed empty string.
         */
        @JvmStatic
        fun targetInformationFrom(consumer: TransferDetailResponse.Consumer?): PeerTransferResponse.Targetinformation =
                PeerTransferResponse.Targetinformation(
                        consumer?.accountIdentifier.orEmpty(),
                        consumer?.city.orEmpty(),
                        consumer?.firstName.orEmpty(),
                        consumer?.handle.orEmpty(),
                        "",
                        consumer?.lastName.orEmpty(),
                        consumer?.merchantName.orEmpty(),
                        consumer?.purseIdentifier.orEmpty(),
                        consumer?.purseNumber.orEmpty(),
                        consumer?.state.orEmpty(),
                        consumer?.status.orEmpty(),
                        consumer?.storeNumber.orEmpty())

    }
}
