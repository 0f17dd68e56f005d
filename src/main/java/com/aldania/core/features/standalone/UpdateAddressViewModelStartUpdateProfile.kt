/*
 * Sends the profile update for userId on a new AccountConnection; no success callback is given, so
 * the outcome shows only through updateProfileState.
 */
package com.aldania.core.features.standalone

import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest

fun UpdateAddressViewModel.startUpdateProfile(userId: String, updateProfileRequest: UpdateProfileRequest) {
    startRequest(updateProfileState, {
        val connection = AccountConnection()
        connection.updateProfile(userId, updateProfileRequest)
    })
}
