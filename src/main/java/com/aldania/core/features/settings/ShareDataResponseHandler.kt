/*
 * Stores a share-data API response on the support view model when invoked.
 */
package com.aldania.core.features.settings

import network.gateway.ApiResponse

class ShareDataResponseHandler(private val model: SupportViewModel): (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        model.shareDataResponse = response
    }
}
