package com.aldania.networkcorelib.connections.faq

import network.gateway.ServiceConnection2

/**
 * Adds no members, so all behaviour comes from ServiceConnection2.
 */
class FAQConnection : ServiceConnection2()
