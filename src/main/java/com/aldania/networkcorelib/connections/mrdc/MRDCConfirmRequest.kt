/*
 * Request body choosing to accept or cancel; the type defaults to null.
 */
package com.aldania.networkcorelib.connections.mrdc

data class MRDCConfirmRequest(
    val transferauthorizationtype: MRDCTransferAuthorizationType? = null
)
