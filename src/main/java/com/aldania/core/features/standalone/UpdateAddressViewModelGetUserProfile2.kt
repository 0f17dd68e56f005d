package com.aldania.core.features.standalone

import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse

class UpdateAddressViewModelGetUserProfile2 (private val viewModel: UpdateAddressViewModel) : (GetProfileDetailsResponse) -> Unit{
    override fun invoke(result: GetProfileDetailsResponse) {
        // Overwrites any earlier list, so the latest profile response replaces older users.
        viewModel.profileUsers = result.users
    }
}
