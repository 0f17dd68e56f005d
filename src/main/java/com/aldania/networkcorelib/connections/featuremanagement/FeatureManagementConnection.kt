package com.aldania.networkcorelib.connections.featuremanagement

import network.gateway.GatewayServiceConnection

/**
 * Connection object for Feature APIs
 */
class FeatureManagementConnection : GatewayServiceConnection()
