/*
 * Names one ACH transfer by its identifier, which cannot be null.
 */
package com.aldania.networkcorelib.connections.melvonex.data

data class AchTransferCancelRequest(val transferidentifier: String)
