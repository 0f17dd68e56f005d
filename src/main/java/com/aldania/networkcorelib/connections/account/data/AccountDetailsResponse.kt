/*
 * Models the account details reply: one account with status fields, direct deposit numbers,
 * holders with their payment instruments and user KYC state, terms acceptances and two purse
 * lists. Every field is private and either nullable or given a default, so a value never filled in
 * stays null, empty, false or 0. Of the reply's values, only directDepositInformation and its two
 * numbers can be read from outside.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class AccountDetailsResponse : ApiResponse() {

    /**
     * Read-only and private, with empty-string defaults for text and null for lists and nested
     * objects.
     */
    private val accountidentifier: String = ""
    private val accountreferencenumber: String = ""
    private val productcode: String = ""
    private val currency: String = ""
    private val status: String = ""
    private val statusreasons: List<String>? = null
    private val statuscure: String = ""
    private val accountstatuschangeddatetime: String = ""
    private val directdepositinformation: DirectDepositInformation? = null
    private val accountholders: List<AccountHolders>? = null
    private val termsacceptances: List<TermsAcceptances>? = null
    private val purses: List<Purses>? = null
    private val additionalpurses: List<AdditionalPurses>? = null

    /**
     * Public read-only view of the private field; callers must handle null when no direct deposit
     * block was filled in.
     */
    val directDepositInformation : DirectDepositInformation? get() = directdepositinformation

    /**
     * Both numbers are nullable strings, so leading zeros are kept as sent.
     */
    class DirectDepositInformation{
        private var accountnumber: String? = null
        private var routingnumber: String? = null

        val accountNumber : String? get() = accountnumber
        val routingNumber : String? get() = routingnumber
    }

    class AccountHolders{
        private var paymentinstruments: List<PaymentInstruments>? = null
        private var user: User? = null

        class PaymentInstruments{
            private var paymentinstrumentidentifier: String? = null
            private var status: String? = null
            private var statusreasons: List<String>? = null
            /**
             * Flags default to false, so a missing flag reads the same as an explicit false.
             */
            private var isprimary: Boolean = false
            private var issueddatetime: String? = null
            private var activateddatetime: String? = null
            private var cardpauseddatetime: String? = null
            private var ispinset: Boolean = false
            private var isprivatedataviewable: Boolean = false
            private var paymentinstrumenttype: String? = null
            private var last4pan: String? = null
            private var embossedname: String? = null
            private var encryptedprivatepaymentinstrumentdata: EncryptedPrivatePaymentInstrumentData? = null

            /**
             * Kept as four opaque strings; nothing in this class reads or decrypts them.
             */
            class EncryptedPrivatePaymentInstrumentData{
                private var version: String? = null
                private var ephemeralPublicKey: String? = null
                private var publicKeyHash: String? = null
                private var data: String? = null
            }
        }

        class User{
            private var useridentifier: String? = null
            private var status: String? = null
            private var isprimaryaccountholder: Boolean = false
            private var kycstatedata: KycStateData? = null

            class KycStateData{
                private var kycstatus: String? = null
                private var kycpendinggate: String? = null
                private var ofacstatus: String? = null
            }
        }
    }

    class TermsAcceptances{
        private var termsidentifier: String? = null
        private var termsacceptanceflag: Boolean = false
        private var termsacceptancedatetime: String? = null

        companion object {
            /**
             * Public constant; nothing in this class compares termsidentifier against it.
             */
            const val ECA_TERMS_IDENTIFIER = "eca"
        }
    }

    class Purses{
        private var purseIdentifier: String? = null
        private var purseType: String? = null
        private var purseDescription: String? = null
        /**
         * Balances are Int with default 0, so an absent balance cannot be told apart from a real
         * zero.
         */
        private var availableBalance: Int = 0
        private var availableBalanceAsOfDateTime: String? = null
        private var ledgerBalance: Int = 0
        private var ledgerBalanceAsOfDateTime: String? = null
    }

    /**
     * Same seven fields as Purses but a separate type, so a List<Purses> cannot be used where a
     * List<AdditionalPurses> is expected.
     */
    class AdditionalPurses{
        private var purseIdentifier: String? = null
        private var purseType: String? = null
        private var purseDescription: String? = null
        private var availableBalance: Int = 0
        private var availableBalanceAsOfDateTime: String? = null
        private var ledgerBalance: Int = 0
        private var ledgerBalanceAsOfDateTime: String? = null
    }
}
