/*
 * Groups an account's restriction state, its reason strings, the cure and verification flags;
 * every field defaults to null when absent.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

data class AccountStatus(
    val accountstatus: RestrictStatus?          = null,
    val accountstatusreasons: List<String>?     = null,
    val cure: Cure?                             = null,
    val mobileverified: Boolean?                = null,
    val emailverified: Boolean?                 = null,
    val crvremovalrequired: Boolean?            = null
)
