/*
 * Builds Retrofit from the configuration's baseUrl on first access; later configuration changes
 * need these fields reassigned.
 */
package network.gateway

import com.aldania.core.extension.createRetrofit
import retrofit2.Retrofit

object GatewayServiceProvider {
    @JvmField
    var retrofit: Retrofit = createRetrofit(GatewayDefaults.configuration.baseUrl)
    @JvmField
    var service: BaasGatewayApi = retrofit.create(BaasGatewayApi::class.java)
}
