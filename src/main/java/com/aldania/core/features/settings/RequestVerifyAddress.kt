/*
 * Suspending helper that startVerifyAddress hands to startRequest. It verifies an address through
 * a new ContactVerificationConnection.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.contactverification.ContactVerificationConnection
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest

internal suspend fun requestVerifyAddress(params: VerifyAddressRequest) =
    ContactVerificationConnection().verifyAddress(params)
