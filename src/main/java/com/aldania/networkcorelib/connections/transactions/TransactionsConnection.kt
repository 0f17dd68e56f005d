/*
 * Wraps gateway calls for transaction data: a transaction search for one account and date range, a
 * user-category spending summary for a list of periods, and a combined call that returns both
 * results as a pair. Each single call builds its own headers. It then hands the service call and
 * the expected response class to the inherited fetch, which produces the typed result. The
 * combined method only reuses the two single calls, so changes to their parameters carry through
 * to it.
 */
package com.aldania.networkcorelib.connections.transactions

import com.aldania.networkcorelib.connections.account.data.GetTransactionsResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import com.aldania.networkcorelib.connections.cashbackrewards.data.TransactionUserCategoryRequest
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class TransactionsConnection: GatewayServiceConnection() {
    suspend fun fetchTransactions(
        accountIdentifier: String,
        startDate: String,
        endDate: String,
        isSearchAll: Boolean,
        count: Int
    ): GetTransactionsResponse {

        val headers = buildHeaders()

        // The caller's count is passed to the search as maxTransLimit.
        return fetch(gatewayService.searchAccountTransactions(
            accountIdentifier = accountIdentifier,
            isSearchAll = isSearchAll,
            startDate = startDate,
            endDate = endDate,
            maxTransLimit = count,
            headers = headers),
            GetTransactionsResponse::class.java
        )
    }

    suspend fun fetchUserCategorySummary(
        listOfSummary: List<ISummary>
    ): TransactionUserCategorySummaryResponse {
        val headers = buildHeaders()

        // The country code comes from GatewayDefaults rather than a parameter, so every summary
        // request uses that shared value.
        return fetch(
            gatewayService.getTransactionUserCategorySummary(
                countryCode = GatewayDefaults.countryCode,
                headers = headers,
                body = TransactionUserCategoryRequest(listOfSummary)
            ),
            TransactionUserCategorySummaryResponse::class.java
        )
    }

    suspend fun fetchTransactionsAndCategory(
        periods: List<ISummary>,
        accountIdentifier: String,
        startDate: String,
        endDate: String,
        count: Int
    ): Pair<TransactionUserCategorySummaryResponse, GetTransactionsResponse> =
        coroutineScope {
            // These placeholders are always replaced before the pair is built, because each block
            // is awaited and any exception ends the scope first.
            var transactionResponse = GetTransactionsResponse()
            var userCategorySummaryResponse = TransactionUserCategorySummaryResponse()

            // Each async is awaited at once, so the summary request finishes before the
            // transaction search starts. The search here always uses isSearchAll set to true.
            async {
                userCategorySummaryResponse = fetchUserCategorySummary(periods)
            }.await()

            async {
                transactionResponse = fetchTransactions(accountIdentifier, startDate, endDate, true, count)
            }.await()

            // You get here only if both calls succeed
            return@coroutineScope Pair(userCategorySummaryResponse, transactionResponse)
        }

}
