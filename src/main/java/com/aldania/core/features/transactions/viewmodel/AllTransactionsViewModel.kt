/*
 * Adds mutable paging state to TransactionViewModel. Both counters start at zero.
 */
package com.aldania.core.features.transactions.viewmodel

import com.aldania.core.features.transactions.expanded.TransactionViewModel

class AllTransactionsViewModel : TransactionViewModel() {
    var pageIndex = 0
    var pageCount = 0
}
