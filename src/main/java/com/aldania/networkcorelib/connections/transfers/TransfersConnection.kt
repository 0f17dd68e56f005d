package com.aldania.networkcorelib.connections.transfers

import network.gateway.ServiceConnection2

/**
 * Adds no members; all behaviour comes from ServiceConnection2, giving this service its own type.
 */
class TransfersConnection : ServiceConnection2()
