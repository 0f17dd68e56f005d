package com.aldania.networkcorelib.connections.enrollment

import network.gateway.ServiceConnection2

/**
 * Adds nothing of its own; every request behaviour comes from ServiceConnection2.
 */
class EnrollmentConnection : ServiceConnection2()
