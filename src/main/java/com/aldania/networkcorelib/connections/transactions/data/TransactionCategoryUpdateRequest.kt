/*
 * Wraps a list of category updates into one request object.
 */
package com.aldania.networkcorelib.connections.transactions.data

class TransactionCategoryUpdateRequest(
    private val categorizedTransactions: ArrayList<TransactionCategoryUpdate>
)
