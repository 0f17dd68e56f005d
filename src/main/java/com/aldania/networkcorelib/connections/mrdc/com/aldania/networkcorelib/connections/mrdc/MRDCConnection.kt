package com.aldania.networkcorelib.connections.mrdc.com.aldania.networkcorelib.connections.mrdc

import network.gateway.ServiceConnection2

/**
 * Declares nothing of its own; all behaviour comes from ServiceConnection2.
 */
class MRDCConnection : ServiceConnection2()
