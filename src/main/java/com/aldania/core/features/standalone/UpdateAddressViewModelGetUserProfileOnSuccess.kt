/*
 * Success callback that replaces the view model's profileUsers with the users list from a
 * profile-details response, overwriting any earlier value.
 */
package com.aldania.core.features.standalone

import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse

class UpdateAddressViewModelGetUserProfileOnSuccess (private val viewModel: UpdateAddressViewModel) : (GetProfileDetailsResponse) -> Unit{
    override fun invoke(result: GetProfileDetailsResponse) {
        viewModel.profileUsers = result.users
    }
}
