package com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount

import network.gateway.ApiResponse

/**
 * The reference ids of the bank accounts just linked.
 */
class MelvoNexLinkExternalAccountResponse : ApiResponse() {
    var externalBankAccountReferenceIds: ArrayList<String>? = null
}
