package com.aldania.networkcorelib.connections.externalcards

import network.gateway.ServiceConnection2

/**
 * Adds no members of its own; all behavior comes from ServiceConnection2.
 */
class ExternalCardsConnection: ServiceConnection2()
