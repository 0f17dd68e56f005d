package network.gateway

abstract class GatewayServiceConnection : Connection() {
    /**
     * Read on every access, so reassigning GatewayServiceProvider.service takes effect here.
     */
    val apiService: BaasGatewayApi
        get() = GatewayServiceProvider.service

    /**
     * The name most callers use for apiService.
     */
    val gatewayService: BaasGatewayApi
        get() = apiService
}
