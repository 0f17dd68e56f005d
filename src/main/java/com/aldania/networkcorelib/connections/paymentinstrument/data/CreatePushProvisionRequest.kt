/*
 * Holds the device and wallet ids, both optional.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

class CreatePushProvisionRequest(
    private val clientDeviceId: String? = null,
    private val clientWalletId: String? = null
)
