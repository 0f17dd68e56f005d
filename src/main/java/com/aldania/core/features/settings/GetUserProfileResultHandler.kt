/*
 * Function object that copies the users list from a profile details response into the view model's
 * userProfiles.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse

internal class GetUserProfileResultHandler(
    private val viewModel: CardNotReceivedViewModel
): (GetProfileDetailsResponse) -> Unit {

    override fun invoke(result: GetProfileDetailsResponse) {
        viewModel.userProfiles = result.users
    }

}
