package com.aldania.core.features.standalone

import com.aldania.networkcorelib.connections.account.AccountConnection

/**
 * Reports through userProfileState; UpdateAddressViewModelGetUserProfile2 stores the returned
 * users.
 */
fun UpdateAddressViewModel.getUserProfile() {
    process({
        val connection = AccountConnection()
        connection.getProfileDetails()
    }, userProfileState, UpdateAddressViewModelGetUserProfile2(this)
    )
}
