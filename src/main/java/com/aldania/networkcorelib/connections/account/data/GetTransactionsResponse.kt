/*
 * Holds a transactions reply split into pending and posted lists and flattens them for display:
 * getTransactions sets each item's reversed flag by list, rewrites pending memos and greys the
 * icon of canceled melvoNex items, returning pending followed by posted.
 */
package com.aldania.networkcorelib.connections.account.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse
import java.util.Locale

class GetTransactionsResponse(
    @SerializedName("accountidentifier") private val accountidentifier: String? = "",
    @SerializedName("lasttransactiondate") private val lasttransactiondate: String? = "",
    @SerializedName("pendingtransactions") private val pendingtransactions: List<Transaction>? = null,
    @SerializedName("postedtransactions") private val postedtransactions: List<Transaction>? = null
) : ApiResponse() {

    val lastTransactionDate: String?
        get() = lasttransactiondate

    /**
     * Mutates the Transaction objects themselves, because the copied lists share them, so repeated
     * calls reapply the same changes; the returned list is new. Example: pending [A, B] and posted
     * [C] give [A, B, C], with A and B reversed true and C false; both lists null or empty give an
     * empty list.
     */
    fun getTransactions(): List<Transaction> {
        var ret: List<Transaction> = listOf()
        // pending transactions
        val pending = pendingtransactions?.toMutableList()
        val posted = postedtransactions?.toMutableList()
        if (pending != null && pending.isNotEmpty()) {
            for (transaction in pending) {
                transaction.reversed = true

                // A pending memo is replaced by its status unless the type or the merchant
                // category, lowercased, is "mrdc"; a null type or category counts as not "mrdc".
                if (transaction.transactionType?.lowercase(Locale.US) != "mrdc") {
                    if (transaction.merchantCategory?.lowercase(Locale.US) != "mrdc") {
                        transaction.memo = transaction.status
                    }
                }

                val type = transaction.transactionType
                val status = transaction.status
                // Case-sensitive match: "MELVONEX" or "Canceled" would not get the grey icon.
                if (type == "melvoNex" && status == "canceled") {
                    transaction.iconName = NetworkTransactionData.iconMelvoNexGrey
                }
            }
        ret = ret + pending
        }
        // posted transactions
        if (posted != null && posted.isNotEmpty()) {

            for (transaction in posted) {
                transaction.reversed = false

                val type = transaction.transactionType
                val status = transaction.status
                if (type == "melvoNex" && status == "canceled") {
                    transaction.iconName = NetworkTransactionData.iconMelvoNexGrey
                }

            }

            ret = ret + posted
        }
        return ret
    }
}
