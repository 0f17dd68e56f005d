package com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount

/**
 * Links the accounts chosen on the bank-link page: its public token and the chosen account ids.
 */
data class MelvoNexLinkExternalAccountRequest(
    val publicToken: String,
    val accountIds: List<String>
)
