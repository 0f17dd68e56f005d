package com.aldania.networkcorelib.connections.p2p

import network.gateway.ServiceConnection2

/**
 * Adds no members; all behaviour comes from ServiceConnection2.
 */
class P2PConnection : ServiceConnection2()
