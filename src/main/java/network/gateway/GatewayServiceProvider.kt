package network.gateway

import com.aldania.core.extension.buildApiService
import retrofit2.Retrofit

object GatewayServiceProvider {
    /**
     * Built once, from the configuration present when this object is first accessed.
     */
    var retrofit: Retrofit = GatewayDefaults.configuration.baseUrl.buildApiService()
    var service: BaasGatewayApi = retrofit.create(BaasGatewayApi::class.java)
}
