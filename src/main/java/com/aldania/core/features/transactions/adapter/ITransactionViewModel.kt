/*
 * Declares the view model that the transaction adapter binds into each row and empty card. It
 * provides per-transaction text, flags and category lookups, plus a transaction count and a
 * MutableLiveData of category changes.
 */
package com.aldania.core.features.transactions.adapter

import androidx.lifecycle.MutableLiveData
import com.aldania.networkcorelib.connections.account.data.Transaction

/**
 * Every per-transaction getter takes the row's transaction, which the adapter always sets before
 * the row is bound.
 */
interface ITransactionViewModel {
    fun getLabel(transaction: Transaction): String?
    fun getMerchantName(transaction: Transaction): String?
    fun getDescription(transaction: Transaction): String?
    fun getStatusText(transaction: Transaction): String?
    fun getAmountText(transaction: Transaction): String?
    fun getAccountLabel(transaction: Transaction): String?
    fun getDateText(transaction: Transaction): String?
    fun getTransactionCount(): Int
    fun isRecurring(transaction: Transaction): Boolean
    fun isPending(transaction: Transaction): Boolean
    fun getCategoryId(transaction: Transaction): Int
    fun getCategoryLabel(transaction: Transaction): String?
    fun getCategoryColor(categoryLabel : String, defaultColor : Int): Int
    fun getCategoryChanges(): MutableLiveData<Int>
}
