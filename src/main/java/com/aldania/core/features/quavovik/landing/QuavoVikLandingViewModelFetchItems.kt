/*
 * Starts a fetch on the view model's info endpoint for card order info, for the default country
 * code, parsed as ShopResponse.Info.
 */
package com.aldania.core.features.quavovik.landing

import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse
import network.gateway.GatewayDefaults

internal fun QuavoVikLandingViewModel.fetchItems()
    = infoEndpoint.fetch { repo.fetch(
        repo.gatewayService.getCardOrderInfo(GatewayDefaults.countryCode, repo.buildHeaders()), ShopResponse.Info::class.java
) }
