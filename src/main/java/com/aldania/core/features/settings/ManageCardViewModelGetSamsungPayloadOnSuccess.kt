/*
 * Posts the opc of a successful Samsung Pay push provisioning response to samsungPayload as it is,
 * even when it is empty.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.paymentinstrument.data.PushProvisionResponse
import app.money.ConsumableValue

class ManageCardViewModelGetSamsungPayloadOnSuccess(
	private val viewModel: ManageCardViewModel)
	: Function1<PushProvisionResponse, Unit>
{
	override fun invoke(p1: PushProvisionResponse)
	{
		viewModel.samsungPayload.postValue(ConsumableValue(p1.getOpc()))
	}
}
