/*
 * Starts the profile-details request on a new AccountConnection each call, passing
 * userProfileState and a success callback to startRequest.
 */
package com.aldania.core.features.standalone

import com.aldania.networkcorelib.connections.account.AccountConnection

/**
 * Reports through userProfileState; UpdateAddressViewModelGetUserProfileOnSuccess stores the returned
 * users.
 */
fun UpdateAddressViewModel.getUserProfile() {
    startRequest(userProfileState, {
        val connection = AccountConnection()
        connection.getProfileDetails()
    }, UpdateAddressViewModelGetUserProfileOnSuccess(this)
    )
}
