/*
 * Models a balance reply: three account-level totals kept as strings with read-only getters, plus
 * a list of per-purse entries whose type number is read against the constants in
 * BalanceDetailModel.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class BalanceInfoResponse : ApiResponse() {
    private var availableaccountbalance: String? = null
    private var aggregatedvaultbalance: String? = null
    private var giftcardlifetimerewards: String? = null
    val availableAccountBalance: String?
        get() = availableaccountbalance
    val aggregatedVaultBalance: String?
        get() = aggregatedvaultbalance
    val giftCardLifetimeRewards: String?
        get() = giftcardlifetimerewards

    /**
     * Null when no balances list was filled in; callers cannot replace it.
     */
    var balances: ArrayList<BalanceDetailModel>? = null
        private set

    //A object class for Balances item
    class BalanceDetailModel {
        private var purseidentifier: String? = null
        private var ledgerbalance: String? = null
        private var ledgerbalanceasofdatetime: String? = null
        /**
         * Defaults to 0, which equals BALANCE_TYPE_NONE, so an entry without a type reads as none.
         */
        var type = 0
            private set
        private var value: String? = null
        private var valueavailabletime: String? = null
        private var createdate: String? = null
        val purseIdentifier: String?
            get() = purseidentifier

        val createDate: String?
            get() = createdate

    /**
     * These constants sit in BalanceDetailModel's companion, not BalanceInfoResponse's, so they
     * are reached as BalanceDetailModel.BALANCE_TYPE_PRIMARY and so on.
     */
    companion object {
            const val BALANCE_TYPE_NONE = 0
            const val BALANCE_TYPE_PRIMARY = 1
            const val BALANCE_TYPE_SAVINGS = 2
        }


    }
}
