/*
 * Declares two REST endpoint view models with no logic of their own, typed to the Info and
 * GetCustomCard forms of ShopResponse.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

class CustomCardShopDomain {
    class InfoEndpoint : RestEndpointViewModel<ShopResponse.Info>()
    class GetCustomCardEndpoint : RestEndpointViewModel<ShopResponse.GetCustomCard>()
}
