/*
 * Declares a REST endpoint view model typed to ProductFeatureLimitsResponse. It sits inside a
 * holder class that has no members of its own.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.productfeaturelimit.LimitsConnection
import com.aldania.networkcorelib.connections.productfeaturelimit.data.ProductFeatureLimitsResponse

class ProductFeatureLimitsDomain {

    class ProductFeatureLimitsEndpoint(
        limitsConnection: LimitsConnection =
            LimitsConnection()) :
            RestEndpointViewModel<ProductFeatureLimitsResponse>()
}
