/*
 * Describes one transaction's category change: identifier, numeric category and category text, all
 * nullable.
 */
package com.aldania.networkcorelib.connections.transactions.data

open class TransactionCategoryUpdate(
    open var transactionIdentifier: String? = null,
    open val userCategory: Int? = null,
    open val categoryString: String? = null
)
