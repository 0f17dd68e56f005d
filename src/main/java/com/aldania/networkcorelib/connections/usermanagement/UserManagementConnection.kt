package com.aldania.networkcorelib.connections.usermanagement

import network.gateway.ServiceConnection2

/**
 * Adds no members; all behaviour comes from ServiceConnection2, giving this service its own type.
 */
class UserManagementConnection : ServiceConnection2()
