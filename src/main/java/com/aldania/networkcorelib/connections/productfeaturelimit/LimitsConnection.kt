package com.aldania.networkcorelib.connections.productfeaturelimit

import network.gateway.ServiceConnection2

/**
 * Adds nothing to ServiceConnection2; all behaviour is inherited.
 */
class LimitsConnection: ServiceConnection2()
{
}
