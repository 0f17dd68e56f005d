package com.aldania.networkcorelib.connections.auth.data

/**
 * The device asking for a token is named by the Device-Id header, so the body carries nothing.
 */
class DeviceTokenRequest
