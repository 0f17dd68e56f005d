/*
 * Request body holding the peer transfer accept preference as a required, non-null string.
 */
package com.aldania.networkcorelib.connections.account.data

data class UpdatePeerTransferAcceptPreferenceRequest(val peerTransferAcceptPreference: String)
