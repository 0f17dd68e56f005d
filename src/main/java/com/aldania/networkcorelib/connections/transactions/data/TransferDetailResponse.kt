/*
 * Holds a transfer detail reply as an ApiResponse: one optional P2PTransfer that links a source
 * and a target Consumer and may list EGiftPurchaseDetail lines, each of which points to Consumers
 * too. Every field is nullable, starts null and is never assigned by shown code. Readable fields
 * have private setters, and the rest are private with no accessor, so outside code sees only the
 * public-getter fields.
 */
package com.aldania.networkcorelib.connections.transactions.data

import network.gateway.ApiResponse

import java.math.BigDecimal

class TransferDetailResponse : ApiResponse() {
    /**
     * Declared val, so Kotlin code cannot reassign it, and any non-null value must reach the
     * backing field by other means.
     */
    val transfer: P2PTransfer? = null

    class P2PTransfer {
        private var transactionIdentifier: String? = null
        private var transactionAmount: BigDecimal? = null
        private var initiator: String? = null
        private var transferIdentifier: String? = null
        private var transferType: String? = null
        var date: String? = null
            private set
        var from: String? = null
            private set
        private var description: String? = null
        var location: String? = null
            private set
        var transferStatus: String? = null
            private set
        private var transferStatusReason: String? = null
        var expectedfundingdate: String? = null
            private set
        var memo: String? = null
            private set
        var isSource: Boolean? = null
            private set
        var sourceInformation: Consumer? = null
            private set
        var targetInformation: Consumer? = null
            private set

        /**
         * Concrete ArrayList type, where null and an empty list are separate states a reader has
         * to handle.
         */
        var transDetails: ArrayList<EGiftPurchaseDetail>? = null
            private set

        //Values for bank account info
        var last4bankaccountnumber: String? = null
            private set
        var bankname: String? = null
            private set
        var bankaccounttype: String? = null
            private set
    }

    /**
     * Serves as source and target information both in P2PTransfer and in EGiftPurchaseDetail;
     * last4Pan, fundingSource, association, accountNumber, bankName and nickName are private with
     * no getter.
     */
    class Consumer {
        var firstName: String? = null
            private set
        var lastName: String? = null
            private set
        var handle: String? = null
            private set
        var purseNumber: String? = null
            private set
        private var last4Pan: String? = null
        var purseIdentifier: String? = null
            private set
        private var fundingSource: String? = null
        private var association: String? = null
        private var accountNumber: String? = null
        private var bankName: String? = null
        var storeNumber: String? = null
            private set
        var merchantName: String? = null
            private set
        var city: String? = null
            private set
        var state: String? = null
            private set
        private var nickName: String? = null
        var accountIdentifier: String? = null
            private set
        var status: String? = null
            private set
    }

    // Line item of an eGift purchase
    class EGiftPurchaseDetail {
        var transactionIdentifier: String? = null
            private set
        private var transactionAmount: BigDecimal? = null
        private var description: String? = null
        private var transClass: String? = null

        var sourceInformation: Consumer? = null
            private set
        var targetInformation: Consumer? = null
            private set
        var purchaseitem: String? = null
            private set
    }


}
