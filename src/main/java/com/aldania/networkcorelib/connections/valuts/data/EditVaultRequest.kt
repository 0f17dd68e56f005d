/*
 * Every field is optional and defaults to null, unlike AddVaultRequest.
 */
package com.aldania.networkcorelib.connections.valuts.data

data class EditVaultRequest(
    val vaultname: String? = null,
    val icon: String? = null,
    val goalamount: String? = null,
    val goaldate: String? = null,
)
