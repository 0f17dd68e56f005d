/*
 * Lists linked bank accounts and whether any exist, plus a limit on how many are allowed.
 */
package com.aldania.networkcorelib.connections.melvonex.data

import network.gateway.ApiResponse

data class AchExternalLinkedAccountsResponse(
    var bankaccounts: ArrayList<BankAccount>? = null,
    var hasexternalaccounts: Boolean? = null): ApiResponse() {

    /**
     * Returns the private value, or "2" when that string is empty.
     */
    val maxExternalBankAccountsAllowed: String
    get() = if(maxexternalbankaccountsallowed.isEmpty()) "2" else maxexternalbankaccountsallowed

    private val maxexternalbankaccountsallowed = "2"
}
