package com.aldania.networkcorelib.connections.enrollment

import network.gateway.GatewayServiceConnection

/**
 * Adds nothing of its own; every request behaviour comes from GatewayServiceConnection.
 */
class EnrollmentConnection : GatewayServiceConnection()
