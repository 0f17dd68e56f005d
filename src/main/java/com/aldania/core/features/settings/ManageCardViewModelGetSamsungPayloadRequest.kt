package com.aldania.core.features.settings

class ManageCardViewModelGetSamsungPayloadRequest(
	private val model: ManageCardViewModel,
	private val deviceId: String,
	private val walletID: String)
{
	/**
	 * Sends the same push provisioning call as ManageCardViewModelGetOpcRequest.
	 */
	suspend operator fun invoke() =
		model.paymentConnection.requestPushProvision(deviceId, walletID)
}
