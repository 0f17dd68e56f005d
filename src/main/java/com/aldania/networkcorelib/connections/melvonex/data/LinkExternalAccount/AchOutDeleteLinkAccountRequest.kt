package com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount

/**
 * Unlinks one external bank account.
 */
data class AchOutDeleteLinkAccountRequest(
    val bankAccountReferenceId: String
)
