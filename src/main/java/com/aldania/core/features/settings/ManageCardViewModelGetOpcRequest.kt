/*
 * Runs the push provisioning call for one device and wallet as the view model's request operation.
 */
package com.aldania.core.features.settings

class ManageCardViewModelGetOpcRequest(
	private val model: ManageCardViewModel,
	private val deviceId: String,
	private val walletID: String)
{
	suspend operator fun invoke() =
		model.paymentConnection.requestPushProvision(deviceId, walletID)
}
