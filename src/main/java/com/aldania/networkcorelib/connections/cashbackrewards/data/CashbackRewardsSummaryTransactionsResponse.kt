/*
 * Carries a count of cashback reward records and their transactions; both setters are private, so
 * callers can only read them.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

import com.aldania.networkcorelib.connections.account.data.Transaction

import network.gateway.ApiResponse

import java.util.ArrayList

class CashbackRewardsSummaryTransactionsResponse: ApiResponse()
{
    var totalCashBackRewardRecordCount: Int = 0
        private set
    /**
     * Starts as an empty list rather than null.
     */
    var transactions: ArrayList<Transaction> = ArrayList()
        private set
}
