package com.aldania.networkcorelib.connections.featuremanagement

import network.gateway.ServiceConnection2

/**
 * Connection object for Feature APIs
 */
class FeatureManagementConnection : ServiceConnection2()
