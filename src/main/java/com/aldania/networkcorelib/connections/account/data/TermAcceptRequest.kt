/*
 * Request body wrapping an optional list of Termsacceptances entries, null by default.
 */
package com.aldania.networkcorelib.connections.account.data

class TermAcceptRequest(private var termsacceptances: ArrayList<Termsacceptances>? = null)
