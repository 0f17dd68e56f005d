/*
 * Models the reply to a transfer between vaults: the transfer identifier and status, the affected
 * accounts with their purse balances, and fraud data held as three string maps.
 */
package com.aldania.networkcorelib.connections.multivault.data

import com.aldania.networkcorelib.connections.account.data.BalanceInfoResponse
import network.gateway.ApiResponse

class MultiVaultTransferResponse: ApiResponse() {
    /**
     * Every field in this class and its nested classes is private with no accessor, so none of
     * them can be read from outside as written.
     */
    private var transfer: VaultTransferDetail? = null
    private var accounts: List<VaultAccount>? = null
    private var fraudData: VaultFraudData? = null

    class VaultTransferDetail {
       private var transferIdentifier: String? = null
       private var transferStatus: String? = null
    }

    class VaultAccount {
        private var accountIdentifier: String? = null
        private var purses: List<BalanceInfoResponse.BalanceDetailModel>? = null
    }

    class VaultFraudData {
        private var additionalProp1: Map<String, String>? = null
        private var additionalProp2: Map<String, String>? = null
        private var additionalProp3: Map<String, String>? = null
    }
}
