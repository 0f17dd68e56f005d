/*
 * Queries the status of Google Pay tokens for a wallet and device, keyed by the given last four
 * pan digits.
 */
package com.aldania.core.features.settings

class ManageCardViewModelGetTokenIdRequest(
	private val model: ManageCardViewModel,
	private val walletId: String,
	private val deviceId: String,
	private val last4Pan: String)
{
	suspend operator fun invoke() =
		model.paymentConnection.getTokenStatus(walletId, deviceId, last4Pan, "google")
}
