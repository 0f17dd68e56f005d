package lib.shared.network.model

import network.gateway.GatewayDefaults

/**
 * Transaction endpoints passed whole to BaasGatewayApi (@Url), relative to the configuration's
 * base URL.
 */
object ApiEndpoints {
    val transactionCategoryFile: String
        get() = "${GatewayDefaults.countryCode}/transactions/category-file"
}
