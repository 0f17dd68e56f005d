package com.aldania.networkcorelib.gateway.data

/**
 * One gateway server: the base URL every BaasGatewayApi path is resolved against (it must end with
 * '/'), the API version number that versioned paths carry, and the name the debug server list
 * shows.
 */
class Configuration(val baseUrl: String, val version: Int, val name: String)
