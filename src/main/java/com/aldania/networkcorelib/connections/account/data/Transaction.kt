/*
 * Parcelable model of one account transaction, read from the transactions reply and then adjusted
 * by GetTransactionsResponse, which sets reversed, memo and iconName. writeToParcel and the
 * CREATOR companion handle the same 28 fields in the same order, so adding a field means adding it
 * to both at the same position.
 */
package com.aldania.networkcorelib.connections.account.data

import android.os.Parcel
import android.os.Parcelable
import com.aldania.networkcorelib.connections.mrdc.CheckDeposit
import java.math.BigDecimal

class Transaction() : Parcelable {

    var accountIdentifier: String? = null

    var transactionDate: String? = null

    var description: String? = null

    /**
     * Plain Boolean that defaults to false, unlike the nullable flags below; isPending exposes it
     * read-only.
     */
    var pending: Boolean = false

    var currencyCode: String? = null

    /**
     * Amount is BigDecimal while fee and balances are Int?, so the two cannot be added without
     * conversion.
     */
    var amount: BigDecimal? = null

    var fee: Int? = null

    var balance: Int? = null

    var runningBalance: Int? = null

    var status: String? = null

    var transactionType: String? = null

    var referenceNumber: String? = null

    var merchantCategory: String? = null

    var merchantName: String? = null

    var memo: String? = null

    var iconName: String? = null
    /**
     * Null until getTransactions runs; it then becomes true for every pending item and false for
     * every posted one.
     */
    var reversed: Boolean? = null

    var transactionId: String? = null

    var parentTransactionId: String? = null

    var transactionSubType: String? = null

    var subStatus: String? = null

    /** Icon key of the spending category, such as "gas" or "restaurant" (TransactionIconMapper). */
    var category: String? = null

    /** The user's category for the transaction (CategorizeExpenses), as key and label. */
    var categoryId: Int? = null

    var categoryName: String? = null

    var isCredit: Boolean? = null

    var isPosted: Boolean? = null

    /** 1 to 4 pick the amount colour (success, primary dark, primary, tertiary). */
    var indicatorType: Int? = null

    var checkDeposit: CheckDeposit? = null

    /**
     * date, type, subType and isPending are read-only aliases of the fields above.
     */
    val date: String?
        get() = transactionDate

    val type: String?
        get() = transactionType

    val subType: String?
        get() = transactionSubType

    val isPending: Boolean
        get() = pending

    /**
     * Each write must match the read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountIdentifier)
        parcel.writeString(transactionDate)
        parcel.writeString(description)
        // pending is written as 1 or 0; createFromParcel turns any nonzero byte back into true.
        parcel.writeByte(if (pending) 1 else 0)
        parcel.writeString(currencyCode)
        // writeValue stores a type tag with each value, so a null amount, fee or flag is read back
        // as null.
        parcel.writeValue(amount)
        parcel.writeValue(fee)
        parcel.writeValue(balance)
        parcel.writeValue(runningBalance)
        parcel.writeString(status)
        parcel.writeString(transactionType)
        parcel.writeString(referenceNumber)
        parcel.writeString(merchantCategory)
        parcel.writeString(merchantName)
        parcel.writeString(memo)
        parcel.writeString(iconName)
        parcel.writeValue(reversed)
        parcel.writeString(transactionId)
        parcel.writeString(parentTransactionId)
        parcel.writeString(transactionSubType)
        parcel.writeString(subStatus)
        parcel.writeString(category)
        parcel.writeValue(categoryId)
        parcel.writeString(categoryName)
        parcel.writeValue(isCredit)
        parcel.writeValue(isPosted)
        parcel.writeValue(indicatorType)
        // writeSerializable needs CheckDeposit to be Serializable; a null checkDeposit is read
        // back as null.
        parcel.writeSerializable(checkDeposit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            val transaction = Transaction()
            transaction.accountIdentifier = parcel.readString()
            transaction.transactionDate = parcel.readString()
            transaction.description = parcel.readString()
            transaction.pending = parcel.readByte() != 0.toByte()
            transaction.currencyCode = parcel.readString()
            val loader = Transaction::class.java.classLoader
            // Each cast expects the type written at this position; reordering the writes could
            // make these casts throw ClassCastException.
            transaction.amount = parcel.readValue(loader) as BigDecimal?
            transaction.fee = parcel.readValue(loader) as Int?
            transaction.balance = parcel.readValue(loader) as Int?
            transaction.runningBalance = parcel.readValue(loader) as Int?
            transaction.status = parcel.readString()
            transaction.transactionType = parcel.readString()
            transaction.referenceNumber = parcel.readString()
            transaction.merchantCategory = parcel.readString()
            transaction.merchantName = parcel.readString()
            transaction.memo = parcel.readString()
            transaction.iconName = parcel.readString()
            transaction.reversed = parcel.readValue(loader) as Boolean?
            transaction.transactionId = parcel.readString()
            transaction.parentTransactionId = parcel.readString()
            transaction.transactionSubType = parcel.readString()
            transaction.subStatus = parcel.readString()
            transaction.category = parcel.readString()
            transaction.categoryId = parcel.readValue(loader) as Int?
            transaction.categoryName = parcel.readString()
            transaction.isCredit = parcel.readValue(loader) as Boolean?
            transaction.isPosted = parcel.readValue(loader) as Boolean?
            transaction.indicatorType = parcel.readValue(loader) as Int?
            transaction.checkDeposit = parcel.readSerializable() as CheckDeposit?
            return transaction
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
