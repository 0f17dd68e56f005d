package com.aldania.core.features.settings

class ManageCardViewModelGetSamsungPayload1(
	private val model: ManageCardViewModel,
	private val deviceId: String,
	private val walletID: String)
{
	/**
	 * Sends the same push provisioning call as ManageCardViewModelGetOpc1.
	 */
	suspend operator fun invoke() =
		model.paymentConnection.requestPushProvision(deviceId, walletID)
}
