/*
 * Function object that stores an update profile response in the view model's
 * updateProfileResponse.
 */
package com.aldania.core.features.settings

import network.gateway.ApiResponse

internal class UpdateProfileResultHandler(
        private val viewModel: CardNotReceivedViewModel
): (ApiResponse) -> Unit {
    override fun invoke(params: ApiResponse) {
        viewModel.updateProfileResponse = params
    }

}
