/*
 * Extends a category update with a mutable call status that starts as Failed and stays Failed
 * until something assigns another ResultStatus.
 */
package com.aldania.networkcorelib.connections.transactions.data

import network.gateway.ResultStatus

class TransactionCategoryParams(
    override var transactionIdentifier: String? = null,
    override val userCategory: Int? = null,
    override val categoryString: String? = null,
    var myAPICallStatus: ResultStatus = ResultStatus.Failed
) : TransactionCategoryUpdate(transactionIdentifier, userCategory, categoryString)
